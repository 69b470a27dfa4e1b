/*
 * Adds images and genres to each title by combining two flows: images keyed by title id and the
 * preferred genres for the titles.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

private suspend fun StoreContentSectionViewModel.collectTitlesWithGenres(
    itemType: SectionItemType,
    collector: FlowCollector<List<IKTitle>>,
    titles: List<IKTitle>
) {
    // Nothing is emitted until both flows have emitted once. After that, a new value from either
    // flow rebuilds the whole list.
    collector.emitAll(
        combine(
            this.getImages(
                itemType = itemType,
                titleIds = titles
            ),
            this.icdClient.getLocalPreferredGenresForTitles(titles).map { it.successData().orEmpty() },
            transform = { images, genres ->
                titles.map { title ->
                    val image = images[title.id]

                    // Every title gets the same genre list. A title missing from the image map
                    // gets a null image, so with titles A and B and images only for A, B's image
                    // is null.
                    title.copy(
                        image = image,
                        genres = genres,
                    )
                }
            }
        )
    )
}
