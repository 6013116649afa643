package com.landevia.jagran.android.activity.snaukri;

import android.content.DialogInterface;

/** A language tapped in Settings' language choice; Save sends it. */
class LanguageChoiceListener implements DialogInterface.OnClickListener {

    private final Settings activity;

    LanguageChoiceListener(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pendingFlag = activity.languages[which];
        activity.langChanged = true;
    }
}
