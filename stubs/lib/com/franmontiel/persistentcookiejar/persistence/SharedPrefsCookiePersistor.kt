// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: cookies saved in SharedPreferences as Set-Cookie lines.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import okhttp3.HttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    // Each value is "domain<TAB>Set-Cookie line", parsed back against a url of that domain.
    internal fun loadAll(): List<Cookie> = prefs.all.values.mapNotNull { value ->
        val (domain, line) = value.toString().split('\t', limit = 2)
        Cookie.parse(HttpUrl.get("https://$domain/"), line)
    }

    internal fun saveAll(cookies: Collection<Cookie>) {
        val edit = prefs.edit()
        cookies.forEach { edit.putString(SetCookieCache.key(it), it.domain() + "\t" + it) }
        edit.apply()
    }

    internal fun removeAll(cookies: Collection<Cookie>) {
        val edit = prefs.edit()
        cookies.forEach { edit.remove(SetCookieCache.key(it)) }
        edit.apply()
    }
}
