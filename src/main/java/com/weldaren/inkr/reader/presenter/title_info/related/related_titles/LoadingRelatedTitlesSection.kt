/*
 * Emits a single loading state into the related-titles flow, for use before any section data is
 * available.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItem
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResult<ArrayList<StoreTitleListItem>>>.loadingRelatedTitlesSection() {
    emit(DataResult.loading())
}
