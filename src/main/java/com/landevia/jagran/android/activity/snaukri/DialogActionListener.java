package com.landevia.jagran.android.activity.snaukri;

/**
 * Receives the label of the dialog button pressed ("Rate Now", "Remind Me later").
 */
public interface DialogActionListener {

    void onDialogButton(String buttonName);
}
