/*
 * Shows a message with an OK button. newInstance stores the text in the fragment's arguments under
 * "message", and onCreateDialog reads it back from there, so the text is still there when the
 * fragment is recreated.
 */
package com.landevia.jagran.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/**
 * A message with an OK button.
 */
public class MessageDialog extends DialogFragment {

    public static MessageDialog newInstance(Context context, String message) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
