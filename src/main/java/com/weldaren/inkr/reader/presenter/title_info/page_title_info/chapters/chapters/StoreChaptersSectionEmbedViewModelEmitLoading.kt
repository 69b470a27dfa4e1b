/*
 * Sends the chapters-section loading state to this collector.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResult<ChaptersSectionData>>.emitLoading() =
    emit(DataResult.loading())
