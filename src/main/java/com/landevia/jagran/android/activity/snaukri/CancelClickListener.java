/*
 * Only dismisses ArticleDetail's bookmark prompt; nothing is saved and the screen is left as it
 * was.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.DialogInterface;

/** "Cancel" of ArticleDetail's bookmark prompt. */
class CancelClickListener implements DialogInterface.OnClickListener {

    private final ArticleDetail activity;

    CancelClickListener(ArticleDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
