/*
 * Wraps each grouped list of strings in an Ordering title listing and keeps its string key and
 * position.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import kotlin.Pair

internal class ToOrderingPairs {
    suspend operator fun invoke(list: List<Pair<String, List<String>>>): List<Pair<String, StoreTitleListingType.Ordering>> {
        // For example, ("Top", ["x"]) becomes ("Top", Ordering(["x"], true)), and an empty input
        // gives an empty result.
        return list.map { Pair(first = it.first, second = StoreTitleListingType.Ordering(it.second, true)) }
    }

}
