/*
 * Looks for a stored custom filter whose criteria match a given filter, regardless of the order of
 * values inside each list. The filter under test is either built from the arguments or loaded by
 * ID. Each of its five lists is sorted, hashed and compared with the same hashes for every filter
 * from getAllCustomerFilters. The first match is returned, or null if none matches.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

class FindIdenticalCustomFilterUseCaseImpl(private val titleFilterRepository: TitleFilterRepository) :
    FindIdenticalCustomFilterUseCase {
    override suspend fun execute(
        customFilterID: Int?,
        styles: List<String>?,
        unlockMethods: List<String>?,
        status: String?,
        includeGenres: List<String>?,
        excludeGenres: List<String>?
    ): CustomFilter? {
        // With no ID, the arguments become an unsaved filter with id 0. A null or empty status
        // becomes null; any other status becomes a one-element list.
        val filter = if (customFilterID == null) {
            CustomFilter(
                id = 0,
                styles = styles,
                unlockMethods = unlockMethods,
                status = if (status.isNullOrEmpty()) null else listOf(status),
                includeGenres = includeGenres,
                excludeGenres = excludeGenres
            )
        } else {
            titleFilterRepository.getCustomFilterByID(customFilterID).firstSuccessOrError().data
        }

        // A null list hashes to 0 and an empty list hashes to 1, so null and empty criteria never
        // match each other. Sorting first makes ["b","a"] and ["a","b"] hash alike. If the loaded
        // filter is null, all five hashes are 0.
        val stylesHash = filter?.styles?.sortedBy { it }.hashCode()
        val statusHash = filter?.status?.sortedBy { it }.hashCode()
        val unlockMethodsHash = filter?.unlockMethods?.sortedBy { it }.hashCode()
        val includeGenresHash = filter?.includeGenres?.sortedBy { it }.hashCode()
        val excludeGenresHash = filter?.excludeGenres?.sortedBy { it }.hashCode()

        val allFilters =
            titleFilterRepository.getAllCustomerFilters().firstSuccessOrError().data.orEmpty()

        return allFilters.find { customerFilter ->
            val customerStylesHash = customerFilter.styles?.sortedBy { it }.hashCode()
            val customerStatusHash = customerFilter.status?.sortedBy { it }.hashCode()
            val customerUnlockMethodsHash = customerFilter.unlockMethods?.sortedBy { it }.hashCode()
            val customerIncludeGenresHash =
                customerFilter.includeGenres?.sortedBy { it }.hashCode()
            val customerExcludeGenresHash =
                customerFilter.excludeGenres?.sortedBy { it }.hashCode()

            var isIdentical = customerStylesHash == stylesHash &&
                    customerStatusHash == statusHash &&
                    customerUnlockMethodsHash == unlockMethodsHash

            // Both genre sides are compared: include genres and exclude genres.
            isIdentical = isIdentical &&
                    customerIncludeGenresHash == includeGenresHash &&
                    customerExcludeGenresHash == excludeGenresHash

            // A saved filter never counts as identical to itself
            if (isIdentical && customFilterID != null && customFilterID != 0) {
                // ID 0 marks the unsaved case, so only a real ID excludes the record carrying that
                // same id.
                isIdentical = customerFilter.id != customFilterID
            }

            return@find isIdentical
        }
    }
}
