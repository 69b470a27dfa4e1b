/*
 * Builds the ordered list of store explore banners for one catalog search type. Cached banners are
 * read first, with a remote fetch only when the cache yields nothing. Banners are kept only if
 * they target Android, and none are returned in app review mode. The rest are split by whether
 * they carry audiences: when the user has combined audiences, targeted banners qualify only if the
 * user holds all of their audiences, and otherwise each banner's no-audience visibility setting
 * decides. The chosen banners are then filtered by a location matching the type and sorted by
 * weight, then updatedAt, both descending.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetCombineAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.firstOrNull

class GetStoreExploreBannerListUseCaseImpl(
    private val contentfulDataRepository: ContentfulDataRepository,
    private val appConfigRepository: AppConfigRepository,
    private val getCombineAudiencesUseCase: GetCombineAudiencesUseCase
) : GetStoreExploreBannerListUseCase {
    override suspend fun execute(type: StoreCatalogSearchType): DomainResult<List<StoreExploreMoreBanner>> {
        var banners =
            (contentfulDataRepository.getStoreExploreBanners().data ?: emptyList())
        // Null data from the cache counts as empty here, so it also triggers the fetch.
        if (banners.isEmpty()) {
            banners =
                (contentfulDataRepository.fetchStoreExploreBanners().data ?: emptyList())
        }
        // A banner with null platforms is dropped.
        banners = banners.filter { it.platforms?.contains(Platform.ANDROID) == true }
        // Only the first emitted config is read; a missing config counts as review mode off.
        val enableInAppReviewMode = appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true
        if(enableInAppReviewMode || banners.isEmpty()) return DomainResult.success(emptyList())

        val combineAudiences = getCombineAudiencesUseCase.execute()
        // Banners with null or empty audiences land in the second list.
        val (bannerAudiences, nonBannerAudiences) = banners.partition { (it.audiences ?: emptyList()).isNotEmpty() }
        //keep only the banners whose location contains the current type
        val getAvailableBannerAtThisTypeAndSorted: (List<StoreExploreMoreBanner>) -> List<StoreExploreMoreBanner> =
            { value -> value.filter { !it.location.isNullOrEmpty() && it.location.checkIfContainType(type) } }
        // Equal weights are ordered by the newer updatedAt first.
        val sortedComparator =
            compareByDescending<StoreExploreMoreBanner> { it.weight }.thenByDescending { it.updatedAt }
        if (!combineAudiences.isNullOrEmpty()) {
            val userAudiences = bannerAudiences.mapNotNull { banner ->
                val bannerAudiences = (banner.audiences ?: emptyList()).toMutableList()
                if (type is StoreCatalogSearchType.Audience) {
                    // The browsed audience is not required of the user, so a banner targeting
                    // ["a", "b"] seen under audience "a" needs only "b"; remove drops just one
                    // occurrence.
                    bannerAudiences.remove(type.value)
                } else if (bannerAudiences.isEmpty()) {
                    return@mapNotNull null
                }
                // containsAll is true for an empty list, so a banner targeting only the browsed
                // audience always qualifies here.
                if (combineAudiences.containsAll(bannerAudiences)) {
                    banner
                } else null
            }
            // If no targeted banner matches the user, only untargeted banners are returned.
            if (userAudiences.isNotEmpty()) {
                val combine = userAudiences.toMutableList()
                combine.addAll(nonBannerAudiences)
                val sorted =
                    getAvailableBannerAtThisTypeAndSorted(combine).sortedWith(sortedComparator)
                return DomainResult.success(sorted)
            } else {
                val sorted = getAvailableBannerAtThisTypeAndSorted(nonBannerAudiences).sortedWith(
                    sortedComparator
                )
                return DomainResult.success(sorted)
            }
        } else {
            // Untargeted banners stay unless marked ALWAYS_HIDE.
            val mutableList = nonBannerAudiences.filter {
                it.visibilityForNoAudienceUser != VisibilityForNoAudienceUser.ALWAYS_HIDE
            }.toMutableList()
            // ALWAYS_SHOW admits any banner; RESPECT_AUDIENCES_SETTING admits it only when no
            // audiences remain after blanks and the browsed audience are removed.
            val availableByUserAudiences = banners.filter { banner ->
                val bannerAudiences = banner.audiences?.filter { it.isNotEmpty() }?.toMutableList()
                if (type is StoreCatalogSearchType.Audience) {
                    bannerAudiences?.remove(type.value)
                }
                when (banner.visibilityForNoAudienceUser) {
                    VisibilityForNoAudienceUser.ALWAYS_SHOW -> true
                    VisibilityForNoAudienceUser.RESPECT_AUDIENCES_SETTING -> bannerAudiences.isNullOrEmpty()
                    else -> false
                }
            }
            // IDs of every untargeted banner, so ones already kept are not added twice and
            // ALWAYS_HIDE ones are not brought back.
            val ids = nonBannerAudiences.map { it.sysId }.toHashSet()
            availableByUserAudiences.forEach { item ->
                if (!ids.contains(item.sysId)) {
                    if (!item.location.isNullOrEmpty() && item.location.checkIfContainType(type)) {
                        mutableList.add(item)
                    }
                }
            }
            val sorted =
                getAvailableBannerAtThisTypeAndSorted(mutableList).sortedWith(sortedComparator)
            return DomainResult.success(sorted)
        }
    }

    /**
     * Value: Value contain display value of type
     * CurrentType: type that wish check that if Value has contain
     */
    private fun List<String>.checkIfContainType(currentType: StoreCatalogSearchType): Boolean {
        // Entries that do not map to a known type are ignored.
        val listType = this.mapNotNull { StoreCatalogSearchType.fromDisplayValue(it) }
        // Only the runtime class is compared, so an Audience entry matches any Audience type
        // whatever its value.
        return listType.any { it::class.java == currentType::class.java }
    }
}
