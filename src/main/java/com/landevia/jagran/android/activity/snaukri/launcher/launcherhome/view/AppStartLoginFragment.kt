/*
 * Runs a start-up sign-in screen where the user logs in with Facebook or Google, or skips straight
 * to the category screen. Both providers end in a Firebase credential sign-in. On success the
 * user's profile is saved as a TABLE_USER row through DatabaseClient, copied into shared
 * preferences and reported to CleverTap and GA4, and the NavController then moves to the category
 * destination. Facebook results reach the registered FacebookCallback because onActivityResult
 * forwards every code other than LoginActivity.RC_SIGN_IN to mCallbackManager. The click handlers
 * set loginMethodselected before sign-in starts, and the analytics methods read it once sign-in
 * completes.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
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
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.LoginLayoutBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_USER
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.LoginModel
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoginActivity
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.util.Arrays
import java.util.Date
import java.util.HashMap

/**
 * Used as a navigation destination. findNavController needs a NavHost, and that host's graph must
 * define action_fragmentlogin_to_category from this destination.
 */
class AppStartLoginFragment : Fragment() {

    /**
     * Assigned in onCreateView. The binding getter throws a NullPointerException if it is read
     * before that.
     */
    private var _binding: LoginLayoutBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onCreateView before the Facebook callback is registered. onActivityResult
     * dereferences it for every non-Google result, so it must exist before any such result
     * arrives.
     */
    private var mCallbackManager: CallbackManager? = null
    private var mFirebaseAuth: FirebaseAuth? = null
    /**
     * Stays null if the fragment has no activity when onCreateView runs. google_login dereferences
     * it with !!.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set to "Gmail" or "Facebook" by the click handlers. sendloginonCleverTap, pushLoginEvent and
     * sendGA4EventLogin send it as the login method, so it stays "" if sign-in completes without a
     * button click.
     */
    var loginMethodselected = ""
    var data: HomeDataModel? = null
    /**
     * Holds the status as a string, "false" or "Success", not as a Boolean.
     */
    var loginStatus = "false"
    var loginPic = ""
    /**
     * Compared case-insensitively with "list" after a successful sign-in to pick which preference
     * flag is set. The default "" takes the generic login_success path.
     */
    var m_from = ""
    /**
     * Set from the locale in onCreateView to "Hindi" or "English".
     */
    var language = "English"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoginLayoutBinding.inflate(inflater, container, false)
        var root: View = binding.root
        mFirebaseAuth = FirebaseAuth.getInstance()
        // This local val shadows the language field, so the field has to be written through
        // this.language. localeManager!! throws if the app's locale manager is null.
        val language = SarkariNaukriApp.localeManager!!.getLanguage()
        // Only the code "hi" selects the Hindi labels. Every other value falls back to English.
        if(language == "hi"){
            this.language = "Hindi"
            binding.btnGoogleSignin.setText("Google से साइन इन करें")
            binding.appname.setText("सरकारी नौकरी")
            binding.btnFbLogin.setText("फेसबुक आइ डी से साइन इन करें")
            binding.skipLV.setText("स्किप")
        }else {
            this.language = "English"
            binding.btnFbLogin.setText("Sign in with Facebook")
            binding.btnGoogleSignin.setText("Sign in with Google")
            binding.skipLV.setText("Skip")
            binding.appname.setText("Sarkari Naukri")
        }

        // Must be created before registerCallback below, because the Facebook callback is bound to
        // this manager instance.
        mCallbackManager = CallbackManager.Factory.create()
        binding.skipLV.setVisibility(View.VISIBLE)

        // One GA4 screen view is sent each time the view is created, and only while an activity is
        // attached.
        activity?.let { sengGA4ScreenView(it) }

        // Skip logs a "skip" interaction and navigates to the category screen without any sign-in
        // or stored user.
        binding.skipLV.setOnClickListener(View.OnClickListener {
            sendGA4Event("skip")
            activity?.let { it1 -> opencatgoryPage(it1) }
        })

        //FACEBOOK --
        LoginManager.getInstance().registerCallback(mCallbackManager, object :
            FacebookCallback<LoginResult> {
            // executeAsync returns before the Graph response arrives. handleFacebookAccessToken
            // therefore starts the Firebase sign-in while the profile callback may still be
            // pending, and the two finish in either order.
            override fun onSuccess(loginResult: LoginResult) {
                val loginObj = LoginModel()
                Log.i("TAG", "onSuccess: logged in successfully")
                // The completion lambda copies the Graph "me" profile into loginObj and into
                // shared preferences.
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { jsonObject, response ->
                    Log.i("TAG", "onCompleted: response: $response")
                    // Any failure jumps to the catch and skips the remaining writes: a null
                    // jsonObject, or a missing "name" or "email" key, which makes getString throw.
                    // For example, a response without "email" still sets userName on loginObj, but
                    // none of the four preferences are written.
                    try {
                        var tmp: String = jsonObject!!.getString("name")
                        // TextUtils.isEmpty already covers length 0, so an empty or null name
                        // becomes "".
                        if (!TextUtils.isEmpty(tmp) && tmp.length > 0) {
                            loginObj.userName = tmp
                        } else {
                            loginObj.userName = ""
                        }
                        loginObj.age = 0
                        tmp = jsonObject.getString("email")
                        if (!TextUtils.isEmpty(tmp) && tmp.length > 0) {
                            loginObj.setmEmail(tmp)
                        } else {
                            loginObj.setmEmail("")
                        }
                        loginObj.mobile = ""
                        loginObj.city = ""
                        Log.i("TAG", "onCompleted: Email: $tmp")
                        // userName and firstName both receive the full Facebook name. lastName is
                        // always stored empty.
                        Utility.setStringValueinPrefs(activity, "userEmail", loginObj.getmEmail())
                        Utility.setStringValueinPrefs(
                            activity,
                            "userName",
                            loginObj.userName
                        )
                        Utility.setStringValueinPrefs(
                            activity,
                            "firstName",
                            loginObj.userName
                        )
                        Utility.setStringValueinPrefs(activity, "lastName", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.i("TAG", "onCompleted: JSON exception")
                    }
                }
                val parameters = Bundle()
                // Lists the profile fields asked from the Graph API. Only name and email are read
                // in the callback.
                parameters.putString("fields", "id,name,email,gender,birthday")
                request.parameters = parameters
                request.executeAsync()
                handleFacebookAccessToken(loginResult.accessToken, loginObj)
            }

            // Cancel and error both show the same "Sign in cancelled" toast. The only difference
            // is that the error path also logs the exception message.
            override fun onCancel() {
                Toast.makeText(activity, "Sign in cancelled", Toast.LENGTH_LONG).show()
            }

            override fun onError(exception: FacebookException) {
                Log.e("Exception::", exception.message!!)
                Toast.makeText(activity, "Sign in cancelled", Toast.LENGTH_LONG).show()
            }
        })//Face Book--

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .requestId()
            .build()
        mGoogleSignInClient =
            activity?.let { GoogleSignIn.getClient(it, gso) }

        // The method is recorded as "Gmail" before the sign-in intent starts, so the later
        // analytics see it. sendGA4EventLogin maps it to "google".
        binding.llGoogle?.setOnClickListener(View.OnClickListener {
            sendGA4Event("sign in with google")
            loginMethodselected = "Gmail"
            google_login()
        })

        binding.llFacebook.setOnClickListener(View.OnClickListener {
            sendGA4Event("sign in with facebook")
            loginMethodselected = "Facebook"
            // Passing this fragment makes the Facebook result return to this fragment's
            // onActivityResult, which hands it to mCallbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        })


        return root
    }

    /**
     * Builds the Firebase credential from AccessToken.getCurrentAccessToken(), which the SDK sets
     * after a successful login, instead of from the token argument. loginObj is not read here.
     */
    private fun handleFacebookAccessToken(
        token: AccessToken?,
        loginObj: LoginModel
    ) {
        Log.d("TAG", "handleFacebookAccessToken:" + AccessToken.getCurrentAccessToken()!!.token)

        val credential = FacebookAuthProvider.getCredential(AccessToken.getCurrentAccessToken()!!.token)

        // If no activity is attached, the whole Firebase sign-in is skipped. Otherwise the
        // listener is scoped to that activity's lifecycle.
        activity?.let {
            mFirebaseAuth!!.signInWithCredential(credential)
                .addOnCompleteListener(it) { task ->
                        if (task.isSuccessful) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("TAG", "signInWithCredential:success")
                            val user = mFirebaseAuth!!.currentUser!!
                            var photo_info: String? = null
                            // For Facebook the photo comes from the Firebase user's photoUrl. The
                            // Google path takes it from the Google account instead.
                            if (mFirebaseAuth!!.currentUser?.photoUrl != null) {
                                photo_info =
                                    java.lang.String.valueOf(mFirebaseAuth!!.currentUser?.photoUrl)
                                Log.e("info facebook photo", "$photo_info ")
                            }
                            // Null or empty display name, email and phone are stored as "". Age is
                            // always 0, and the login type is fixed to "Facebook".
                            val users = TABLE_USER()
                            if (user.getDisplayName() != null && user.getDisplayName() != "") users.setDISPLAYNAME(
                                "" + user.getDisplayName()
                            ) else users.setDISPLAYNAME("")
                            users.setAge(0)
                            try {
                                if (user.getEmail() != null && user.getEmail() != "") users.setEMAIL(
                                    user.getEmail()
                                ) else users.setEMAIL("")
                                if (user.getPhoneNumber() != null && user.getPhoneNumber() != "") users.setMOBILE(
                                    user.getPhoneNumber()
                                ) else users.setMOBILE("")
                            } catch (ex: Exception) {
                            }
                            users.setUSERID(user.getUid())
                            users.setLoginType("Facebook")
                            users.setImageurl(photo_info)

                            // The !! after let throws if tableuserdao() returns null, so the row
                            // is either inserted or the listener fails at this point.
                            DatabaseClient.getInstance(this.activity).getAppDatabase()
                                .tableuserdao()?.let {
                                    it.insert(users)
                                }!!
                            Log.i(
                                "TAG",
                                "onComplete: login completed with user: " + user.getDisplayName()
                            )
                            // Nulls are turned into "" here because sendloginonCleverTap takes
                            // non-null String parameters. For example, a Facebook user without a
                            // phone number is passed "" and gets no Phone key.
                            try {
                                var phone_no: String? = ""
                                phone_no = user.phoneNumber
                                var user_email: String? = ""
                                user_email = user.email
                                var name: String? = ""
                                name = user.displayName
                                if (name == null) {
                                    name = ""
                                }
                                if (phone_no == null) {
                                    phone_no = ""
                                }
                                if (user_email == null) {
                                    user_email = ""
                                }
                                if (photo_info == null) {
                                    photo_info = ""
                                }
                                // These values are set again inside sendloginonCleverTap, so they
                                // end up the same either way.
                                loginStatus = "Success"
                                loginPic = photo_info
                                sendloginonCleverTap(
                                    user.getUid(),
                                    user_email,
                                    phone_no,
                                    name,
                                    loginPic,
                                    loginStatus
                                )
                            } catch (ex: Exception) {
                            }
                            Toast.makeText(
                                this.activity, "Signed In Successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                            // m_from equal to "list" in any case sets a separate flag and
                            // CommonUtils.isFromLogin; any other value sets the generic
                            // login_success flag.
                            if (m_from.equals("list", ignoreCase = true)) {
                                Utility.setBooleanValueinPrefs(
                                    this.activity,
                                    "login_success_from_list",
                                    true
                                )
                                CommonUtils.isFromLogin = true
                            } else {
                                Utility.setBooleanValueinPrefs(
                                    this.activity,
                                    "login_success",
                                    true
                                )
                            }
                            Intent().putExtra("MESSAGE", "login_success");
                            // The Facebook path navigates to the category screen after both the
                            // "list" and the generic flag branches.
                            opencatgoryPage(activity!!)
                        } else {
                            // On failure the shared state is reset and CommonUtils.callforlogout
                            // runs before the error toast.
                            loginPic = ""
                            loginStatus = "false"
                            activity?.let { it1 -> CommonUtils.callforlogout(it1) }
                            // If sign in fails, display a message to the user.
                            if (task.exception is FirebaseAuthUserCollisionException) {
                                Toast.makeText(this.activity, "An account already exists with the same email address for Google Login. Please sign in using Google", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(
                                    this.activity, "" + task.exception!!.message ,

                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            Log.w("TAG", "signInWithCredential:failure", task.getException())
                        }
                }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Utility.clearMemory runs before super.onDestroy on every destruction of the fragment.
     */
    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()
    }

    /**
     * Sends the GA4 login_success event first, then the CleverTap "login_cta_click" event built
     * from this map, then the "Login" event through pushLoginEvent. pushLoginEvent always reports
     * "Success", whatever loginstatus was passed in.
     */
    private fun sendloginonCleverTap(userid: String, email: String, mobile: String, name: String, pic_info: String, loginstatus: String) {
        sendGA4EventLogin(loginMethodselected)
        val stateMap = HashMap<String, Any>()
        stateMap["Login Method selected"] = loginMethodselected
        stateMap["Login Status"] = loginstatus
        stateMap["Identity"] = userid
        stateMap["Source"] = "Android"
        stateMap["Email"] = email
        // Name is always written, so an empty name is sent as "". The check below only rewrites
        // the same value when it is non-empty.
        stateMap["Name"] = name
        try {
            if (name != null && name.length != 0) {
                stateMap["Name"] = name
            }
        } catch (ex: Exception) {
        }
        // A non-empty mobile is prefixed with "91", so "9876543210" becomes "919876543210". An
        // empty mobile omits Phone entirely, which is always the case on the Google path.
        if (mobile.length > 0) {
            stateMap["Phone"] = "91$mobile"
        }
        // Both timestamps are taken at the moment the event is built, so they differ by no more
        // than the time between the two calls.
        stateMap["Attempted Time"] = Date()
        stateMap["Verification Time"] = Date()
        // All four messaging opt-ins are sent as true on every login.
        stateMap["MSG-email"] = true
        stateMap["MSG-push"] = true
        stateMap["MSG-sms"] = true
        stateMap["MSG-whatsapp"] = true
        Utility.sendEventOnCleverTap(activity, "login_cta_click", stateMap)
        loginStatus = "Success"
        loginPic = pic_info
        pushLoginEvent(pic_info, "Success")
    }

    /**
     * The Photo key and the CleverTap profile push happen only for a non-empty picture URL. The
     * "Login" event is sent in every case, with or without Photo.
     */
    private fun pushLoginEvent(pic_info: String, loginstatus: String) {
        val profileevent = HashMap<String, Any>()
        val profileUpdate = HashMap<String, Any>()
        profileevent["Screen Name"] = "Login"
        profileevent["Login Status"] = loginstatus
        profileevent["Login Method selected"] = loginMethodselected
        try {
            if (pic_info != null && pic_info.length != 0) {
                profileevent["Photo"] = pic_info
                profileUpdate["Photo"] = pic_info
                val clevertapDefaultInstance =
                    activity?.let { CleverTapAPI.getDefaultInstance(it) }
                clevertapDefaultInstance?.pushProfile(profileUpdate)
            }
        } catch (ex: Exception) {
        }
        Utility.sendEventOnCleverTap(activity, "Login", profileevent)
    }

    /**
     * Starts Google's sign-in activity under LoginActivity.RC_SIGN_IN, and onActivityResult routes
     * the result back by that code. The !! throws if no client was created in onCreateView.
     */
    private fun google_login() {

        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, LoginActivity.RC_SIGN_IN)
    }

    /**
     * Only logs whether a Firebase user is signed in. mFirebaseAuth is assigned in onCreateView,
     * which runs before onStart, so the !! holds here.
     */
    public override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = mFirebaseAuth!!.currentUser
        if (currentUser != null) {
            Log.i("LoginActivity.TAG", "onStart: Someone logged in <3")
        } else {
            Log.i("LoginActivity.TAG", "onStart: No one logged in :/")
        }
    }

    /**
     * Only RC_SIGN_IN goes to Google handling. Every other request code, including Facebook's, is
     * handed to the Facebook CallbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == LoginActivity.RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when Google sign-in failed. SIGN_IN_CANCELLED
                // shows "Sign in cancelled", and any other status code shows "Error:Sign in
                // cancelled".
                val account = task.getResult(
                    ApiException::class.java
                )
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                Log.w("LoginActivity.TAG", "signInResult:failed code=" + e.statusCode)
                if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    Toast.makeText(activity, "Sign in cancelled", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(activity, "Error:Sign in cancelled", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            // Pass the activity result back to the Facebook SDK
            mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. The access token argument is null,
     * because only the ID token is used.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Log.d("LoginActivity.TAG", "firebaseAuthWithGoogle:" + acct.getId())


        val credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null)
        activity?.let {
            mFirebaseAuth!!.signInWithCredential(credential)
                .addOnCompleteListener(it) { task ->
                        if (task.isSuccessful) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("LoginActivity.TAG", "signInWithCredential:success")
                            // The !! relies on Firebase having a current user as soon as the
                            // credential sign-in reports success.
                            val user: FirebaseUser = mFirebaseAuth!!.getCurrentUser()!!
                            val users = TABLE_USER()
                            var photo_info: String? = null
                            // The photo URL comes from the Google account rather than from the
                            // Firebase user.
                            if (acct.getPhotoUrl() != null) {
                                photo_info = java.lang.String.valueOf(acct.getPhotoUrl())
                                Log.e("info photo", "$photo_info ")
                            }
                            if (user.getDisplayName() != null && user.getDisplayName() != "") users.setDISPLAYNAME(
                                "" + user.getDisplayName()
                            ) else users.setDISPLAYNAME("")
                            users.setAge(0)
                            if (user.getEmail() != null && user.getEmail() != "") users.setEMAIL(
                                user.getEmail()
                            ) else users.setEMAIL("")
                            // Google sign-in stores mobile and city as "", and sets the login type
                            // to "Gmail".
                            users.setMOBILE("")
                            users.setCity("")
                            users.setUSERID(user.getUid())
                            users.setLoginType("Gmail")
                            users.setImageurl(photo_info)

                            DatabaseClient.getInstance(this.activity).getAppDatabase()
                                .tableuserdao()?.let {
                                    it.insert(users)
                                }!!

                            // The preferences use the values already normalised into the row, so
                            // userEmail and userName are never null here.
                            try {
                                Utility.setStringValueinPrefs(
                                    this.activity,
                                    "userEmail",
                                    users.getEMAIL()
                                )
                                Utility.setStringValueinPrefs(
                                    this.activity,
                                    "userName",
                                    users.getDISPLAYNAME()
                                )
                                Utility.setStringValueinPrefs(
                                    this.activity,
                                    "firstName",
                                    users.getDISPLAYNAME()
                                )
                                Utility.setStringValueinPrefs(this.activity, "lastName", "")
                            } catch (ex: Exception) {
                            }
                            try {
                                var user_email: String? = ""
                                user_email = users.getEMAIL()
                                var name: String? = ""
                                name = user.displayName
                                if (user_email == null) {
                                    user_email = ""
                                }
                                if (name == null) {
                                    name = ""
                                }
                                if (photo_info == null) {
                                    photo_info = ""
                                }
                                // The mobile is passed as "", so the CleverTap event for Google
                                // logins never carries a Phone key.
                                sendloginonCleverTap(
                                    user.getUid(),
                                    user_email,
                                    "",
                                    name,
                                    photo_info,
                                    "Success"
                                )
                            } catch (ex: Exception) {
                            }
                            Toast.makeText(
                                this.activity, "Signed In Successfully",
                                Toast.LENGTH_LONG
                            ).show()
                            // Here only the generic branch navigates. When m_from is "list", the
                            // flag and CommonUtils.isFromLogin are set, but this fragment stays on
                            // screen.
                            if (m_from.equals("list", ignoreCase = true)) {
                                Utility.setBooleanValueinPrefs(
                                    this.activity,
                                    "login_success_from_list",
                                    true
                                )
                                CommonUtils.isFromLogin = true
                            } else {
                                Utility.setBooleanValueinPrefs(
                                    this.activity,
                                    "login_success",
                                    true
                                )
                                Intent().putExtra("MESSAGE", "login_success");
                                opencatgoryPage(activity!!)
                            }
                        } else if (!task.isSuccessful) {
                            // Logs out through CommonUtils before showing the error. Unlike the
                            // Facebook path, loginStatus and loginPic are not reset here.
                            activity?.let { CommonUtils.callforlogout(it) }
                            if (task.exception is FirebaseAuthUserCollisionException) {
                                // A collision here means the email is already linked to Facebook,
                                // so the user is directed there.
                                Toast.makeText(this.activity, "An account already exists with the same email address for Facebook Login. Please sign in using Facebook", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(
                                    this.activity, "" + task.exception!!.message ,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // If sign in fails, display a message to the user.
                            Log.w(
                                "LoginActivity.TAG",
                                "signInWithCredential:failure",
                                task.getException()
                            )
                        }
                }
        }
    }

    /**
     * Navigates with this fragment's NavController. findNavController throws IllegalStateException
     * outside a NavHost, and navigate throws if the action is not valid from the current
     * destination, for example on a second call after leaving.
     */
    private fun opencatgoryPage(context: Context) {
        findNavController().navigate(R.id.action_fragmentlogin_to_category)
    }

    /**
     * Sends the GA4 screen view with screen name "sign_in_screen_ga4", this class's name as the
     * screen class, and screen_Type "login".
     */
    private fun sengGA4ScreenView(context: Context) {
        val bundleM = Bundle()
        bundleM.putString(FirebaseAnalytics.Param.SCREEN_NAME, "sign_in_screen_ga4")
        bundleM.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.javaClass.getName())
        bundleM.putString("screen_Type", "login")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundleM, true)
    }

    /**
     * Button interactions are sent as "login_interaction" with screen_Type "listing". Nothing is
     * sent when the fragment is detached.
     */
    private fun sendGA4Event(cta_text :String){
        val bundle = Bundle()
        bundle.putString("cta_text", cta_text)
        bundle.putString("screen_Type", "listing")
        activity?.let { EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, "login_interaction") }

    }

    /**
     * "Gmail" is reported as "google". Any other method, such as "Facebook" or an empty string, is
     * passed through unchanged as the method value.
     */
    private fun sendGA4EventLogin(method : String){
        val bundle = Bundle()
        bundle.putString("screen_Type", "login")
        if(method=="Gmail"){
            bundle.putString("method", "google")
        }else{
            bundle.putString("method", method)
        }

        activity?.let { EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, "login_success") }

    }
}
