/*
 * Turns a flow of chapters paired with their locked statuses into a flow of ChapterList results,
 * and hands each upstream value to OrderDetailViewModelSpecialMap2Collector.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<ICDResult<Pair<List<IKChapter>?, Map<String, ChapterLockedStatus>?>>>.OrderDetailViewModelSpecialMap2() =
    object : Flow<DomainResult<ChapterList?>> {
        // The flow is cold: each collect call subscribes to the upstream again, and nothing runs
        // until a collector arrives.
        override suspend fun collect(collector: FlowCollector<DomainResult<ChapterList?>>) {
            this@OrderDetailViewModelSpecialMap2.collect(OrderDetailViewModelSpecialMap2Collector(collector))
        }
    }
