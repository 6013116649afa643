package com.landevia.jagran.android.activity.snaukri;

/**
 * Holds the answer interface NotifySDetail implements for the rate prompt; the prompt itself is
 * RateDialog.
 */
public class RateAppDialog {

    public interface DialogActionListener {
        void onRateAction(String action);
    }
}
