/*
 * Describes a custom search filter: chosen styles and origins, statuses and unlock methods, plus
 * included and excluded genres, all serializable under Gson field names. isIdentical decides
 * whether two filters select the same options regardless of list order.
 */
package com.weldaren.inkr.reader.domain.entities.custom_search_filter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.Genre
import java.io.Serializable

data class CustomSearchFilterObject constructor(
    @SerializedName("listStyleOrigin")
    val listStyleOrigin: List<FilterStyleOrigin>,
    @SerializedName("listStatus")
    val listStatus: List<FilterStatus>,
    @SerializedName("listUnlockMethod")
    val listUnlockMethod: List<FilterUnlockMethod>,
    @SerializedName("includedGenres")
    val includedGenres: List<Genre>,
    @SerializedName("excludedGenres")
    val excludedGenres: List<Genre>
) : Serializable {

    /**
     * Order is ignored but duplicates count, because each list is sorted before ==. So [Free,
     * CoinLocked] matches [CoinLocked, Free], while [Free, Free] does not match [Free]. The genre
     * branch depends only on this filter, so swapping receiver and argument can change the result.
     */
    fun isIdentical(filter: CustomSearchFilterObject): Boolean {
        // Enum lists sort by declaration order, which is enough because both sides use the same
        // order.
        val isIdenticalStyleAndOrigin = listStyleOrigin.sorted() == filter.listStyleOrigin.sorted()
        val isIdenticalListStatus = listStatus.sorted() == filter.listStatus.sorted()
        val isIdenticalListUnlockMethod =
            listUnlockMethod.sorted() == filter.listUnlockMethod.sorted()
        // Included genres are compared only when this filter has any; otherwise excluded genres
        // are compared instead.
        if (includedGenres.isNotEmpty()) {
            // Genres are sorted by id before comparing, so their order does not matter.
            val isIdenticalIncludedGenres =
                includedGenres.sortedBy { it.id } == filter.includedGenres.sortedBy { it.id }
            return isIdenticalStyleAndOrigin
                    && isIdenticalListStatus
                    && isIdenticalListUnlockMethod
                    && isIdenticalIncludedGenres
        } else {
            val isIdenticalExcludeGenres =
                excludedGenres.sortedBy { it.id } == filter.excludedGenres.sortedBy { it.id }
            return isIdenticalStyleAndOrigin
                    && isIdenticalListStatus
                    && isIdenticalListUnlockMethod
                    && isIdenticalExcludeGenres
        }
    }
}
