/*
 * Fills the navigation drawer from a list that setMovieList appends to. onBindViewHolder reads the
 * locale, theme and stored preferences at bind time and forwards most row taps to
 * clickonItemWithView with the tapped view, the item, the whole list and the position. Two rows
 * act on their own: the language row opens showPopUp, which saves the choice and restarts the app
 * at the splash screen, and the notification row flips a stored preference. sendGA4Event logs taps
 * on SlidingData and Sub rows before they reach the callback.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.SideMenuCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SliderHomeCardviewBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.model.SideMenuModels
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity

/**
 * Side menu adapter over a mixed list of SlidingData, Sub, AppCategory and SideMenuModels. Every
 * row uses the same card layout, and each item type picks its own icon, label and click handling.
 * An item of any other type leaves the row shown, with its content as inflated or as last bound.
 */
class SideMenuAdapter(
    private var activity: Context,
    private var clickonItem: clickonItemWithView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: ViewBinding
    /**
     * Taken from the parent in onCreateViewHolder and used by the bind and click code; as a
     * lateinit it is unset until the first row is created.
     */
    lateinit var context: Context
    private var selectedposition=0;
    private val sliderhome=1;
    /**
     * Rows in display order; onBindViewHolder indexes it by position and hands the whole list to
     * the callback.
     */
    var listItems: MutableList<Any> = ArrayList()

    /**
     * Appends rather than replaces: a call with 5 items followed by one with 3 leaves 8 rows.
     */
    fun setMovieList(movies: List<Any>) {
        listItems.addAll(movies.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Stores the position and rebinds every row.
     */
    fun setselectedposition(position: Int) {
        selectedposition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context=parent.context
        // getItemViewType returns sliderhome for every position, so this branch inflates every
        // row.
        if(sliderhome==viewType) {
            binding =  SideMenuCardviewBinding.inflate(inflater, parent, false)
            return SlideMenuHolder(binding as SideMenuCardviewBinding)
        }else{
            return SliderHomeHolder1(binding as SliderHomeCardviewBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return sliderhome
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var mobj=listItems.get(position);
        if(holder is  SlideMenuHolder){
            // Reset to visible first, since the logout branch can hide it and rows are recycled.
            holder.binding.constraintLayout.visibility=View.VISIBLE
            if( mobj is SlidingData){
                // A drawableid of zero or less hides the icon. A hidden icon is shown again when
                // drawableid is positive or component_type matches one of the names below.
                if(mobj.drawableid>0) {
                    holder.binding.img.setImageResource(mobj.drawableid)
                    holder.binding.img.visibility=View.VISIBLE
                }else{
                    holder.binding.img.visibility=View.GONE
                }
                // Named component_types, matched ignoring case, replace any drawableid icon with a
                // fixed one and show it.
                if(mobj.component_type.equals("Top Jobs",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.ic_topjobs_svg)
                }else  if(mobj.component_type.equals("Recomended Job",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.recomendedjobs_svg)
                }
                else  if(mobj.component_type.equals("Jobs For You",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.ic_recomend_svg)
                }
                else  if(mobj.component_type.equals("Jobs Closing",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.ic_recomend_svg)
                }
                // Exactly "hi" shows label; any other language shows label_en.
                if(SarkariNaukriApp.localeManager!!.language.equals("hi")){
                    holder.binding.jobNameTextView.setText(mobj.label)
                }else{
                    holder.binding.jobNameTextView.text = mobj.label_en
                }
                holder.binding.toogleBtn.visibility=View.GONE
                holder.binding.selectLayout.visibility=View.VISIBLE
                // Logs component_type, then passes the tapped view, item, whole list and bound
                // position to the callback.
                holder.binding.selectLayout.setOnClickListener {
                    sendGA4Event(context, mobj.component_type)
                    clickonItem.itemclick(it, mobj,listItems,position)
                }
            }else if(mobj is Sub){
                // A positive drawableid only sets the image; visibility becomes VISIBLE only for
                // the component_types matched below.
                if(mobj.drawableid>0) {
                    holder.binding.img.setImageResource(mobj.drawableid)
                }else{
                    holder.binding.img.visibility=View.GONE
                }
                if(mobj.component_type.equals("Jobs By Category",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.jobscategory_svg)

                }else  if(mobj.component_type.equals("Jobs By Location",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.jobslocation_svg)
                }
                else  if(mobj.component_type.equals("Jobs By Qualification",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.qualification_svg)
                }
                else  if(mobj.component_type.equals("Latest Jobs",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.latestjobs_svg)
                }
                if(SarkariNaukriApp.localeManager!!.language.equals("hi")){
                    holder.binding.jobNameTextView.setText(mobj.sub_label)
                }else{
                    holder.binding.jobNameTextView.text = mobj.sub_label_en
                }
                holder.binding.toogleBtn.visibility=View.GONE
                holder.binding.selectLayout.visibility=View.VISIBLE
                holder.binding.selectLayout.setOnClickListener {
                    sendGA4Event(context, mobj.component_type)
                    clickonItem.itemclick(it, mobj,listItems,position)
                }
            }else if(mobj is AppCategory){
                if(mobj.drawableid>0) {
                    holder.binding.img.setImageResource(mobj.drawableid)
                }else{
                    holder.binding.img.visibility=View.GONE
                }
                if(mobj.component_type.equals("Admit Card",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.admitcard_svg)
                }else  if(mobj.component_type.equals("Results",true)){
                    holder.binding.img.visibility=View.VISIBLE
                    holder.binding.img.setImageResource(R.drawable.result_svg)
                }
                if(SarkariNaukriApp.localeManager!!.language.equals("hi")){
                    holder.binding.jobNameTextView.setText(mobj.label)
                }else{
                    holder.binding.jobNameTextView.text = mobj.label_en
                }
                holder.binding.toogleBtn.visibility=View.GONE
                holder.binding.selectLayout.visibility=View.VISIBLE
                holder.binding.selectLayout.setOnClickListener { clickonItem.itemclick(it, mobj,listItems,position) }
            }else if(mobj is SideMenuModels){
                // The notification-centre row must equal its localized string exactly, while the
                // rows below compare ignoring case; it behaves as a plain tap row.
                if(mobj.title==context.resources.getString(R.string.title_activity_nc)) {
                    holder.binding.img.setImageResource(R.drawable.ic_notification_new)
                    holder.binding.jobNameTextView.setText(mobj.title)
                    holder.binding.toogleBtn.visibility = View.GONE
                    holder.binding.selectLayout.visibility = View.VISIBLE
                    holder.binding.selectLayout.setOnClickListener {
                        clickonItem.itemclick(
                            it,
                            mobj,
                            listItems,
                            position
                        )
                    }
                }else
                    if(mobj.title.equals(activity.getString(R.string.selectLanugae),true)) {
                        // The language row switches to the toggle layout with the language icon,
                        // hides the on/off image, and opens the popup from a tap anywhere on the
                        // row.
                        holder.binding.dummy.setImageResource(R.drawable.ic_languge__1__svg)
                        holder.binding.dummy.visibility=View.VISIBLE

                    if(mobj.drawableid>0)
                        holder.binding.img.setImageResource(mobj.drawableid)
                        else{
                            holder.binding.img.visibility=View.GONE
                        }
                    holder.binding.toogleBtnTextView.text = mobj.title
                    holder.binding.toogleBtn.visibility=View.VISIBLE
                    holder.binding.selectLayout.visibility=View.GONE
                    holder.binding.languageImg.visibility=View.VISIBLE
                    holder.binding.togglebuttonNotify.visibility=View.GONE
                    // With a positive drawableid, the image set above is replaced by the language
                    // icon.
                    if(mobj.drawableid>0)
                        holder.binding.img.setImageResource(R.drawable.ic_languge__1__svg)
                    else{
                        holder.binding.img.visibility=View.GONE
                    }
                    holder.binding.selectrelativelayout.setOnClickListener {
                        // Offline taps only show a toast and leave the language unchanged.
                        if(!CheckInternet.checkConnection(activity)){
                            MyToast.getToast(activity,activity.resources.getString(R.string.noInternet))
                        }
                        else{
                            showPopUp(context, holder.binding.languageImg)
                        }
                    }
                }
                else if(mobj.title.equals(activity.getString(R.string.dark_mode),true)) {
                        holder.binding.dummy.setImageResource(R.drawable.ic_darkmode_svg)
                        holder.binding.dummy.visibility=View.VISIBLE
                    if(mobj.drawableid>0)
                        holder.binding.img.setImageResource(mobj.drawableid)
                    else{
                        holder.binding.img.visibility=View.GONE
                    }

                    holder.binding.toogleBtnTextView.text = mobj.title
                    holder.binding.toogleBtn.visibility=View.VISIBLE
                    holder.binding.selectLayout.visibility=View.GONE
                    // The on/off image reflects Utility.getTheme at bind time; taps on the row and
                    // on the image both go to the callback, and this adapter never changes the
                    // image itself.
                    if(Utility.getTheme(context))
                        holder.binding.togglebuttonNotify.setImageResource(R.drawable.ic_on_svg)
                    else
                        holder.binding.togglebuttonNotify.setImageResource(R.drawable.ic_offf_svg)
                    holder.binding.selectrelativelayout.setOnClickListener {
                            clickonItem.itemclick(it, mobj,listItems,position)
                    }
                    holder.binding.togglebuttonNotify.setOnClickListener {
                        clickonItem.itemclick(it, mobj,listItems,position)
                    }
                }
                else if(mobj.title.equals(activity.getString(R.string.title_notification),true)) {
                    holder.binding.dummy.setImageResource(R.drawable.ic_notification_new)
                    holder.binding.dummy.visibility=View.VISIBLE
                    holder.binding.toogleBtnTextView.text = mobj.title
                    holder.binding.toogleBtn.visibility=View.VISIBLE
                    holder.binding.selectLayout.visibility=View.GONE
                    // The starting on/off image comes from the stored notificationEnabled flag.
                    if (Utility.getBooleanValueFromPrefs(context, Constant.notificationEnabled))
                        holder.binding.togglebuttonNotify.setImageResource(R.drawable.ic_on_svg)
                    else
                        holder.binding.togglebuttonNotify.setImageResource(R.drawable.ic_offf_svg)
                    // The preference is read at click time rather than bind time, so each tap
                    // flips the current stored value. A row tap and a tap on the toggle both update
                    // the preference and the icon and call setNotificationEnabled.
                    val flipNotifications = View.OnClickListener {
                        if (Utility.getBooleanValueFromPrefs(
                                activity,
                                Constant.notificationEnabled
                            )
                        ) {

                            Utility.setBooleanValueinPrefs(
                                activity,
                                Constant.notificationEnabled,
                                false
                            )
                            holder.binding.togglebuttonNotify.setImageResource(R.drawable.ic_offf_svg)
                            Utility.setNotificationEnabled(activity, false)
                        } else {
                            Utility.setBooleanValueinPrefs(
                                activity,
                                Constant.notificationEnabled,
                                true
                            )
                            holder.binding.togglebuttonNotify.setImageResource(R.drawable.ic_on_svg)
                            Utility.setNotificationEnabled(activity, true)
                        }
                    }
                    holder.binding.selectrelativelayout.setOnClickListener(flipNotifications)
                    holder.binding.togglebuttonNotify.setOnClickListener(flipNotifications)
                }
                else{
                    // All remaining rows are plain tap rows labelled with their title.
                    if(mobj.drawableid>0)
                        holder.binding.img.setImageResource(mobj.drawableid)
                    else{
                        holder.binding.img.visibility=View.GONE
                    }
                    // Contact us always gets the contact icon, whatever drawableid holds.
                    if(mobj.title.equals(activity.getString(R.string.contact_us),true)){
                        holder.binding.img.setImageResource(R.drawable.ic_contact)
                        holder.binding.img.visibility=View.VISIBLE
                    }
                    if(mobj.title.equals(activity.getString(R.string.logout),true))
                    {
                        // Logout is shown only while FirebaseAuth has a current user; otherwise
                        // the row and its topview and bottomview collapse.
                        if(FirebaseAuth.getInstance().getCurrentUser()!=null) {
                            holder.binding.constraintLayout.visibility=View.VISIBLE
                            holder.binding.topview.visibility=View.VISIBLE
                            holder.binding.bottomview.visibility=View.VISIBLE
                        }
                        else{
                           holder.binding.constraintLayout.visibility=View.GONE
                            holder.binding.topview.visibility=View.GONE
                           holder.binding.bottomview.visibility=View.GONE
                        }
                    }
                    holder.binding.jobNameTextView.setText(mobj.title)
                    holder.binding.toogleBtn.visibility=View.GONE
                    holder.binding.selectLayout.visibility=View.VISIBLE
                    holder.binding.selectLayout.setOnClickListener { clickonItem.itemclick(it, mobj,listItems,position) }
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }
}

/**
 * Drawer click event: the tapped component_type goes in cta_text, with screen_Type listing and
 * select_type hamburger.
 */
private fun sendGA4Event(context: Context, cta_text: String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("screen_Type", "listing")
    bundle.putString("select_type", "hamburger")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "navigation_interaction")

}

// Switches the app language and restarts from the splash screen.
private fun showPopUp(context: Context, imageView: ImageView) {
    val popup = PopupMenu(context, imageView)
    popup.menuInflater.inflate(R.menu.popup_menu, popup.menu)
    popup.setOnMenuItemClickListener { item: MenuItem ->
        val activity = context as Activity
        // UpdateHomeJson is stored as true for either language before the restart.
        Utility.setBooleanValueinPrefs(
            activity, "UpdateHomeJson", true
        )
        // Only a menu item titled exactly "Hindi" selects hi; every other item selects en.
        if ("Hindi" == item.title) {
            SarkariNaukriApp.localeManager!!.setNewLocale(context, "hi")
        } else {
            SarkariNaukriApp.localeManager!!.setNewLocale(context, "en")
        }
        // The task is finished before SplashActivity starts with isFJob4U, and the zero
        // transitions suppress the animations around the restart.
        ActivityCompat.finishAffinity(activity)
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("isFJob4U", true)
        activity.finish()
        activity.overridePendingTransition(0, 0)
        context.startActivity(intent)
        activity.overridePendingTransition(0, 0)
        true
    }
    popup.show()
}
