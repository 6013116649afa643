package com.landevia.jagran.android.activity.snaukri.ui.home.model

/**
 * A job profile entry of BookmarkPreviousDatamodel; nothing reads its contents.
 */
class JobProfile
