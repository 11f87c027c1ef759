// Stand-in for PersistentCookieJar's SetCookieCache: cookies in memory, a newer one replacing the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    internal val cookies = LinkedHashMap<String, Cookie>()

    internal fun addAll(list: Collection<Cookie>) = list.forEach { cookies[key(it)] = it }

    internal fun removeAll(list: Collection<Cookie>) = list.forEach { cookies.remove(key(it)) }

    internal companion object {
        fun key(c: Cookie) = (if (c.secure()) "https://" else "http://") + c.domain() + c.path() + "|" + c.name()
    }
}
