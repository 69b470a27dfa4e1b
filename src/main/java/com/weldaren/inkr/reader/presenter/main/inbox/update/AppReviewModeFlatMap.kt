/*
 * Turns a nullable list of title ids into a flow of title results and forwards every emission to
 * the collector. A null or empty list yields one empty success. Otherwise the local titles for the
 * ids are observed, and each emission is filtered by the review-mode flag.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.utils.observeLocalObjects

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

internal class AppReviewModeFlatMap(
    private val model: StoreUpdateTitleTabViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ICDResult<List<IKTitle>, ICDError>>,
        data: List<String>?,
    ) {
        val flow = if (data.isNullOrEmpty()) {
            flow { IkTitlesEmptyEmitter()(this) }
        } else {
            // Read only once per call through firstOrNull, so later config changes do not reach
            // this flow. A missing config or null enable counts as false, which keeps every title.
            val isAppInReviewMode = model.appConfigRepository.getAppReviewModeConfig()
                .firstOrNull()?.enable ?: false
            // mapLatest cancels filtering of an older emission once a newer one arrives.
            model.icdClient.observeLocalObjects<IKTitle>(data).mapLatest {
                IkTitlesReviewModeFilter(isAppInReviewMode)(it)
            }
        }
        collector.emitAll(flow)
    }
}
