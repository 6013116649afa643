package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

/**
 * A location row of the pickers; SelectedDataAdapter only tells it apart by its type.
 */
class LOCATION
