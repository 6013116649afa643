/*
 * Only dismisses NotifySDetail's bookmark prompt, so the article stays unsaved and the screen
 * stays as it was.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.DialogInterface;

/** "Cancel" of NotifySDetail's bookmark prompt. */
class BookmarkCancelListener implements DialogInterface.OnClickListener {

    private final NotifySDetail activity;

    BookmarkCancelListener(NotifySDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
