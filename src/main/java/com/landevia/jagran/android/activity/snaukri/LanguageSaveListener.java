/*
 * Works with LanguageChoiceListener, which records the tapped language and sets langChanged. Save
 * resets the flag and sends the pending language, so pressing Save without a tap sends nothing.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.DialogInterface;

/** "Save" of Settings' language choice: sends the language tapped, if any. */
class LanguageSaveListener implements DialogInterface.OnClickListener {

    private final Settings activity;

    LanguageSaveListener(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.langChanged) {
            activity.langChanged = false;
            activity.changeLanguage(activity.pendingFlag);
        }
    }
}
