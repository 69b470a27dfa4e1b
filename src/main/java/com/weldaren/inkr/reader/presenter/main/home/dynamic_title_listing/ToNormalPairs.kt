/*
 * Wraps each grouped list of strings in a Normal title listing and keeps its string key and
 * position.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import kotlin.Pair

internal class ToNormalPairs {
    suspend operator fun invoke(list: List<Pair<String, List<String>>>): List<Pair<String, StoreTitleListingType.Normal>> {
        // For example, ("Action", ["a", "b"]) becomes ("Action", Normal(["a", "b"], true)).
        return list.map { Pair(first = it.first, second = StoreTitleListingType.Normal(it.second, true)) }
    }
}
