/*
 * Shows a platform date picker dialog that opens on today's date and passes the chosen date to a
 * callback as a year-month-day string. The caller stores the callback with setListener,
 * onCreateDialog builds the dialog with this fragment as its listener, and onDateSet formats the
 * pick and forwards it.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerFragments: DialogFragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var action: (String) -> Unit
    private var maxDate: String? = null
    private var minDate: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Calendar.getInstance gives the current date in the default time zone, so the picker
        // always starts on today.
        val p = DatePickerDialog(requireContext(),this,year,month,day)

        if(!maxDate.isNullOrEmpty()){
           println("nb")
        }

        if(!minDate.isNullOrEmpty()){
            println("nb")
        }
        return p
    }


    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, hence month+1, and nothing is zero-padded, so month 0
        // with day 7 gives year-1-7.
        if (::action.isInitialized) action.invoke("$year-${month+1}-$day")
    }

    /**
     * Call this before a date is picked. action is lateinit, so otherwise the picked date is not delivered.
     */
    fun setListener(maxDate: String?=null,minDate: String? = null,action: (String)->Unit){
        this.action = action
        this.maxDate = maxDate
        this.minDate = minDate
    }
}
