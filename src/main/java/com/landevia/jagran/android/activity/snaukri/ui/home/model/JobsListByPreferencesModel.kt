/*
 * Holds a list of Doc entries and adds nothing beyond ArrayList behaviour.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.util.ArrayList

class JobsListByPreferencesModel : ArrayList<Doc>()
