/*
 * Shows a list of Cat items in a full-screen dialog through SelectedDataAdapter and reports the
 * chosen ones to the caller's SelectedData. The dialog is itself a SelectedData, so the adapter
 * sends each toggle back to it. selectedData(tag, position, ...) then copies the flag into
 * listdata and, for the location tag, caps the selection at three. The back key, back icon and
 * done button each gather the selected items and report them. The branch is chosen by comparing id
 * with three classes, and for ActivityJobForU the selection is also saved through
 * Utility.setHomeValueinPrefs.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AddJobsPreferencesForUFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.SearchJobsFragment
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import kotlin.reflect.KClass

/**
 * tag is passed back with every report and used as the prefs key; it also turns on the location
 * cap. id picks the close flow, and selectedData is the caller's listener.
 */
class CustomDialogClass(context: Context, private var tag: String, private var listdata: List<Any>, private var message: String,
                        title: String, var id: KClass<*>?, private var selectedData: SelectedData) : Dialog(context), SelectedData {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SelectedDataAdapter
    private lateinit var textview: TextView
    private lateinit var backDialogue: ImageView
    private lateinit var doneBtn: LinearLayout
    /**
     * Number of selected locations. It is seeded in onCreate only when tag is the location tag,
     * then moved up or down by each toggle.
     */
    var slectedCount = 0
    /**
     * Gathers the selected items when the dialog closes. It is never cleared, so each close path
     * adds to what is already there.
     */
    val selectedList = ArrayList<Any>()

    init {
        this.setCancelable(true)
    }

    /**
     * Same three-way branching as the back icon and done button, but written with explicit class
     * checks.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // KEYCODE_UNKNOWN is handled the same way as the back key.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (id != ActivityJobForU::class &&
                    id != SearchJobsFragment::class && id != AddJobsPreferencesForUFragment::class
                ) {
                    dismiss()
                } else if (id == SearchJobsFragment::class) {
                    for (list in listdata) {
                        if ((list as Cat).selected) {
                            selectedList.add(list)
                        }
                    }
                    selectedData.selectedData(tag, 0, selectedList)
                    dismiss()
                } else if (id == AddJobsPreferencesForUFragment::class) {
                    if (listdata.isNotEmpty()) {
                        for (list in listdata) {
                            if ((list as Cat).selected) {
                                selectedList.add(list)
                            }
                        }
                        selectedData.selectedData(tag, 0, selectedList)
                        dismiss()
                    }
                } else {
                    if (listdata.isNotEmpty()) {
                        for (list in listdata) {
                            if ((list as Cat).selected) {
                                selectedList.add(list)
                            }
                        }
                        selectedData.selectedData(tag, 0, selectedList)
                        Utility.setHomeValueinPrefs(context, tag, selectedList)
                        dismiss()
                    }
                }
            } catch (e: Exception) {
                // A failed cast, for example from a non-Cat item, is printed and swallowed, and
                // the key still goes to super.
                println(e)
            }
        }
        // The key event goes on to Dialog's default handling even after a dismiss above.
        return super.onKeyDown(keyCode, event)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView, because window features can't be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialogue)
        recyclerView = findViewById(R.id.recyclerView)
        textview = findViewById(R.id.titleTextView)
        backDialogue = findViewById(R.id.backDialogue)
        doneBtn = findViewById(R.id.doneBtn)

        try {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        } catch (Ex: Exception) {

        }
        // Passing this as the listener sends every row toggle to selectedData below.
        adapter = SelectedDataAdapter(context, tag, id, this)
        adapter.setListItems(listdata)
        try {
            // Counts the items already selected so the cap of three includes earlier choices. A
            // cast failure leaves the count at 0.
            if (tag.equals(Constant.location, true)) {

                for (list in listdata as List<Cat>) {
                    if (list.selected)
                        slectedCount++
                }
            }
        }catch (Ex:Exception){

        }

        recyclerView.adapter = adapter
        textview.text = message
        backDialogue.setOnClickListener {
            try {

                // If the first test fails, id is one of the three classes. The second test then
                // holds only for ActivityJobForU, which is the one branch that also saves to
                // prefs.
                if (id != ActivityJobForU::class &&
                    id != SearchJobsFragment::class && id != AddJobsPreferencesForUFragment::class
                ) {
                    dismiss()
                } else if (id != SearchJobsFragment::class && id != AddJobsPreferencesForUFragment::class) {
                    if (listdata.isNotEmpty()) {

                        for (list in listdata) {
                            if ((list as Cat).selected) {
                                selectedList.add(list)
                            }
                        }
                        selectedData.selectedData(tag, 0, selectedList)
                        Utility.setHomeValueinPrefs(context, tag, selectedList)
                        dismiss()
                    }
                } else {
                    for (list in listdata) {
                        if ((list as Cat).selected) {
                            selectedList.add(list)
                        }
                    }
                    selectedData.selectedData(tag, 0, selectedList)
                    dismiss()
                }
            } catch (e: Exception) {
                println(e)
            }
        }

        // Repeats the back icon's logic, so both buttons report and close the same way.
        doneBtn.setOnClickListener {

            try {

                if (id != ActivityJobForU::class &&
                    id != SearchJobsFragment::class && id != AddJobsPreferencesForUFragment::class
                ) {

                    dismiss()

                } else if (id != SearchJobsFragment::class && id != AddJobsPreferencesForUFragment::class) {

                    if (listdata.isNotEmpty()) {

                        for (list in listdata) {
                            if ((list as Cat).selected) {
                                selectedList.add(list)
                            }
                        }
                        selectedData.selectedData(tag, 0, selectedList)
                        Utility.setHomeValueinPrefs(context, tag, selectedList)
                        dismiss()

                    }

                } else {
                    for (list in listdata) {
                        if ((list as Cat).selected) {
                            selectedList.add(list)
                        }
                    }
                    selectedData.selectedData(tag, 0, selectedList)
                    dismiss()
                }
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    /**
     * The adapter calls this on each row toggle. clicked_data is the Cat whose selected flag has
     * just changed.
     */
    override fun selectedData(tag: String, position: Int, clicked_data: Any) {
        if (id != ActivityJobForU::class &&

            id != SearchJobsFragment::class && id != AddJobsPreferencesForUFragment::class
        ) {
            // For any id other than the three classes, one toggle closes the dialog without
            // reporting to the caller.
            dismiss()
        } else {

            // Example: three locations are selected and the user ticks a fourth. The count goes to
            // 4, which is over 3, so it drops back to 3, the item is unticked and a toast is
            // shown.
            if (tag.equals(Constant.location, true)) {
                var localData = clicked_data as Cat
                if (localData.selected) {
                    slectedCount++
                } else {
                    slectedCount--
                }
                // at most three locations may be selected
                if (slectedCount > 3) {
                    slectedCount--
                    localData.selected = false
                    if (tag.equals(Constant.location, true))
                        MyToast.getToast(context, context.resources.getString(R.string.select3loc))
                    else
                        MyToast.getToast(context, context.resources.getString(R.string.select3cat))
                }
                (listdata[position] as Cat).selected = localData.selected
                // Posting delays the row refresh until after the current click handling, so
                // notifyItemChanged doesn't run inside the RecyclerView's own callback.
                recyclerView.post {
                    adapter.notifyItemChanged(position)
                }
            } else {
                (listdata[position] as Cat).selected = (clicked_data as Cat).selected
                recyclerView.post {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Required by SelectedData; this dialog ignores the one-argument callback.
     */
    override fun selectedData(clicked_data: Any) {}
}
