/*
 * Names a list type of job items; ArrayList already provides serialization.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

class JobsForUHandbokedjob : ArrayList<JobsForUHandbokedjobItem>()
