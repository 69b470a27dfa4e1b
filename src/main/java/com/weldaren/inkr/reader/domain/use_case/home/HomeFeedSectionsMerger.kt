/*
 * Builds the home feed's ordered section list from three groups. First comes a blend of curated
 * items and collection items, with a TopPick heading inserted among them. With no curated items,
 * the TopPick heading and the collections appear only for users the user repository reports as
 * signed up under 30. Prominent items always go last. The repositories that create headings and
 * check sign-up are reached through the use case passed in.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

class HomeFeedSectionsMerger(
    val collectionItems: List<SectionItem>,
    val useCase: BuildHomeFeedUseCaseImpl
) {

    /**
     * Either argument may be null. A null or empty curated list skips the blended block.
     */
    fun merge(
        curatedSectionItems: List<SectionItem>?,
        prominentSectionItems: List<SectionItem>?
    ): ArrayList<SectionItem> {

        val resultSectionItems = arrayListOf<SectionItem>()

        //Curated
        curatedSectionItems?.let { curatedSectionItemList ->
            if (curatedSectionItemList.isNotEmpty()) {
                // limit curated section titles
                val sameWithPersonalizedSectionItemSize = 3
                // Each collection item beyond three takes one curated slot away, out of a budget
                // of five.
                val relativeSize =
                    (collectionItems.size - sameWithPersonalizedSectionItemSize).coerceAtLeast(
                        0
                    )
                val limitTitledSectionItemSize = 5 - relativeSize
                // The subList starts at 1, so the newest curated item is always dropped. For
                // example, 4 collections and 6 curated items give limit 5-1=4 and keep curated
                // indices 1 to 3. A limit of zero or less is clamped to 1, which keeps no curated
                // items.
                val topPickSectionItemTitles =
                    curatedSectionItemList
                        .sortedByDescending { it.updatedAt }
                        .subList(
                            1,
                            limitTitledSectionItemSize
                                .coerceAtLeast(1)
                                .coerceAtMost(curatedSectionItemList.size)
                        ) + collectionItems
                // Curated and collection items are re-sorted together, newest first.
                val mutableTitlePickSections = topPickSectionItemTitles
                    .sortedByDescending { it.updatedAt }
                    .toMutableList()

                //Add TopPick section
                val topPickIndex = (curatedSectionItemList.size * 2 - 1).coerceAtMost(
                    (mutableTitlePickSections.size - 1).coerceAtLeast(1)
                        .coerceAtMost(mutableTitlePickSections.size)
                )
                val topPickSectionType = SectionItemType.StoreHome.TopPick
                // Continuing the example: 3+4=7 items, and the index is min(11, 6)=6, so TopPick
                // lands just before the last item. With no items, the index becomes 0.
                mutableTitlePickSections.add(
                    topPickIndex,
                    SectionItem.createStoreSection(
                        topPickSectionType,
                        useCase.contentSectionRepository.generateStoreHeading(topPickSectionType)
                    )
                )

                resultSectionItems.addAll(mutableTitlePickSections)
            }
        }

        // No curated items: TopPick followed by collections for recently signed-up users
        if (curatedSectionItems.isNullOrEmpty() && useCase.userRepository.isSignedUpUnder(30)) {
            // This fallback runs only when the curated block above added nothing.
            val topPickSectionType = SectionItemType.StoreHome.TopPick
            resultSectionItems.add(
                SectionItem.createStoreSection(
                    topPickSectionType,
                    useCase.contentSectionRepository.generateStoreHeading(topPickSectionType)
                )
            )
            resultSectionItems.addAll(collectionItems)
        }

        // Prominent items are appended as given, with no sorting or limit.
        prominentSectionItems?.let {
            resultSectionItems.addAll(it)
        }

        return resultSectionItems
    }
}
