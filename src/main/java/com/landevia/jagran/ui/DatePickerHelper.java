package com.landevia.jagran.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the start or end date of the search form and writes it as yyyy-MM-dd into its field. The
 * start cannot pass the end date nor the end precede the start; with sortEnabled (lists sorted by
 * publish date, all in the past) no date after today can be picked.
 */
public class DatePickerHelper extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private EditText startField;
    private EditText endField;
    private boolean sortEnabled;
    private boolean isStart;

    /** The fields go by id and the flags as arguments, so a picker rebuilt after a turn finds them. */
    public static DatePickerHelper newInstance(EditText startField, EditText endField, boolean sortEnabled, boolean isStart) {
        DatePickerHelper helper = new DatePickerHelper();
        Bundle args = new Bundle();
        args.putInt("startField", startField.getId());
        args.putInt("endField", endField.getId());
        args.putBoolean("sortEnabled", sortEnabled);
        args.putBoolean("isStart", isStart);
        helper.setArguments(args);
        return helper;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        startField = (EditText) getActivity().findViewById(getArguments().getInt("startField"));
        endField = (EditText) getActivity().findViewById(getArguments().getInt("endField"));
        sortEnabled = getArguments().getBoolean("sortEnabled");
        isStart = getArguments().getBoolean("isStart");
        Calendar shown = Calendar.getInstance();
        Long current = time(isStart ? startField : endField);
        if (current != null) {
            shown.setTimeInMillis(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        Long start = time(startField);
        Long end = time(endField);
        long max = sortEnabled ? System.currentTimeMillis() : Long.MAX_VALUE;
        if (isStart && end != null) {
            max = Math.min(max, end);
        }
        if (max != Long.MAX_VALUE) {
            dialog.getDatePicker().setMaxDate(max);
        }
        if (!isStart && start != null) {
            dialog.getDatePicker().setMinDate(start);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        (isStart ? startField : endField).setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
    }

    private static Long time(EditText field) {
        try {
            String text = field.getText().toString();
            return text.length() == 0 ? null : FORMAT.parse(text).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
