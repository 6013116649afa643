package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import java.text.DateFormat
import java.util.Calendar

/**
 * Date picker dialog that opens on today's date and shows the chosen date in a toast.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var calendar: Calendar
    /**
     * calendar is assigned only here. formatDate relies on it, which holds because onDateSet fires
     * only from this dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(
            activity!!,
            android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth,
            this,
            year,
            month,
            day
        )
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        Toast.makeText(
            activity,
            "Date Set : " + formatDate(year, month, day),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun formatDate(selectedYear: Int, selectedMonth: Int, selectedDay: Int): String {
        // Set the date chosen by user into the calendar object.
        // Remember that Months are 0 indexed in Java and Kotlin. [0 - 11]
        calendar.set(selectedYear, selectedMonth, selectedDay, 0, 0, 0)

        // Use a DateFormatter to format the date in calendar as a string.
        // MEDIUM style; the exact format depends on the locale of the phone settings.
        val selectedDate = calendar.time

        // getDateInstance uses the device's default locale, so the text differs between devices.
        val dateFormatter: java.text.DateFormat =
            java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM)

        // returns formatted date as String
        return dateFormatter.format(selectedDate)
    }
}
