/*
 * Declares a suspending call that takes an optional custom filter id and nullable criteria and
 * returns a CustomFilter or null.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter

interface FindIdenticalCustomFilterUseCase {
    suspend fun execute(
        customFilterID: Int?,
        styles: List<String>?,
        unlockMethods: List<String>?,
        status: String?,
        includeGenres: List<String>?,
        excludeGenres: List<String>?,
    ): CustomFilter?
}
