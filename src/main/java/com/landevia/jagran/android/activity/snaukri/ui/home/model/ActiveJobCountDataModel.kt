/*
 * Wraps the per-tag active job counts as one serializable list.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

data class ActiveJobCountDataModel(
    val active_jobs_count_by_tag: List<ActiveJobsCountByTag>
) : Serializable
