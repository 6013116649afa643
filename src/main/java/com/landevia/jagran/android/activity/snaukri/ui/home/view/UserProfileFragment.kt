/*
 * Shows the signed-in user's profile. The photo comes from the current Firebase Auth user and is
 * loaded with Glide. The name and email come from the app's string preferences. A logout button
 * opens the shared logout dialog. All work happens in onCreateView, and the binding is cleared in
 * onDestroyView.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.databinding.ActivityUserProfileBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllActiveJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.util.Locale

class UserProfileFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read between those
     * two calls.
     */
    private var _binding: ActivityUserProfileBinding? = null
    /**
     * Cached home data read from preferences under Constant.homeData each time the view is
     * created.
     */
    private var data: HomeDataModel? = null
    /**
     * Set true in onPause and onStop, and false in onDetach.
     */
    private var isVisibleToMe = false
    lateinit var viewModel: AllActiveJobViewModelNew

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityUserProfileBinding.inflate(inflater, container, false)

        val root: View = binding.root

        EventAndScreenAnalytic.setGAScreen(activity as Activity?,27,"User Profile","Profile","Profile","Profile")
        // Stays null when there is no signed-in user, so no photo is loaded
        var userPhotoURL: String? = null
        data = Utility.getHomeValueFromPrefs(context,Constant.homeData,HomeDataModel::class.java)
        try {
            if(FirebaseAuth.getInstance()?.getCurrentUser()!=null) {
                userPhotoURL = FirebaseAuth.getInstance().currentUser?.photoUrl.toString()
                Log.e("info facebook photo", "$userPhotoURL ")
            }
        } catch (e: Exception) {
            println("image exception")
        }
try {
    // skipMemoryCache means the photo is not served from Glide's memory cache when the view is
    // rebuilt. The placeholder covers both loading and failure, and the image is resized to 80 by
    // 80. The activity check stops a load when the fragment is detached.
    if (userPhotoURL != null) {
        activity?.let {
            Glide.with(it)
                .load(userPhotoURL)
                .skipMemoryCache(true)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .override(80, 80)
                .into(binding.tvUserProfile!!)
        }
    }
}catch (e: Exception){

}
        // Each of these four values is null when the fragment has no activity, and otherwise holds
        // whatever Utility.getStringPref returns for that key under Constant.appPref.
        val email : String? = activity?.let {
            Utility.getStringPref(
                it, Constant.appPref, "userEmail")
        }
        val firstname : String? = activity?.let {
            Utility.getStringPref(
                it, Constant.appPref, "firstName")
        }
        val lastname : String? = activity?.let {
            Utility.getStringPref(
                it, Constant.appPref, "lastName")
        }
        val name : String? = activity?.let {
            Utility.getStringPref(
                it, Constant.appPref, "userName")
        }
        // A non-empty last name shows the last-name row and labels the first field "First Name".
        // With lastname "" or null, the label becomes "Name" and the row is hidden.
        if(lastname!=null && lastname.length>0) {
            binding.tvTitleFirstnameProfile!!.text = "First Name"
            binding.llLastnameProfile!!.visibility = View.VISIBLE
            binding.tvLastnameProfile!!.text = lastname
        }else{
            binding.tvTitleFirstnameProfile!!.text = "Name"
            binding.llLastnameProfile!!.visibility = View.GONE
        }
        binding.tvFirstnameProfile!!.text = firstname
        binding.tvEmailProfile!!.text = email
        try {

            // Takes each name's first character and upper-cases it with Locale.ROOT. An empty name
            // makes itm[0] throw, and the catch below absorbs it.
            firstname?.let { itm ->
                val letterOne = itm[0].toString()
                letterOne.uppercase(Locale.ROOT)
            }
            lastname?.let { itm ->
                val letterOne = itm[0].toString()
                letterOne.uppercase(Locale.ROOT)
            }
        } catch (e: Exception) {

        }


        // Hands the hosting activity to CommonUtils.logoutDialog along with true. The !! throws if
        // the fragment is detached when the click arrives.
        binding.tvLogout!!.setOnClickListener {
            CommonUtils.logoutDialog(activity!!, true)
        }


        return root
    }

    override fun onStop() {
        isVisibleToMe = true
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("MainListingLifecycle", "OnDetach")
        isVisibleToMe = false
    }

    override fun onPause() {
        super.onPause()

        isVisibleToMe = true
    }


    /**
     * Builds a new fragment with an empty arguments bundle. It is an instance method, so it needs
     * an existing UserProfileFragment to call it on.
     */
    fun newInstance(): UserProfileFragment {
        val myFragment = UserProfileFragment()
        val args = Bundle()
        myFragment.setArguments(args)
        return myFragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Dropping the binding keeps the destroyed view from being held, and any later read of binding
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
