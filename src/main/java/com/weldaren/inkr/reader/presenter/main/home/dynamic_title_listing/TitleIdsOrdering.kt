/*
 * Pairs each key with an Ordering built from its string list and the flag true, keeping list
 * order; for example ("a", ["x","y"]) becomes ("a", Ordering(["x","y"], true)), and an empty input
 * gives an empty output.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

import kotlin.Pair

internal class TitleIdsOrdering {
    suspend operator fun invoke(titles: List<Pair<String, List<String>>>): List<Pair<String, StoreTitleListingType.Ordering>> =
        titles.map { pair ->
            Pair(
                first = pair.first,
                second = StoreTitleListingType.Ordering(
                    pair.second,
                    true
                )
            )
        }
}
