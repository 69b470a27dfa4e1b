/*
 * Opens the filter result screen for the given custom filter id; it does nothing when the context
 * is null or cannot be resolved to an activity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.content.Context
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.FilterResultActivity
import com.weldaren.inkr.reader.utils.toActivity

fun openResultFromQuickFilter(
    ctx: Context?,
    config: Int,
) {
    ctx?.toActivity()
        ?.let { FilterResultActivity.startActivity(activity = it, customFilterId = config) }
}
