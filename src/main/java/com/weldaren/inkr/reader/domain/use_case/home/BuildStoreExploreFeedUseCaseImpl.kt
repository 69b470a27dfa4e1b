/*
 * Assembles the explore storefront feed in a fixed order. It starts with an optional page-shortcut
 * section, then three store sections whose headings come from the content section repository, then
 * one section per promotion returned for the explore store. The review-mode argument and the first
 * value of the app review-mode config flow decide together whether shortcuts appear. Each
 * promotion entry is mapped to a section type by its feature type string. The only return wraps
 * the list as success, and a missing promotion payload just leaves promotion sections out.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.PromoFeatureType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.promotion.StoreFront
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.firstOrNull

class BuildStoreExploreFeedUseCaseImpl(
    private val contentSectionRepository: ContentSectionRepository,
    private val getStorePromotionSectionUseCase: GetStorePromotionSectionUseCase,
    private val appConfigRepository: AppConfigRepository
) : BuildStoreExploreFeedUseCase {
    override suspend fun execute(isReviewModeEnable: Boolean): DomainResult<List<SectionItem>> {
        return buildNewFeed(isReviewModeEnable)
    }

    /**
     * Sections are appended in the order written below, so moving an append changes the order of
     * the returned list.
     */
    private suspend fun buildNewFeed(isReviewModeEnable: Boolean): DomainResult<List<SectionItem>> {
        val storeSections = arrayListOf<SectionItem>()

        // The shortcut section is skipped while app review mode is enabled
        val appReviewModeConfig = appConfigRepository.getAppReviewModeConfig().firstOrNull()
        // An empty config flow or a null config counts as review mode off in the config; the
        // review-mode argument still hides shortcuts when it is on.
        val isAppReviewAllowed = isReviewModeEnable || (appReviewModeConfig?.enable ?: false)
        // Example: an argument of false and a config enable of false give false here, so shortcuts
        // go first in the list. If either one is true, shortcuts are left out.
        if (!isAppReviewAllowed) {
            storeSections += SectionItem.createStoreSection(
                type = SectionItemType.StoreExplore.PageShortcuts
            )
        }

        // Each fixed section passes the same type to createStoreSection and to
        // generateStoreHeading, so changing a type means changing it in both places.
        storeSections += SectionItem.createStoreSection(
            type = SectionItemType.StoreExplore.NewAndNoteworthy,
            heading = contentSectionRepository.generateStoreHeading(
                SectionItemType.StoreExplore.NewAndNoteworthy
            )
        )

        // TopNewReleases and TrendingToday are shared store types, scoped here to the Explore
        // catalog search type.
        storeSections += SectionItem.createStoreSection(
            type = SectionItemType.StoreCommon.TopNewReleases(StoreCatalogSearchType.Explore),
            heading = contentSectionRepository.generateStoreHeading(
                SectionItemType.StoreCommon.TopNewReleases(StoreCatalogSearchType.Explore)
            )
        )

        storeSections += SectionItem.createStoreSection(
            type = SectionItemType.StoreCommon.TrendingToday(
                StoreCatalogSearchType.Explore
            ),
            heading = contentSectionRepository.generateStoreHeading(
                SectionItemType.StoreCommon.TrendingToday(StoreCatalogSearchType.Explore)
            )
        )

        // Only the data of the promotion result is used. When it is null, no promotion sections
        // are added, but the fixed sections are still returned.
        val storePromotionSection =
            getStorePromotionSectionUseCase.execute(StoreFront.EXPLORE.storeId).data

        // An entry missing titles, name or oid is skipped on its own. return@scope ends only this
        // lambda call, so later entries are still processed, and the null check lets titles, name
        // and oid be passed as non-null.
        storePromotionSection?.forEach scope@{ section ->
            if (section.titles == null || section.name == null || section.oid == null) return@scope

            storeSections += SectionItem.createStoreSection(
                type = when (section.featureType) {
                    // featureType is compared with the type value of each PromoFeatureType. A
                    // value matching none of the four falls to IEPromotion, and only the
                    // book-cover and logotype types also keep the feature type.
                    PromoFeatureType.BOOKCOVER.type -> SectionItemType.StorePromotion.PromoBookCover(
                        titleIds = section.titles,
                        featureType = section.featureType!!
                    )

                    PromoFeatureType.LOGOTYPE.type -> SectionItemType.StorePromotion.PromoLogoType(
                        titleIds = section.titles,
                        featureType = section.featureType!!
                    )

                    PromoFeatureType.COIN_DISCOUNT.type -> SectionItemType.StorePromotion.PromoCoinDiscount(
                        titleIds = section.titles
                    )

                    PromoFeatureType.COMING_SOON.type -> SectionItemType.StorePromotion.PromoComingSoon(
                        titleIds = section.titles
                    )

                    else -> SectionItemType.StorePromotion.IEPromotion(titleIds = section.titles)
                },
                heading = section.name,
                subHeading = section.subtext,
                defaultSectionId = section.oid
            )
        }

        // Success is returned even when shortcuts and every promotion were left out.
        return DomainResult.success(storeSections)
    }
}
