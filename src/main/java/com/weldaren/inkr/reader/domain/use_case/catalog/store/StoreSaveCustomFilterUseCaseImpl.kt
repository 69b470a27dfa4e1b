/*
 * Turns raw string filter criteria into typed store filter values and saves them as one
 * StoreFilter under the given id through the repository. Category, pricing and age rating strings
 * are converted element by element, release status as a single value, and genres pass through
 * unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository

class StoreSaveCustomFilterUseCaseImpl(private val storeTitleFilterRepository: StoreTitleFilterRepository) :
    StoreSaveCustomFilterUseCase {
    override suspend fun execute(
        id: String,
        category: List<String>?,
        releaseStatus: String?,
        pricing: List<String>?,
        ageRating: List<String>?,
        includeGenres: List<String>?,
    ): Boolean {
        // A null list stays null through the safe call, and strings that StoreCategory.fromString
        // maps to null are dropped: two strings where one converts to null give a one-element
        // list.
        val transformedCategory = category?.mapNotNull { itCategory ->
            StoreCategory.fromString(itCategory)
        }
        // Release status is a single value, so it goes to fromString directly, null included,
        // instead of through mapNotNull.
        val transformedReleaseStatus = StoreFilter.ReleaseStatus.fromString(releaseStatus)
        val transformedPricing = pricing?.mapNotNull { itPricing ->
            StoreFilter.Pricing.fromString(itPricing)
        }
        // Same pattern as category: null input stays null, and values whose conversion returns
        // null are dropped.
        val transformedAgeRating = ageRating?.mapNotNull { itAgeRating ->
            AgeRating.fromValue(itAgeRating)
        }
        // The Boolean comes straight from the repository, with no checks added here.
        return storeTitleFilterRepository.storeFilter(
            id, StoreFilter(
                category = transformedCategory,
                genres = includeGenres,
                releaseStatus = transformedReleaseStatus,
                pricing = transformedPricing,
                ageRating = transformedAgeRating,
            )
        )
    }
}
