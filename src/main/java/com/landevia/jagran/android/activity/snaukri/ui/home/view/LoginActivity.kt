/*
 * Signs the user in with Google or Facebook. It trades the provider's token for a Firebase
 * credential. On success it stores a TABLE_USER row, writes profile preferences, reports
 * analytics, sets an activity result and finishes. Button clicks record the chosen method in
 * LoginMethodselected and start the provider flow. Google returns through onActivityResult under
 * RC_SIGN_IN, and every other result goes to the Facebook CallbackManager, which calls the
 * FacebookCallback registered in onCreate. Both paths end in a Firebase completion listener, and
 * LoginMethodselected, LoginStatus and LoginPic are shared with onBackPressed, which reports the
 * last known status when the user leaves.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_USER
import com.landevia.jagran.android.activity.snaukri.ui.home.model.LoginModel
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.util.Date
import java.util.HashMap

class LoginActivity : AppCompatActivity() {
    private var ll_facebook: LinearLayout? = null
    private var ll_google: LinearLayout? = null
    private var cb_subscribe: CheckBox? = null
    private var mCallbackManager: CallbackManager? = null
    private var mFirebaseAuth: FirebaseAuth? = null

    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set to "Gmail" or "Facebook" by the button handlers and empty until one is tapped.
     * onBackPressed only sends the Login event when it is non-empty, and every analytics event
     * reads it for the method field.
     */
    var LoginMethodselected = ""
    /**
     * Starts as "false" and becomes "Success" once sendloginonCleverTap runs; the Facebook failure
     * branch resets it to "false".
     */
    var LoginStatus = "false"
    var LoginPic = ""
    /**
     * Read from the launching intent's extras in onCreate, with 0 when absent. It is echoed back
     * as the result code when it equals Constant.savedJobs or Constant.userLogin; any other value
     * yields result code 2.
     */
    var requestCode = -1
    /**
     * Launch source from the "from" extra; the value "list" selects the login_success_from_list
     * flag instead of login_success.
     */
    private var m_from: String? = ""
    var netcore_list_id = 5

    override fun onBackPressed() {
        // Leaving after a method was chosen still reports the current LoginStatus and LoginPic, so
        // an abandoned or failed attempt is sent as "false". Errors from the reporting are
        // swallowed so the screen still closes.
        if (LoginMethodselected.isNotEmpty()) {
            try {
                pushLoginEvent(LoginPic, LoginStatus)
            } catch (e: Exception) {
            }
        }

        val intent: Intent
        // Same result rule as the success paths: a requestCode equal to Constant.savedJobs returns
        // that code, while a launch with requestCode 0 returns 2.
        if (requestCode == Constant.savedJobs || requestCode == Constant.userLogin) {
            intent = Intent()
            setResult(requestCode, intent)
        } else {
            setResult(2, Intent())
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is chosen before super.onCreate so the window and the inflated layout pick it
        // up.
        if (Utility.getTheme(this)) {
            setTheme(R.style.ThemeDark)
        } else {
            setTheme(R.style.ThemeLight)
        }

        super.onCreate(savedInstanceState)

        mFirebaseAuth = FirebaseAuth.getInstance()
        // onActivityResult forwards non-Google results into this manager. Registering the callback
        // here, before any button can be tapped, means the Facebook result always has a receiver.
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val model = LoginModel()
                Log.i(TAG, "onSuccess: logged in successfully")
                // The Graph request runs asynchronously while handleFacebookAccessToken starts
                // right after it, so the preference writes below may land before or after the
                // Firebase sign-in finishes.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                    Log.i(TAG, "onCompleted: response: $response")
                    try {
                        // getString throws if a field is missing, for example when no email is
                        // returned, and the catch then skips every preference write below,
                        // including the name.
                        val name = jsonObject!!.getString("name")

                        model.userName = if (!TextUtils.isEmpty(name) && name.isNotEmpty()) {
                            name
                        } else {
                            ""
                        }
                        model.age = 0
                        val email = jsonObject.getString("email")
                        if (!TextUtils.isEmpty(email) && email.isNotEmpty()) {
                            model.setmEmail(email)
                        } else {
                            model.setmEmail("")
                        }
                        model.mobile = ""
                        model.city = ""
                        Log.i(TAG, "onCompleted: Email: $email")

                        Utility.setStringValueinPrefs(this@LoginActivity, "userEmail", model.getmEmail())
                        Utility.setStringValueinPrefs(this@LoginActivity, "userName", model.userName)
                        Utility.setStringValueinPrefs(this@LoginActivity, "firstName", model.userName)
                        Utility.setStringValueinPrefs(this@LoginActivity, "lastName", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.i(TAG, "onCompleted: JSON exception")
                    }
                }
                val parameters = Bundle()
                // Lists the profile fields the Graph response should include; only name and email
                // are read.
                parameters.putString("fields", "id,name,email,gender,birthday")
                request.parameters = parameters
                request.executeAsync()
                handleFacebookAccessToken(loginResult.accessToken, model)
            }

            override fun onCancel() {
                Toast.makeText(this@LoginActivity, "Sign in cancelled", Toast.LENGTH_LONG).show()
            }

            // Errors show the same cancelled message as onCancel; neither path sets a result or
            // finishes, so the user stays on the screen and can try again.
            override fun onError(exception: FacebookException) {
                Log.e("Exception::", exception.message!!)
                Toast.makeText(this@LoginActivity, "Sign in cancelled", Toast.LENGTH_LONG).show()
            }
        })

        setContentView(R.layout.login_layout)

        ll_facebook = findViewById(R.id.ll_facebook)
        ll_google = findViewById(R.id.ll_google)
        cb_subscribe = findViewById(R.id.cb_subscribe)

        if (cb_subscribe != null) {
            cb_subscribe!!.setPadding(20, 10, 10, 10)
        }

        if (intent != null) {

            val b = intent.extras
            // The launching intent is expected to carry extras, since b!! throws when it has none;
            // a missing requestCode falls back to 0.
            m_from = b!!.getString("from")
            requestCode = b.getInt("requestCode", 0)

        }

        // Requesting an ID token for the web client id is what lets firebaseAuthWithGoogle build a
        // Firebase credential from acct.idToken; requestEmail and requestProfile make those fields
        // available on the account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().requestProfile().requestId().build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        ll_google?.setOnClickListener {
            LoginMethodselected = "Gmail"
            sendGA4Event(this@LoginActivity, "sign in with google")
            google_login()
        }

        ll_facebook?.setOnClickListener {
            sendGA4Event(this@LoginActivity, "sign in with facebook")

            LoginMethodselected = "Facebook"
            // The Facebook result comes back through onActivityResult, which hands it to
            // mCallbackManager and so to the callback registered above.
            LoginManager.getInstance().logInWithReadPermissions(this@LoginActivity, listOf("public_profile", EMAIL))
        }
    }


    /**
     * Exchanges the current Facebook access token for a Firebase credential and signs in. On
     * success it copies the Firebase user's name, email, phone and photo into a TABLE_USER row,
     * inserts it, reports the login and finishes with a result. On failure it logs out, shows a
     * message and leaves through onBackPressed.
     */
    private fun handleFacebookAccessToken(token: AccessToken, model: LoginModel) {
        Log.d(TAG, "handleFacebookAccessToken")
        val credential = FacebookAuthProvider.getCredential(AccessToken.getCurrentAccessToken()!!.token)
        // Passing the activity scopes the listener to it, so the Tasks library removes it when the
        // activity stops.
        mFirebaseAuth!!.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {

                // Sign in success, update UI with the signed-in user's information
                Log.d(TAG, "signInWithCredential:success")
                val user = mFirebaseAuth!!.currentUser
                var userImageUrl: String? = null

                if (mFirebaseAuth!!.currentUser?.photoUrl != null) {
                    userImageUrl = mFirebaseAuth!!.currentUser?.photoUrl.toString()
                    Log.e("info facebook photo", "$userImageUrl ")
                }
                val loginObj = TABLE_USER()

                // Null and empty names both become "", so DISPLAYNAME is never null; EMAIL and
                // MOBILE follow the same rule.
                if (user!!.displayName != null && user.displayName != "") {
                    loginObj.DISPLAYNAME = "" + user.displayName
                } else {
                    loginObj.DISPLAYNAME = ""

                }
                loginObj.age = 0
                if (user.email != null && user.email != "") {
                    loginObj.EMAIL = "" + user.email
                } else {
                    loginObj.EMAIL = ""
                }
                if (user.phoneNumber != null && user.phoneNumber != "") {
                    loginObj.MOBILE = user.phoneNumber!!
                } else {
                    loginObj.MOBILE = ""
                }

                loginObj.USERID = user.uid
                loginObj.loginType = "Facebook"
                loginObj.imageurl = userImageUrl
                // The row records loginType "Facebook" and the Firebase uid, and the insert runs
                // here inside the completion listener.
                val db = DatabaseClient.getInstance(applicationContext).appDatabase.tableuserdao()
                db?.insert(loginObj)!!
                Log.i(TAG, "onComplete: login completed with user: " + user.displayName)
                try {
                    // Null fields become "" so the non-null String parameters of
                    // sendloginonCleverTap always get a value. A phone such as "9876543210" is
                    // later sent as "919876543210".
                    val mobileNo = user.phoneNumber?: ""
                    val email = user.email?: ""
                    val name = user.displayName?: ""
                    var profile_url = userImageUrl ?: ""
                    LoginStatus = "Success"
                    LoginPic = profile_url

                    sendloginonCleverTap(user.uid, email, mobileNo, name, LoginPic, LoginStatus)
                } catch (e: Exception) {
                    println("gg")
                }
                Toast.makeText(this@LoginActivity, "Signed In Successfully", Toast.LENGTH_SHORT).show()
                // equals on a nullable String treats a null m_from as not "list", so that case
                // falls to the login_success flag.
                if (m_from.equals("list", ignoreCase = true)) {
                    Utility.setBooleanValueinPrefs(this@LoginActivity, "login_success_from_list", true)
                    CommonUtils.isFromLogin = true
                } else {
                    Utility.setBooleanValueinPrefs(this@LoginActivity, "login_success", true)
                }
                var intent = Intent()
                intent.putExtra("MESSAGE", "login_success")
                // Unlike the Google path, the result here is set even when m_from is "list".
                if (requestCode == Constant.savedJobs || requestCode == Constant.userLogin) {
                    intent = Intent()
                    setResult(requestCode, intent)

                } else {
                    setResult(2, Intent())
                }
                finish()
            } else {
                // Resetting these makes onBackPressed, called below, report the attempt as "false"
                // with no photo.
                LoginPic = ""
                LoginStatus = "false"
                CommonUtils.callforlogout(this@LoginActivity)
                // A collision means the email is already linked through the other provider, so the
                // message points the user to Google.
                if (task.exception is FirebaseAuthUserCollisionException) {
                    Toast.makeText(this@LoginActivity, "An account already exists with the same email address for Google Login. Please sign in using Google", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@LoginActivity, "${task.exception!!.message}", Toast.LENGTH_SHORT).show()
                }
                Log.w(TAG, "signInWithCredential:failure", task.exception)

                onBackPressed()
            }
        }
    }

    /**
     * Builds the "Login" event from screen, status and method. A non-empty pic_info is added to
     * the event and also pushed as the CleverTap profile's Photo. Failures in that push are
     * ignored so the event is still sent. Called from both sendloginonCleverTap and onBackPressed.
     */
    private fun pushLoginEvent(pic_info: String, loginstatus: String) {
        val userPropertiesForAlias: HashMap<String, Any> = HashMap()
        val map: HashMap<String, Any> = HashMap()
        map["Screen Name"] = "Login"
        map["Login Status"] = loginstatus
        map["Login Method selected"] = LoginMethodselected
        try {
            if (pic_info.isNotEmpty()) {
                map["Photo"] = pic_info
                userPropertiesForAlias["Photo"] = pic_info
                val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
                clevertapDefaultInstance?.pushProfile(userPropertiesForAlias)
            }
        } catch (e: Exception) {
        }
        Utility.sendEventOnCleverTap(this, "Login", map)

    }

    private fun google_login() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        // The result comes back to onActivityResult tagged with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    public override fun onStart() {
        super.onStart()
        // If Firebase already holds a user, the screen closes at once without calling setResult,
        // so the caller gets RESULT_CANCELED. mFirebaseAuth is set in onCreate, which always runs
        // before onStart.
        val currentUser = mFirebaseAuth!!.currentUser
        if (currentUser != null) {
            Log.i(TAG, "onStart: Someone logged in <3")
            finish()
            return
        } else {
            Log.i(TAG, "onStart: No one logged in :/")
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
// Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try { // Google Sign In was successful, authenticate with Firebase
                // getResult rethrows a sign-in failure as ApiException, and the catch turns it
                // into a message and an exit through onBackPressed.
                val acct = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(acct!!)
            } catch (e: ApiException) {  // Google Sign In failed, update UI appropriately

                Log.w(TAG, "signInResult:failed code=" + e.statusCode)
                // Status 12501 shows the plain cancelled message; any other status shows the
                // Error-prefixed one.
                if (e.statusCode == 12501) {
                    Toast.makeText(this@LoginActivity, "Sign in cancelled", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this@LoginActivity, "Error:Sign in cancelled", Toast.LENGTH_LONG).show()
                }
                onBackPressed()
            }
        } else {
            mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Turns the Google account's ID token into a Firebase credential and signs in. On success it
     * stores a TABLE_USER row with loginType "Gmail", writes the email and name preferences,
     * reports the login and finishes. On failure it logs out and leaves through onBackPressed.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.id)
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mFirebaseAuth!!.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // Sign in success, update UI with the signed-in user's information
                Log.d(TAG, "signInWithCredential:success")
                val user = mFirebaseAuth!!.currentUser

                val loginObj = TABLE_USER()
                // Here the photo comes from the Google account, whereas the Facebook path reads it
                // from the Firebase user.
                var userPhoto = acct.photoUrl
                var userImageUrl: String? = null
                if (userPhoto != null) {
                    userImageUrl = userPhoto.toString()
                    Log.e("info photo", "$userImageUrl ")
                }
                if (user!!.displayName != null && user.displayName != "") {
                    loginObj.DISPLAYNAME = "" + user.displayName
                } else {
                    loginObj.DISPLAYNAME = ""
                }
                loginObj.age = 0
                if (user.email != null && user.email != "") {
                    loginObj.EMAIL = "" + user.email
                } else {
                    loginObj.EMAIL = ""
                }
                loginObj.MOBILE = ""
                loginObj.city = ""
                loginObj.USERID = user.uid
                loginObj.loginType = "Gmail"
                loginObj.imageurl = userImageUrl

                val db = DatabaseClient.getInstance(applicationContext).appDatabase.tableuserdao()
                db?.insert(loginObj)!!

                Utility.setStringValueinPrefs(this@LoginActivity, "userEmail", loginObj.EMAIL)
                Utility.setStringValueinPrefs(this@LoginActivity, "userName", loginObj.DISPLAYNAME)
                Utility.setStringValueinPrefs(this@LoginActivity, "firstName", loginObj.DISPLAYNAME)
                // The full display name goes into both userName and firstName with lastName left
                // empty, matching the keys the Facebook Graph callback writes.
                Utility.setStringValueinPrefs(this@LoginActivity, "lastName", "")
                try {
                    // Arguments line up so the email parameter receives the stored email and the
                    // mobile parameter gets "". The event therefore has an Email value and no
                    // Phone key.
                    val mobileNo = loginObj.EMAIL ?: ""
                    val email = ""
                    val name = user.displayName ?: ""
                    var profile_url = userImageUrl ?: ""

                    sendloginonCleverTap(user.uid, mobileNo, email, name, profile_url, "Success")
                } catch (e: Exception) {
                }
                Toast.makeText(this@LoginActivity, "Signed In Successfully", Toast.LENGTH_LONG).show()
                // A "list" launch finishes without setResult, so the caller sees RESULT_CANCELED;
                // other launches get requestCode or 2, as in onBackPressed.
                if (m_from.equals("list", ignoreCase = true)) {
                    Utility.setBooleanValueinPrefs(this@LoginActivity, "login_success_from_list", true)
                    CommonUtils.isFromLogin = true
                    finish()
                } else {
                    Utility.setBooleanValueinPrefs(this@LoginActivity, "login_success", true)
                    val intent = Intent()
                    intent.putExtra("MESSAGE", "login_success")
                    if (requestCode == Constant.savedJobs || requestCode == Constant.userLogin) {
                        val intent = Intent()
                        setResult(requestCode, intent)
                    } else {
                        setResult(2, Intent())
                    }
                    finish()
                }
            } else {
                if (!task.isSuccessful) {
                    CommonUtils.callforlogout(this@LoginActivity)
                    if (task.exception is FirebaseAuthUserCollisionException) {
                        // A collision means the email is tied to the other provider, so the user
                        // is told to use Facebook.
                        Toast.makeText(this@LoginActivity, "An account already exists with the same email address for Facebook Login. Please sign in using Facebook", Toast.LENGTH_SHORT).show()
                        // Unlike the Facebook failure path, LoginStatus and LoginPic are not reset
                        // first. onBackPressed therefore reports whatever they hold, which is
                        // "false" and "" unless an earlier attempt in this activity succeeded.
                        onBackPressed()
                    } else {
                        Toast.makeText(this@LoginActivity, "${task.exception!!.message}", Toast.LENGTH_SHORT).show()
                        // Sign in fails, display a message to the user.
                        onBackPressed()
                    }
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Sends the GA4 login_success event, then a login_cta_click CleverTap event with identity,
     * contact fields and opt-in flags. It then marks LoginStatus "Success", stores the photo in
     * LoginPic and sends the Login event through pushLoginEvent. Callers pass email before
     * mobileno.
     */
    private fun sendloginonCleverTap(uerid: String, email: String, mobileno: String, name_: String, pic_info: String, login_status: String) {
        sendGA4EventLogin(this, LoginMethodselected)

        val call_event_value: HashMap<String, Any> = HashMap()
        call_event_value["Login Method selected"] = LoginMethodselected
        call_event_value["Login Status"] = login_status
        call_event_value["Identity"] = uerid //String or number
        call_event_value["Source"] = "Android" //String or number
        call_event_value["Email"] = email
        call_event_value["Name"] = name_
        try {
            if (name_.isNotEmpty()) {
                call_event_value["Name"] = name_
            }
        } catch (e: Exception) {
        }
        if (mobileno.isNotEmpty()) {
            // 91 is prepended to whatever string is given; an empty number adds no Phone key at
            // all.
            call_event_value["Phone"] = "91$mobileno"
        }
        // Both timestamps are the moment of this call.
        call_event_value["Attempted Time"] = Date() //Date object
        call_event_value["Verification Time"] = Date() //Date object
        call_event_value["MSG-email"] = true //Boolean
        call_event_value["MSG-push"] = true //Boolean
        call_event_value["MSG-sms"] = true
        call_event_value["MSG-whatsapp"] = true //Boolean

        Utility.sendEventOnCleverTap(this@LoginActivity, "login_cta_click", call_event_value)
        // Updating the shared fields here keeps onBackPressed in step with the last reported
        // login.
        LoginStatus = "Success"
        LoginPic = "" + pic_info
        pushLoginEvent(pic_info, LoginStatus)
    }

    /**
     * Sent on each button tap, before the provider flow starts, as login_interaction with the
     * tapped label as cta_text.
     */
    private fun sendGA4Event(context: Context, cta_text: String) {
        val bundle = Bundle()
        bundle.putString("cta_text", cta_text)
        bundle.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "login_interaction")
    }

    private fun sendGA4EventLogin(context: Context, method: String) {

        val bundle = Bundle()
        bundle.putString("screen_Type", "login")
        // The internal "Gmail" label is reported as "google"; "Facebook" passes through unchanged.
        if (method == "Gmail") bundle.putString("method", "google") else bundle.putString("method", method)
        EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "login_success")

    }


    companion object {
        internal val TAG = "LoginActivity"
        /**
         * onActivityResult uses this code to tell the Google sign-in result apart from Facebook's.
         */
        val RC_SIGN_IN = 501
        /**
         * Requested together with public_profile as the Facebook read permissions.
         */
        private val EMAIL = "email"
    }


}
