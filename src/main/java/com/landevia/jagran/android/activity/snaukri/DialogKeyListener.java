package com.landevia.jagran.android.activity.snaukri;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Settings' language choice ignores the back key: only Save closes it. */
class DialogKeyListener implements DialogInterface.OnKeyListener {

    private final Settings activity;

    DialogKeyListener(Settings activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
