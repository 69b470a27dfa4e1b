/*
 * Picks a flow from a related-titles result and forwards all of its values to the collector. A
 * success yields the local preferred genres of its titles, while null data or an error yields a
 * single ready result.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.emitLocalPreferredGenres(
    viewModel: StoreRelatedTitlesSectionEmbedViewModelImpl, result: ICDResult<List<Pair<IKTitle, String>>, ICDError>
) {
    val relatedFlow = when (result) {
        is ICDResult.Success -> {
            val data = result.data
            if (data != null) {
                // Only the title of each pair is used; the string is ignored.
                val ikTitles = data.map { it.first }
                viewModel.icdClient.getLocalPreferredGenresForTitles(ikTitles)
            } else {
                flowOf(ICDResult.Success(listOf()))
            }
        }
        is ICDResult.Error -> {
            flowOf(ICDResult.Error(result.exception))
        }
    }
    // emitAll suspends until the chosen flow completes.
    emitAll(relatedFlow)
}
