/*
 * Drives two login paths under Robolectric: the SMS page reached from My settings, and the route
 * interceptor that starts one-key login. Each test begins logged out with
 * OneKeyLoginSdk.phoneNumber null, so a one-key attempt fails unless the test sets a number. The
 * SMS code is read from the test server's outbox for the typed phone.
 */
package com.velvaria.yidianjiuhaom

import android.content.Intent
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.carrier.onekey.OneKeyLoginSdk
import com.velvaria.yidianjiuhaom.ui.MainActivity
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.login.LoginIndexActivity
import com.velvaria.yidianjiuhaom.ui.usercenter.AboutBox9Activity
import com.velvaria.yidianjiuhaom.web.UserAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun loggedOutWithoutSim() {
        Account.setLogout()
        OneKeyLoginSdk.phoneNumber = null
    }

    /**
     * Takes the next started intent and fails the test if none comes within ten seconds.
     */
    private fun started(): Intent = Phone.waitFor(10) { app.nextStartedActivity } ?: error("no screen was started")

    private fun type(id: Int, text: String) = Phone.view<EditText>(id).setText(text)

    /** Login as a new user: My -> settings needs login; one-key fails (no SIM), so the SMS page logs in. */
    @Test
    fun smsLoginFromMySettings() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Phone.waitFor(2) { null }
        Phone.tap(R.id.navigation_usercenter)
        assertTrue(Phone.shows("请登录"))
        Phone.tap(R.id.btn_setting)
        val login = Phone.next<LoginIndexActivity>()
        Phone.tap(R.id.tv_login_user)
        assertEquals(UserAgreementActivity::class.java.name, started().component!!.className)

        // A five-digit number fails the format check, so no code is requested.
        type(R.id.et_phone, "12345")
        Phone.tap(R.id.tv_get_auth_code)
        assertTrue(Phone.shows("请输入正确的手机号"))
        type(R.id.et_phone, "13912340000")
        Phone.tap(R.id.tv_get_auth_code)
        // The server records each sent code by phone number; waiting for the code and then for the
        // sent toast makes sure smsToken is set before login.
        val code = Phone.waitFor(10) { Phone.server.outbox["13912340000"] } ?: error("no code was sent")
        Phone.waitFor(5) { if (Phone.shows("验证码已发送")) true else null }
        type(R.id.et_code, code)
        Phone.tap(R.id.btn_login)

        Phone.waitFor(10) { if (login.isFinishing) true else null }
        assertTrue(Account.isLogin())
        assertEquals("13912340000", Account.getPhone())
        // LOGIN_EVENT true: My loads the user and shows the masked phone
        assertEquals(true, Phone.waitFor(10) { if (Phone.shows("139****0000")) true else null })
        assertFalse(Phone.shows("请登录"))
    }

    /** LoginInterceptor: only a 10001 route stops a logged-out user, and starts one-key login. */
    @Test
    fun loginInterceptorStopsOnly10001RoutesWhenLoggedOut() {
        // The agreement route is not stopped while logged out.
        ARouter.getInstance().build("/app/home/userAgreement").navigation()
        assertEquals(UserAgreementActivity::class.java.name, started().component!!.className)

        // With a number available, the stopped AboutBox9 route runs one-key login instead of
        // opening. Nothing starts, and the account takes that number.
        OneKeyLoginSdk.phoneNumber = "13700000000"
        ARouter.getInstance().build(AboutBox9Activity.PATH).navigation()
        Phone.waitFor(10) { if (Account.isLogin()) true else null }
        assertEquals("13700000000", Account.getPhone())
        assertNull(app.nextStartedActivity)

        // Once logged in, the same route opens normally.
        ARouter.getInstance().build(AboutBox9Activity.PATH).navigation()
        assertEquals(AboutBox9Activity::class.java.name, started().component!!.className)
    }
}
