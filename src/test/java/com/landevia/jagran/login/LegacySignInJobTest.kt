/*
 * Checks the legacy login screens: LoginOptions leading to Signin or SignUpEmail, ForgotPassword,
 * the validation toasts, and the login_status, login_src and isRegistered prefs. Each screen is
 * either built directly with Robolectric or launched from the intent the previous screen started,
 * which started(X) returns for the expected class. submit() resets the toasts, fills the fields in
 * order and clicks R.id.login_btn, which every screen here uses as its submit button. startLegacy
 * runs before each test.
 */
package com.landevia.jagran.login

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.legacyPrefs
import com.landevia.jagran.android.activity.snaukri.started
import com.landevia.jagran.android.activity.snaukri.startLegacy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The older sign-in and sign-up screens: their field checks, login_status and login_src. */
@RunWith(RobolectricTestRunner::class)
class LegacySignInJobTest {
    @Before
    fun setUp() = startLegacy()

    @Test
    fun signingInFromTheOptionsSetsTheLoginStatus() {
        val options = Robolectric.buildActivity(LoginOptions::class.java).setup().get()
        options.findViewById<View>(R.id.signup_with_myjosh).performClick()
        // Signin is launched from the intent that the options screen started.
        val signin = launch(started(Signin::class.java))
        signin.findViewById<View>(R.id.forgot_btn).performClick()
        val forgot = launch(started(ForgotPassword::class.java))
        // Submitting an email finishes the forgot screen and starts Signin.
        submit(forgot, R.id.email to "asha@mail.example")
        assertTrue(forgot.isFinishing)
        started(Signin::class.java)
        // A valid email and password set login_status to true and login_src to "myjosh", then
        // finish the screen.
        submit(signin, R.id.email to "asha@mail.example", R.id.pass to "secret")
        assertTrue(legacyPrefs().getBoolean("login_status", false))
        assertEquals("myjosh", legacyPrefs().getString("login_src", ""))
        assertTrue(signin.isFinishing)
    }

    @Test
    fun signingUpByEmailRegistersAndSignsIn() {
        val options = Robolectric.buildActivity(LoginOptions::class.java).setup().get()
        options.findViewById<View>(R.id.signup_with_email).performClick()
        val form = launch(started(SignUpEmail::class.java))
        // A fully valid form shows the success toast, sets isRegistered and also signs the user
        // in.
        submit(form, R.id.name to "Asha Rao", R.id.email to "asha@mail.example", R.id.mobile to "9876543210",
            R.id.pass to "secret", R.id.confirm_pass to "secret")
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(legacyPrefs().getBoolean("isRegistered", false))
        assertTrue(legacyPrefs().getBoolean("login_status", false))
        assertEquals("myjosh", legacyPrefs().getString("login_src", ""))
    }

    @Test
    fun eachEmailCheckSaysWhatIsWrong() {
        val signin = Robolectric.buildActivity(Signin::class.java).setup().get()
        val cases = listOf(
            "" to R.string.email_address_should_not_empty,
            "asha.mail.example" to R.string.email_address_should_have_at_symbol,
            "asha@mail" to R.string.email_address_should_have_dot,
            "asha@mail.e" to R.string.email_address_not_have_valid_format,
            ".asha@mail.example" to R.string.email_address_dont_start_with_dot,
            "www.asha@mail.example" to R.string.email_address_dont_start_with_www,
            "asha rao@mail.example" to R.string.email_address_not_have_valid_format)
        for ((email, message) in cases) {
            submit(signin, R.id.email to email, R.id.pass to "secret")
            // The email is the assertion message, so a failure names its case.
            assertEquals(email, signin.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // With a valid email and an empty password, the password message is shown, nothing is
        // stored and the screen stays open.
        submit(signin, R.id.email to "asha@mail.example", R.id.pass to "")
        assertEquals("Password should not be empty", ShadowToast.getTextOfLatestToast())
        assertFalse(legacyPrefs().getBoolean("login_status", false))
        assertFalse(signin.isFinishing)
    }

    @Test
    fun theSignUpFormRefusesABadNameMobileOrPassword() {
        val form = Robolectric.buildActivity(SignUpEmail::class.java).setup().get()
        val good = arrayOf(R.id.name to "Asha Rao", R.id.email to "asha@mail.example", R.id.mobile to "9876543210",
            R.id.pass to "secret", R.id.confirm_pass to "secret")
        val cases = listOf(
            (R.id.name to "  ") to "Name should not be empty",
            (R.id.name to "Asha2") to "Name is not valid",
            (R.id.mobile to "98765") to "Mobile number should have 10 digits",
            (R.id.confirm_pass to "secrets") to "Passwords do not match")
        for ((field, message) in cases) {
            // The bad pair comes after the good ones and overwrites that field; for example, the
            // name field ends up as two spaces.
            submit(form, *good, field)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // No case signs the user in.
        assertFalse(legacyPrefs().getBoolean("login_status", false))
    }

    @Test
    fun backFromSignInGoesToTheOptions() {
        val signin = Robolectric.buildActivity(Signin::class.java).setup().get()
        // Back on Signin starts LoginOptions and finishes Signin.
        signin.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        started(LoginOptions::class.java)
        assertTrue(signin.isFinishing)
    }

    /** Fills the fields (later pairs win) and presses the screen's submit button. */
    private fun submit(screen: Activity, vararg fields: Pair<Int, String>) {
        // Reset so that a check can never pass on a toast from an earlier submit.
        ShadowToast.reset()
        // Pairs are applied in order, so a repeated id ends up with its last text.
        for ((id, text) in fields) screen.findViewById<EditText>(id).setText(text)
        screen.findViewById<View>(R.id.login_btn).performClick()
    }
}
