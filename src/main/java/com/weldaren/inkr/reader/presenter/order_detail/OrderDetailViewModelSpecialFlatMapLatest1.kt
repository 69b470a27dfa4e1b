/*
 * Turns a chapter-list ICDResult into a flow for a flatMapLatest step: success pairs the chapters
 * with their locked statuses from calculateChapterLockedStatusUseCase, and error becomes a single
 * mapped error.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun OrderDetailViewModel.OrderDetailViewModelSpecialFlatMapLatest1(): suspend FlowCollector<Any?>.(ICDResult<*>) -> Unit =
    {
        emitAll(
            when (it) {
                is ICDResult.Success -> {
                    val chapters = it.data as List<IKChapter>
                    // Each emission of the status flow is passed through mapOrNull with the same
                    // chapters list captured above.
                    calculateChapterLockedStatusUseCase.execute(titleId, chapters).map {
                        it.mapOrNull(
                            chapters
                        )
                    }
                }

                is ICDResult.Error -> {
                    // A one-value flow keeps the error branch a flow for emitAll, and it completes
                    // right after that emission.
                    flow { emit(it.mapToResultError<Nothing>()) }
                }
            }
        )
    }
