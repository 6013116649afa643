/*
 * Clears BookMark's saved jobs in two steps. The click builds a confirmation dialog and keeps it
 * in activity.alertDialog; only that dialog's Delete button removes the jobs from BookmarkStore,
 * empties the in-memory list and refreshes the adapter. With nothing saved, a toast shows instead
 * of the dialog.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.landevia.jagran.android.db.BookmarkStore;
import com.landevia.jagran.android.pojo.Artical;

/** "Delete" on the saved jobs: after a confirmation every saved job is removed. */
class DeleteClickListener implements View.OnClickListener {

    private final BookMark activity;

    DeleteClickListener(BookMark activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bookmarks.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.noSavedJob), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.alertDialog = new AlertDialog.Builder(activity)
                .setMessage("Delete all saved jobs?")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (Artical article : activity.bookmarks) {
                            // Each title, with every apostrophe turned into a space, is the store
                            // key: "Clerk's post" is removed as "Clerk s post".
                            BookmarkStore.removeBookmark(activity, article.getTitle().replace("'", " "));
                        }
                        // The list is cleared after the loop, since removing from it while
                        // iterating would throw ConcurrentModificationException.
                        activity.bookmarks.clear();
                        if (activity.adapter != null) {
                            activity.adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(activity, activity.getString(R.string.noSavedJob), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        activity.alertDialog.show();
    }
}
