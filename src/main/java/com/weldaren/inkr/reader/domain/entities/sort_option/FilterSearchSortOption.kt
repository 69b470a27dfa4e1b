/*
 * Search filter sort choices that map onto ICDClient sort options.
 */
package com.weldaren.inkr.reader.domain.entities.sort_option

import com.weldaren.inkr.reader.data.icd.ICDClient

enum class FilterSearchSortOption {
    NUM_OF_CHAPTER,
    NUM_OF_READ;

    /**
     * Exhaustive when, so a new constant won't compile until it is mapped here.
     */
    fun toICDFilterSortOption() = when (this) {
        NUM_OF_READ -> ICDClient.FilterSortOption.POPULARITY
        NUM_OF_CHAPTER -> ICDClient.FilterSortOption.NUM_OF_CHAPTERS
    }
}
