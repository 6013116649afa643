package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StartJobs
import com.landevia.jagran.android.activity.snaukri.StartJobs.shown
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.signApp
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.waitFor
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Helpers of the account jobs' tests: bookmarks, login and logout, profile, rate and newsletter. */
object AccountJobs {
    /**
     * A fresh process, as each run on a device is: the Firebase Auth stand-in, the Facebook SDK and
     * the database client keep their state in statics that outlive Robolectric's per-test application.
     */
    fun freshProcess(): Application {
        TestFeed.server
        signApp()
        FirebaseAuth.getInstance().signOut()
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
        StartJobs.freshDatabase()
        return RuntimeEnvironment.getApplication()
    }

    /**
     * A returning user: onboarding done earlier (the home config the feed served, changed by [config],
     * and the saved-preferences flag kept), nobody signed in.
     */
    fun returningUser(config: (JSONObject) -> Unit = {}): Application {
        val app = freshProcess()
        val home = JSONObject(URL(TestFeed.server.baseUrl() + "sarkarimobileapp/json/sarkarinaukri/sn_home_4_sep_2023.json").readText())
        config(home.getJSONObject("response"))
        Utility.getPrefrences(app).edit().putString(Constant.homeData, home.toString()).putBoolean(Constant.userPrefSave, true).commit()
        return app
    }

    /** Runs [ms] of screen frames: drawing the window lets its animations (the side menu's slide) run as on a device. */
    fun frames(activity: Activity, ms: Long = 600) {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.window.decorView.draw(canvas)
        }
    }

    /** Opens the side menu; its view. */
    fun openSideMenu(main: FragmentActivity): View {
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        settle(300)
        return main.findViewById(R.id.nav_view)
    }

    /** Opens the newest job's detail as the user does: side menu, Latest Jobs, the first job. Its title. */
    fun openLatestJob(main: FragmentActivity): String {
        tap(openSideMenu(main), "Latest Jobs")
        frames(main)
        waitFor { shown(main) is ViewAllJobFragment && shown(main).view?.findViewById<View>(R.id.jobNameTextView) != null }
        val title = shown(main).requireView().findViewById<TextView>(R.id.jobNameTextView).text.toString()
        tap(shown(main).requireView(), title)
        waitFor { shown(main) is JobDetailsHomeFragment }
        settle()
        return title
    }

    /** A Google ID token (a JWT; no signature) whose claims name the user, as Google issues it. */
    fun googleIdToken(id: String, name: String, email: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"RS256"}""") + "." + part("""{"sub":"$id","name":"$name","email":"$email"}""") + ".c2ln"
    }

    /**
     * Answers the Google sign-in that [screen] started with what Google's sign-in service returns:
     * the account (with [idToken]) or, for a null [name], the cancelled status.
     */
    fun answerGoogle(screen: Activity, name: String?, email: String = "", idToken: String = googleIdToken("g-$email", name ?: "", email)) {
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.component!!.className)
        val data = Intent()
        if (name == null) {
            data.putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        } else {
            data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
            // zaa: the library's own factory (id, ID token, email, name, given, family, photo, expiry, id, scopes)
            data.putExtra("googleSignInAccount", GoogleSignInAccount.zaa("g-$email", idToken, email, name, null, null, null, 0L, "g-$email", HashSet()))
        }
        shadowOf(screen).receiveResult(started.intent, if (name == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        settle(500)
    }

    /**
     * Answers the Facebook login that [screen] started as the Facebook app hands it back to the SDK:
     * a token of user [id] or, for a null [name], a cancelled login. The SDK then fetches the user's
     * profile from Facebook's Graph API, which can't be reached here: the profile it fetches is set.
     */
    fun answerFacebook(screen: Activity, id: String, name: String?) {
        val started = shadowOf(screen).nextStartedActivityForResult
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        val result = if (name == null) {
            LoginClient.Result.createCancelResult(request, "User canceled log in.")
        } else {
            Profile.setCurrentProfile(Profile(id, name.substringBefore(' '), null, name.substringAfter(' '), name, null, null))
            LoginClient.Result.createTokenResult(request, AccessToken("fb-token-$id", FacebookSdk.getApplicationId(), id,
                listOf("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null))
        }
        shadowOf(screen).receiveResult(started.intent, if (name == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
        settle(500)
    }

    /**
     * Runs the login screen that [caller] started: the user signs in with Google or Facebook ([via]),
     * whose service answers with [name] (null: the user cancels); the screen's result goes back to
     * the caller. The login screen.
     */
    fun logIn(caller: Activity, name: String?, email: String = "", via: String = "Google"): Activity {
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        tap(login.window.decorView, "Sign in with $via")
        if (via == "Google") answerGoogle(login, name, email) else answerFacebook(login, "fb-7", name)
        shadowOf(caller).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        settle(500)
        return login
    }

    /** Answers the logout question with Yes; the logout ends once Facebook has answered the permissions' removal. */
    fun confirmLogout() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Logged out successfully" }
        settle(500)
    }

    /** The users the app keeps (TABLE_USER), as "name <email> (login type)". */
    fun keptUsers(context: Context): List<String> =
        DatabaseClient.getInstance(context).appDatabase.openHelper.readableDatabase
            .query("SELECT DISPLAYNAME, EMAIL, loginType FROM TABLE_USER").use { c ->
                List(c.count) { c.moveToNext(); "${c.getString(0)} <${c.getString(1)}> (${c.getString(2)})" }
            }

    /** The titles of the saved jobs (ARTICAL_TABLE), newest first. */
    fun savedJobs(context: Context): List<String?> =
        DatabaseClient.getInstance(context).appDatabase.articletabledao()!!.getAllSavedJobs().map { it.TITLE }

    fun pref(context: Context, key: String): Any? = Utility.getPrefrences(context).all[key]

    /** The push topic operations queued with Firebase Messaging, oldest first: "S!topic" subscribes, "U!topic" leaves. */
    fun topicOperations(): List<String> {
        val messaging = FirebaseMessaging.getInstance()
        val subscriber = (FirebaseMessaging::class.java.getDeclaredField("topicsSubscriberTask")
            .apply { isAccessible = true }.get(messaging) as Task<*>).result!!
        val store = subscriber.javaClass.getDeclaredMethod("getStore").apply { isAccessible = true }.invoke(subscriber)
        val operations = store.javaClass.getDeclaredMethod("getOperations").apply { isAccessible = true }.invoke(store) as List<*>
        return operations.map { it!!.javaClass.getMethod("serialize").apply { isAccessible = true }.invoke(it) as String }
    }
}
