package com.landevia.jagran.android.activity.snaukri;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Asks to rate the app: "Rate Now", "Remind Me later" or "No Thanks". The label chosen goes to the
 * host activity when it is a DialogActionListener.
 */
public class RateDialog extends DialogFragment {

    /** The two hosts name the answer differently; each overrides its own. */
    public interface DialogActionListener {
        default void onRateDialogAction(String action) {
        }

        default void onRatingChoice(String choice) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String label = which == DialogInterface.BUTTON_POSITIVE ? "Rate Now"
                        : which == DialogInterface.BUTTON_NEUTRAL ? "Remind Me later" : "No Thanks";
                if (getActivity() instanceof DialogActionListener) {
                    DialogActionListener host = (DialogActionListener) getActivity();
                    host.onRateDialogAction(label);
                    host.onRatingChoice(label);
                }
            }
        };
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage("If you find this app useful, please take a moment to rate it.")
                .setPositiveButton("Rate Now", answer)
                .setNeutralButton("Remind Me later", answer)
                .setNegativeButton("No Thanks", answer)
                .create();
    }
}
