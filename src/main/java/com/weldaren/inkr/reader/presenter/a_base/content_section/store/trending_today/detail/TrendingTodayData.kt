/*
 * Carries an ordered list of title ID strings as one SectionData item.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import com.weldaren.inkr.android.masterlist.view_model.SectionData

data class TrendingTodayData(
    val titleIDs: List<String>,
) : SectionData
