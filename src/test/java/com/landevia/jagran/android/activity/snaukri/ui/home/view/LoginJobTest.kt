/*
 * Drives login and logout end to end under Robolectric. Each test starts the app through shared
 * helpers, taps buttons by their visible text and answers the Google or Facebook sign-in with a
 * scripted result. It then checks every place sign-in state is held: the FirebaseAuth current
 * user, the rows keptUsers reads, the name and email preferences, and what the header or side menu
 * shows. Steps follow the order a user would take, and settle, frames and waitFor let posted work
 * finish before the next tap or assertion reads the screen.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view.AppStartSelectionActivity
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.nextStarted
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.answerFacebook
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.answerGoogle
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.confirmLogout
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.frames
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.freshProcess
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.keptUsers
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.logIn
import com.landevia.jagran.android.activity.snaukri.StartJobs.shown
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.openSideMenu
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.pref
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.returningUser
import com.landevia.jagran.android.activity.snaukri.StartJobs.startMain
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.ui.home.view.bookmarkJobs.BookMarkListingFragment
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login (Google, Facebook) and logout. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /**
     * Reads the visible texts under usernameLV. As the tests assert, signed out it reads Guest and
     * Login, and signed in it reads the name and then the email.
     */
    private fun header(main: FragmentActivity) = visibleTexts(main.findViewById(R.id.usernameLV))

    /**
     * The profile's Login signs in with Google: the user is kept (TABLE_USER, prefs) and shown in
     * the profile's header; the profile's Logout forgets them.
     */
    @Test
    fun signInFromTheProfileThenLogOut() {
        // The returned value is what keptUsers and pref read from in the checks below.
        val app = returningUser()
        val main = startMain().get()
        // The profile tab is opened by clicking its view, and settle(500) gives the switch time to
        // finish before the header is read.
        main.findViewById<View>(R.id.profile).performClick()
        settle(500)
        assertEquals(listOf("Guest", "Login"), header(main))
        // Login opens the login screen and logIn answers it with a Google account. The next four
        // assertions check each place the sign-in must land.
        tap(main.window.decorView, "Login")
        logIn(main, "Asha Rao", "asha@example.com")
        assertEquals("Asha Rao", FirebaseAuth.getInstance().currentUser!!.displayName)
        // A kept row shows the name, the email in angle brackets and the provider; for Facebook
        // the email part is empty, as the next test shows.
        assertEquals(listOf("Asha Rao <asha@example.com> (Gmail)"), keptUsers(app))
        assertEquals(listOf("Asha Rao", "asha@example.com"), listOf(pref(app, "userName"), pref(app, "userEmail")))
        assertEquals(listOf("Asha Rao", "asha@example.com"), header(main))

        // Logout goes through a confirmation that confirmLogout accepts. After it, the same four
        // places are checked again.
        tap(main.window.decorView, "Logout")
        confirmLogout()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(emptyList<String>(), keptUsers(app))
        // After a logout the preferences hold empty strings, not null; the failed sign-in test
        // below expects null because no sign-in ever wrote them.
        assertEquals(listOf("", ""), listOf(pref(app, "userName"), pref(app, "userEmail")))
        assertEquals(listOf("Guest", "Login"), header(main))
    }

    /**
     * On the first start, the onboarding's sign-in: a cancelled Google sign-in stays on the
     * screen; with Facebook the user is kept and onboarding goes on to the categories.
     */
    @Test
    fun onboardingSignInWithFacebook() {
        // freshProcess starts as on a first run. The splash is set up and the activity it starts
        // next is launched, and that activity must be the start selection screen.
        val app = freshProcess()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = launch(nextStarted()!!)
        assertTrue(start is AppStartSelectionActivity)
        settle()
        tap(start.window.decorView, "English")
        tap(start.window.decorView, "Next")
        // The sign-in buttons appear only after the language step, so the test waits until the
        // Facebook one is visible before tapping.
        waitFor { visibleTexts(start.window.decorView).contains("Sign in with Facebook") }
        tap(start.window.decorView, "Sign in with Google")
        // A null answer to the Google sign-in counts as cancelled: a toast appears, no one is
        // signed in and the screen stays, so Facebook can be tried next on the same screen.
        answerGoogle(start, null)
        assertEquals("Sign in cancelled", ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        tap(start.window.decorView, "Sign in with Facebook")
        answerFacebook(start, "fb-7", "Ravi Kumar")
        assertEquals("fb-7", FirebaseAuth.getInstance().currentUser!!.uid)
        assertEquals(listOf("Ravi Kumar <> (Facebook)"), keptUsers(app))
        // login_success is stored as a Boolean true once the Facebook sign-in completes.
        assertEquals(true, pref(app, "login_success"))
        assertEquals("Signed In Successfully", ShadowToast.getTextOfLatestToast())
        // Onboarding has moved on to the category step, within the same activity.
        assertTrue(visibleTexts(start.window.decorView).contains("Select Category"))
    }

    /**
     * Saved jobs in the side menu ask a signed-out user to log in (here with Facebook), then open;
     * the side menu's Logout (shown only while signed in) forgets the user.
     */
    @Test
    fun savedJobsFromTheSideMenuLogInFirstAndTheSideMenuLogsOut() {
        val app = returningUser()
        val main = startMain().get()
        // For a signed-out user, Saved jobs opens the login screen first. logIn with via =
        // Facebook answers it, and only then is the bookmark listing shown.
        main.findViewById<View>(R.id.savedjobs).performClick()
        logIn(main, "Ravi Kumar", via = "Facebook")
        assertEquals(listOf("Ravi Kumar <> (Facebook)"), keptUsers(app))
        assertTrue(shown(main) is BookMarkListingFragment)
        // openSideMenu returns the menu's view. Settings is clicked and given 300 ms so its items,
        // Logout among them, are there before the tap, and frames lets the confirmation appear
        // before confirmLogout.
        val menu = openSideMenu(main)
        main.findViewById<View>(R.id.settings).performClick()
        settle(300)
        tap(menu, "Logout")
        frames(main)
        confirmLogout()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(emptyList<String>(), keptUsers(app))
        // Reopened while signed out, the settings list holds exactly four items without Logout,
        // and the header's first text is the app name again.
        openSideMenu(main)
        assertEquals(listOf("Select Language", "Dark Mode", "Notifications", "Contact Us"),
            visibleTexts(main.findViewById(R.id.settingslst_menu_items)))
        assertEquals("Sarkari Naukri", visibleTexts(main.findViewById(R.id.nav_header_main_layout))[0])
    }

    /**
     * A sign-in that fails keeps nobody: Google cancelled, a Google account Firebase refuses, a
     * Facebook login cancelled. The login screen answers its caller with the caller's own code.
     */
    @Test
    fun failedSignInsKeepNobody() {
        // Three failed attempts follow. Each must leave the user table empty, the name preference
        // unset and the header at Guest and Login.
        val app = returningUser()
        val main = startMain().get()
        main.findViewById<View>(R.id.profile).performClick()
        settle(500)
        tap(main.window.decorView, "Login")
        // A null answer cancels the Google sign-in. The returned login activity sets
        // Constant.userLogin as its result code, which is the code its caller started it with.
        val login = logIn(main, null)
        assertEquals("Sign in cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals(Constant.userLogin, shadowOf(login).resultCode)

        tap(main.window.decorView, "Login")
        // The profile starts the login screen for a result, so the test builds that activity by
        // hand from the started intent in order to answer the sign-in on that instance.
        val started = shadowOf(main).nextStartedActivityForResult
        val second = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        tap(second.window.decorView, "Sign in with Google")
        // Firebase cannot parse this id token, so the credential sign-in fails; the screen shows
        // Firebase's error text as a toast and finishes.
        answerGoogle(second, "Asha Rao", "asha@example.com", idToken = "not-a-jwt")
        assertTrue(second.isFinishing)
        assertEquals("The supplied auth credential is malformed or has expired.", ShadowToast.getTextOfLatestToast())

        tap(main.window.decorView, "Login")
        val third = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        tap(third.window.decorView, "Sign in with Facebook")
        // A null name answers the Facebook login as cancelled, with the same toast as the
        // cancelled Google sign-in.
        answerFacebook(third, "fb-7", null)
        assertEquals("Sign in cancelled", ShadowToast.getTextOfLatestToast())

        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(emptyList<String>(), keptUsers(app))
        // No attempt wrote the name preference, so it is still null rather than the empty string a
        // logout leaves.
        assertNull(pref(app, "userName"))
        assertEquals(listOf("Guest", "Login"), header(main))
    }
}
