/*
 * Builds the Android store banner list for a set of audiences. It reads stored banners and fetches
 * them when none are stored. It keeps Android banners whose every audience is in the given list,
 * then sorts them by weight and then by update time.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.prominent.StoreProminent
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class GetStoreProminentListByAudiencesUseCaseImpl(
    private val contentfulDataRepository: ContentfulDataRepository,
) : GetStoreProminentListByAudiencesUseCase {

    override suspend fun execute(
        combineAudiences: List<String?>?
    ): DomainResult<List<StoreProminent>> {
        val getResult = contentfulDataRepository.getStoreProminentBanners()

        // A null or empty stored list triggers the fetch. If the fetch has no data, the value is
        // null and turns into an empty success below, so every return here is a success.
        val allItemTemp = if (getResult.data.isNullOrEmpty()) {
            val fetchResult = contentfulDataRepository.fetchStoreProminentBanners()
            fetchResult.data
        } else {
            getResult.data
        }?.filter { it.platforms?.contains(Platform.ANDROID) == true }

        if (allItemTemp.isNullOrEmpty()) return DomainResult.success(emptyList())

        val allItems = allItemTemp.filter { !it.audiences.isNullOrEmpty() }

        val result = allItems.filter {
            // Subset check: a banner with audiences [a, b] passes for combineAudiences [a, b, c],
            // but [a, d] does not. A null combineAudiences matches nothing.
            !it.audiences.isNullOrEmpty() && combineAudiences.orEmpty().containsAll(it.audiences)
        }

        if (result.isEmpty()) {
            return DomainResult.success(listOf())
        }

        return DomainResult.success(
            result.sortedWith(
                compareByDescending<StoreProminent> { it.weight }
                    .thenByDescending { it.updatedAt }
            )
        )
    }
}
