/*
 * Turns a related-titles result into a flow and forwards all of its values to the collector. A
 * non-null success looks up the titles' preferred local objects and maps them together with each
 * title's relationship. A null success and an error are each handed to their own emitter.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKRelatedTitle
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<Any?>.emitRelatedTitles(
    viewModel: StoreRelatedTitlesSectionEmbedViewModelImpl, result: ICDResult<List<IKRelatedTitle>, ICDError>
) {
    val relatedFlow = when (result) {
        is ICDResult.Success -> {
            val data = result.data
            if (data == null) {
                flow(NullSuccessEmitter())
            } else {
                val ids = data.map { it.oid }
                // Keyed by oid, so when oids are duplicated the last relationship wins.
                val relationships = data.associate { it.oid to it.relationship }
                viewModel.icdClient
                    .observePreferredLocalIKObjects(
                        ids = ids,
                        requestFields = IKDetailTitle.requestFields,
                        onValidateLocalObject = LocalTitlesMatchPredicate(ids),
                    )
                    .let { RelatedTitlesMappedFlow(it, relationships) }
                    .flowOn(Dispatchers.IO)
            }
        }
        is ICDResult.Error -> {
            flow(ErrorResultEmitter(result))
        }
    }
    emitAll(relatedFlow)
}
