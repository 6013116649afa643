package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.PushPermissionResponseListener
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.RestHttpApiClient
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class AllHomeJobFragmentNew : Fragment(), clickonItem , Serializable,
    PushPermissionResponseListener {


    /**
     * Sets the shared refresh flag before cancelling requests, so it is raised even when the
     * cancel fails.
     */
    override fun onPause() {
        super.onPause()
        CommonUtils.refreshomeResume = true
        try {

            // Any failure while cancelling is swallowed, so onPause always finishes.
            RestHttpApiClient.cancelAllRequests()
        }catch (e:Exception){


        }


    }
    /**
     * Only a Doc sends events; any other value sends nothing.
     */
    fun  sendClevertapEvent(selectedValue:Any,heading: String){

        if(selectedValue is Doc){
            val map = Bundle()
            // The label is "Hindi" only for language "hi", otherwise "English"; localeManager must
            // be non-null here, since this is outside any try.
            map.putString("language_selected", if (SarkariNaukriApp.localeManager!!.language.equals("hi")) "Hindi" else "English")
            map.putString("screen_name", "Home")
            map.putString("job_category", heading)
            map.putString("card_title",selectedValue.TITLE)
            map.putString("publish_date", selectedValue.PUBLISH_DATE)

            if (activity != null) {
                // The Firebase event goes out only while attached to an activity.
                EventAndScreenAnalytic.sendFirebaseEvent(activity as Context, "Home", "Job_card_click", map);

        }
            // The CleverTap event is attempted even without an activity, and its failures are
            // ignored.
            try {
                val map: HashMap<String, Any?> = HashMap()

                map.put("Screen Name", "Home")
                map.put("Job Category", category)
                map.put("Job Subcategory", "Article")
                map.put("Card Title",selectedValue.TITLE)
                map.put("Publish Date", selectedValue.PUBLISH_DATE)
                Utility.sendEventOnCleverTap(activity, "Job Card", map)


            } catch (e: Exception) {


            }

        }


    }


    companion object {

        /**
         * These live in the companion, so every instance shares them.
         */
        var subcategory:Sub=Sub()
        var sublocation:Sub= Sub()
        var subqualification: Sub=Sub()
        private fun notifyAdapterChanged(fragment : AllHomeJobFragmentNew) {

            fragment.adapter?.notifyDataSetChanged()
        }


    }

    override fun onPushPermissionResponse(accepted: Boolean) {
        try {
            // Notification channels exist only from Android O (API 26), so older devices and
            // refusals skip this.
            if (accepted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The same string serves as channel id and channel name.
                CleverTapAPI.createNotificationChannel(
                    activity,
                     resources.getString(R.string.notification_channel_id),
                     resources.getString(R.string.notification_channel_id),
                    "you will get jobs related notification",
                    NotificationManager.IMPORTANCE_MAX,
                    true
                )
            }
        } catch (e: Exception) {


        }

    }

    private  fun  sendGA4Event(category:String,head: String){
        val map = Bundle()
        map.putString("publish_date", "listing")
        map.putString("update_date", "notification")
        map.putString("author", "notification")
        map.putString("category", "notification")
        map.putString("story_id", "notification")
        map.putString("sub_category", "notification")
        map.putString("content_title", "notification")
        map.putString("screen_Type", "notification")
        map.putString("location_value","notification")
        map.putString("qualification", "notification")
        map.putString("job_type", "notification")
        map.putString("section_name","notification")
        map.putString("select_type", "notification")


        if (activity != null) {
            EventAndScreenAnalytic.sendGA4ScreenEvent(activity as Context, map,"notification_icon");

        }


    }

    private var adapter: MainAdapter? = null
    private var category: ArrayList<Any>? = null
    private var sub: Sub? = null


    fun printstar() {

        val n = 6
        for (i in 0 until n) {
            var j = n
            // j starts at 6 and i never exceeds 5, so no star prints; each of the 6 passes writes
            // two line breaks.
            while (j < i) {
                print("*")
                j++
            }

            println("\n")

        }
    }

    private fun sengGA4ScreenView(context: Context){
        val map = Bundle()
        map.putString("screen_name", "Home_screen_ga4")
        // Reports the runtime class name, which may be a subclass.
        map.putString("screen_class", javaClass.name)
        map.putString("screen_Type", "home")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, map, true);
    }

}
