/*
 * Builds a CustomFilter from optional criteria, stores it and returns its id, generating a new id
 * when none is given and otherwise overwriting that filter while keeping its permanent value.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlin.random.Random

class StoreCustomFilterUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
) : StoreCustomFilterUseCase {

    override suspend fun execute(
        id: Int?,
        styles: List<String>?,
        unlockMethods: List<String>?,
        status: String?,
        includeGenres: List<String>?,
        excludeGenres: List<String>?        
    ): Int {
        // New ids sum the hash codes of the non-null criteria plus a random number from 0 to
        // 99998, and the Int addition can wrap to a negative value.
        val hashCode = ((styles?.hashCode() ?: 0)) + ((status?.hashCode() ?: 0)) + (Random.nextInt(0, 99999)) + (unlockMethods?.hashCode()?:0) + (includeGenres?.hashCode()?:0)+ (excludeGenres?.hashCode()?:0)
        val filterID = id ?: hashCode
        // A lookup that returns null data gives 0, while a failed lookup propagates because
        // nothing here catches it.
        val permanent = if (id == null) 0
        else titleFilterRepository.getCustomFilterByID(id)
            .firstSuccessOrError().data?.permanent ?: 0
        titleFilterRepository.storeFilter(
            CustomFilter(
                id = filterID,
                styles = styles,
                unlockMethods = unlockMethods,
                status = if (status.isNullOrEmpty()) null else listOf(status),
                includeGenres = includeGenres,
                excludeGenres = excludeGenres,
                permanent = permanent
            )
        )
        return filterID
    }
}
