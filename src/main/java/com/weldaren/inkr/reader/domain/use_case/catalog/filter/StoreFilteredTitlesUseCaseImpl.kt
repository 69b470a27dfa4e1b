/*
 * Keeps only the section titles that pass every criterion set in a StoreFilter. Each criterion is
 * skipped when its filter value is null or empty, or when it holds its ALL marker. Titles keep
 * their input order. The checks run in sequence, and the first one a title fails rejects it
 * through an early return@filter false.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

class StoreFilteredTitlesUseCaseImpl : StoreFilteredTitlesUseCase {
    override suspend fun execute(
        titles: List<SectionTitle>,
        option: StoreFilter
    ): List<SectionTitle> {
        // Before comparing, each title field is mapped into the filter's own enum. A field that
        // maps to null fails any active criterion.
        return titles.filter { title ->
            if (!option.category.isNullOrEmpty()) {
                val category = StoreCategory.fromStyleOrigin(title.styleOrigin)
                if (category == null || option.category?.contains(category) != true) {
                    return@filter false
                }
            }
            val optionAgeRating = option.ageRating
            val titleAgeRating = title.ageRating
            // Only the first element is checked for ALL. So [ALL, TEEN] disables the age check,
            // but [TEEN, ALL] still requires the title's rating to be in the list.
            if (!optionAgeRating.isNullOrEmpty()
                    && optionAgeRating.first() != AgeRating.ALL
                    && (titleAgeRating == null || !optionAgeRating.contains(titleAgeRating))) {
                return@filter false
            }

            // Release status is a single value rather than a list, so the check is plain equality
            // after mapping the title's status.
            if (option.releaseStatus != null && option.releaseStatus != StoreFilter.ReleaseStatus.ALL) {
                val localStatus =
                    StoreFilter.ReleaseStatus.fromTitleStatus(title.status)
                if (localStatus == null || option.releaseStatus != localStatus) {
                    return@filter false
                }
            }

            // As with age rating, ALL disables the pricing check only when it sits at index 0.
            if (!option.pricing.isNullOrEmpty() && option.pricing?.first() != StoreFilter.Pricing.ALL) {
                val localPricing =
                    StoreFilter.Pricing.fromTitlePricing(title.monetizationType)
                if (localPricing == null || option.pricing?.contains(localPricing) != true) {
                    return@filter false
                }
            }

            if (!option.genres.isNullOrEmpty()) {
                val localGenresCriteria = title.keyGenres
                // The title must carry every requested genre id. For example, a request for [a, b]
                // rejects a title with ids [a, c], even though they share a.
                if (localGenresCriteria.isNullOrEmpty() || !localGenresCriteria.map { it.id }
                        .containsAll(option.genres!!)) {
                    return@filter false
                }
            }
            true
        }
    }
}
