/*
 * Reorders a domain result's title items by the chosen sort option and attaches each item's info
 * area from the view model. It then converts the result to a presenter DataResult that keeps the
 * original status and error.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter

internal class SortedTitlesSectionLambda(
    private val model: StoreBrowseSectionViewV2ViewModel
) {

    suspend operator fun invoke(
        result: DomainResult<List<ContentSectionItem.Title>>,
        option: StoreBrowseTitleSortOption
    ): DataResult<List<ContentSectionItem.Title>> {
        return toPresenter(
            DomainResult(
                result.status,
                when (option) {
                    // sortedByDescending on a Boolean puts true first, so items with
                    // newEpisodeAvailable 1 lead; the sort is stable. For example, flags [0,1,0,1]
                    // come out as both 1s and then both 0s, each group in its prior order.
                    StoreBrowseTitleSortOption.UPDATED -> {
                        // Move new_episode_available = 1 to the top
                        result.data?.sortedByDescending { it.data.newEpisodeAvailable == 1 }
                            ?: listOf()
                    }
                    // Sorts by ascending popularity; unlike UPDATED, null data stays null here
                    // instead of becoming an empty list.
                    StoreBrowseTitleSortOption.POPULARITY -> {
                        result.data?.sortedBy { it.data.popularity }
                    }
                    StoreBrowseTitleSortOption.NAME -> {
                        result.data?.sortedBy { it.title.name }
                    }
                    else -> {
                        // Any other option sorts the same way as UPDATED.
                        result.data?.sortedByDescending { it.data.newEpisodeAvailable == 1 }
                            ?: listOf()
                    }
                }?.map {
                    // The map runs on whichever branch's list was chosen, and a null list passes
                    // through as null data.
                    it.copy(
                        infoArea = model.getInfoArea(it.title)
                    )
                },
                result.error
            )
        )
    }
}
