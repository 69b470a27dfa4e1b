/*
 * Builds the Android welcome banner list for one user visibility. It reads stored banners and
 * fetches them when none are stored. It keeps Android banners whose visibility list holds the
 * given value, then sorts by weight and then by update time.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForUser
import com.weldaren.inkr.reader.domain.entities.prominent.WelcomeProminent
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class GetWelcomeProminentListUseCaseImpl(
    private val contentfulDataRepository: ContentfulDataRepository,
) : GetWelcomeProminentListUseCase {

    override suspend fun execute(
        visibilityForUser: VisibilityForUser
    ): DomainResult<List<WelcomeProminent>> {
        val getResult = contentfulDataRepository.getWelcomeProminentBanners()

        val allItemTemp = if (getResult.data.isNullOrEmpty()) {
            val fetchResult = contentfulDataRepository.fetchWelcomeProminentBanners()
            fetchResult.data
        } else {
            getResult.data
        }?.filter { it.platforms?.contains(Platform.ANDROID) == true }

        if (allItemTemp.isNullOrEmpty()) return DomainResult.success(listOf())

        // A banner with null visibilityForUser is dropped.
        val result = allItemTemp.filter {
            it.visibilityForUser?.contains(visibilityForUser) == true
        }.toMutableList()

        // Weights 5, 5 and 3 come out as the newer 5, then the older 5, then 3.
        return DomainResult.success(
            result.sortedWith(
                compareByDescending<WelcomeProminent> { it.weight }
                    .thenByDescending { it.updatedAt }
            )
        )
    }
}
