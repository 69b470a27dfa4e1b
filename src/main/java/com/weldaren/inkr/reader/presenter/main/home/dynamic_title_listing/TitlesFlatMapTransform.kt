/*
 * Turns one titles result into a stream of section-title results and emits all of it into the
 * given collector. On success it loads genre and image flows for those titles from the view
 * model's icdClient, merges their latest lists through TitlesCombiner and wraps each merged list
 * in ICDResult.Success. An error is forwarded unchanged as a single value. The call suspends until
 * the chosen flow completes.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.utils.getIKImagesForTitles
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class TitlesFlatMapTransform(
    private val viewModel: StoreDynamicTitleListingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ICDResult<List<SectionTitle>, ICDError>>,
        result: ICDResult<List<IKTitle>, ICDError>
    ) = collector.emitAll(
        when (result) {
            is ICDResult.Success -> {
                // GenresFlow and ImagesFlow cast each value, so both returned flows must emit
                // ICDResult values; a null successData() yields an empty list rather than an
                // error.
                val genres = viewModel.icdClient.getLocalPreferredGenresForTitles(result.data)
                val localPreferredGenresFlow = GenresFlow(source = genres)
                val images = viewModel.icdClient.getIKImagesForTitles(result.data)
                val ikImagesFlow = ImagesFlow(source = images)
                // combine emits nothing until both flows have emitted once; after that, each later
                // list from either side re-runs TitlesCombiner with the other side's latest list.
                combine(
                    flow = localPreferredGenresFlow,
                    flow2 = ikImagesFlow,
                    transform = TitlesCombiner(result)::invoke
                ).let(::ResultSuccessFlow)
            }

            is ICDResult.Error -> flowOf(result)
        }
    )
}
