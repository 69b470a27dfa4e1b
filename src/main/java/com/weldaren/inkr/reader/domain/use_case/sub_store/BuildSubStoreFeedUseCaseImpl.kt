/*
 * Builds the ordered list of store sections for a sub-store page from a catalog search type and
 * returns it inside a success DomainResult. execute picks a comics-specific sequence or a general
 * sequence; each sequence appends, in display order, the output of small builders that each yield
 * zero or one section for the given type. The exception is the promo builder, which yields one
 * section per usable promotion item. Fixed sections take their heading from
 * ContentSectionRepository, while promo sections use the name and subtext carried by the promotion
 * data.
 */
package com.weldaren.inkr.reader.domain.use_case.sub_store

import com.weldaren.inkr.reader.domain.entities.PromoFeatureType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.promotion.StoreFront
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * execute never builds a failure result itself; if the promotion lookup returns no data, the feed
 * simply has no promo sections.
 */
class BuildSubStoreFeedUseCaseImpl(
    private val contentSectionRepository: ContentSectionRepository,
    private val getStorePromotionSectionUseCase: GetStorePromotionSectionUseCase
) : BuildSubStoreFeedUseCase {
    /**
     * Only StyleOrigin.Comics takes the shorter comics sequence; every other search type,
     * including Manga, Webtoon, Manhua, Audience and Popular types, goes through the general
     * sequence.
     */
    override suspend fun execute(
        storeCatalogSearchType: StoreCatalogSearchType,
        isReviewModeEnable: Boolean
    ): DomainResult<List<SectionItem>> {
        return DomainResult.success(
            data = when (storeCatalogSearchType) {
                is StoreCatalogSearchType.StyleOrigin.Comics -> {
                    buildComicsSectionList(
                        storeCatalogSearchType = storeCatalogSearchType,
                        isReviewModeEnable = isReviewModeEnable
                    )
                }

                else -> {
                    buildGeneralSectionList(
                        storeCatalogSearchType = storeCatalogSearchType,
                        isReviewModeEnable = isReviewModeEnable
                    )
                }
            }
        )
    }

    /**
     * Added for every search type with no condition, so both sequences always begin with this
     * popular-theme section.
     */
    private fun buildPopularTheme(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        list.add(
            SectionItem.createStoreSection(
                type = SectionItemType.StoreCommon.PopularTheme(storeCatalogSearchType),
                heading = contentSectionRepository.generateStoreHeading(SectionItemType.StoreCommon.PopularTheme(storeCatalogSearchType))
            )
        )
        return list
    }

    /**
     * Chooses the new-and-noteworthy layout by origin, returning an empty list for types with no
     * layout.
     */
    private fun buildNewNNoteworthySection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // Comics and Manga get the book-cover variant, Webtoon and Manhua get the logotype
        // variant, and Audience or Popular types get null and therefore no section.
        val type = when {
            storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Comics ||
                    storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Manga -> {
                SectionItemType.StoreCommon.BookCoverNewNoteworthy(storeCatalogSearchType)
            }

            storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Webtoon ||
                    storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Manhua -> {
                SectionItemType.StoreCommon.LogotypeNewNoteworthy(storeCatalogSearchType)
            }

            else -> {
                null
            }
        }
        if (type != null) {
            list.add(
                SectionItem.createStoreSection(
                    type = type,
                    heading = contentSectionRepository.generateStoreHeading(type)
                )
            )
        }
        return list
    }

    /**
     * Yields a section only for Popular.Completed; every other type gets an empty list.
     */
    private fun buildTopCompletedSection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        if (storeCatalogSearchType is StoreCatalogSearchType.Popular.Completed) {
            list.add(
                SectionItem.createStoreSection(
                    SectionItemType.StoreCommon.TopCompleted(storeCatalogSearchType),
                    heading = contentSectionRepository.generateStoreHeading(
                        SectionItemType.StoreCommon.TopCompleted(
                            storeCatalogSearchType
                        )
                    )
                )
            )
        }
        return list
    }

    /**
     * Yields a section only for Popular.Free, so the free store is the only one with this top
     * list.
     */
    private fun buildTopFreeToReadSection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        if (storeCatalogSearchType is StoreCatalogSearchType.Popular.Free) {
            list.add(
                SectionItem.createStoreSection(
                    SectionItemType.StoreCommon.TopFreeToRead(storeCatalogSearchType),
                    heading = contentSectionRepository.generateStoreHeading(
                        SectionItemType.StoreCommon.TopFreeToRead(
                            storeCatalogSearchType
                        )
                    )
                )
            )
        }
        return list
    }

    /**
     * Like the top-completed builder, this matches only Popular.Completed; the general sequence
     * appends it last, after highlighted titles.
     */
    private fun buildRecentlyCompletedSection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        if (storeCatalogSearchType is StoreCatalogSearchType.Popular.Completed) {
            list.add(
                SectionItem.createStoreSection(
                    SectionItemType.StoreCommon.RecentlyCompleted(storeCatalogSearchType),
                    heading = contentSectionRepository.generateStoreHeading(
                        SectionItemType.StoreCommon.RecentlyCompleted(
                            storeCatalogSearchType
                        )
                    )
                )
            )
        }
        return list
    }

    private fun buildLatestUpdatesSection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // Manhua and Popular.Completed are not in this list, so they get no latest-update section;
        // Manhua gets the daily-updates section instead.
        if (storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Manga ||
            storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Webtoon ||
            storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Comics ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience ||
            storeCatalogSearchType is StoreCatalogSearchType.Popular.Free ||
            storeCatalogSearchType is StoreCatalogSearchType.Popular.ReadWithInk
        ) {
            val storeCommonType: SectionItemType.StoreCommon =
                SectionItemType.StoreCommon.LatestUpdate(storeCatalogSearchType)
            list.add(
                SectionItem.createStoreSection(
                    storeCommonType,
                    heading = contentSectionRepository.generateStoreHeading(storeCommonType)
                )
            )
        }
        return list
    }

    private fun buildTrendingTodaySection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // The StyleOrigin supertype check matches all four origins, so Comics, Manga, Webtoon and
        // Manhua all qualify; Popular.Completed and Popular.Free do not.
        if (storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience ||
            storeCatalogSearchType is StoreCatalogSearchType.Popular.ReadWithInk
        ) {
            val storeCommonType: SectionItemType.StoreCommon =
                SectionItemType.StoreCommon.TrendingToday(storeCatalogSearchType)
            list.add(
                SectionItem.createStoreSection(
                    storeCommonType,
                    heading = contentSectionRepository.generateStoreHeading(storeCommonType)
                )
            )
        }

        return list
    }

    private fun buildTopNewReleasesSection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // Uses the same condition as the trending builder, so these two sections always appear
        // together or not at all.
        if (storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience ||
            storeCatalogSearchType is StoreCatalogSearchType.Popular.ReadWithInk
        ) {
            val storeCommonType: SectionItemType.StoreCommon =
                SectionItemType.StoreCommon.TopNewReleases(storeCatalogSearchType)
            list.add(
                SectionItem.createStoreSection(
                    storeCommonType,
                    heading = contentSectionRepository.generateStoreHeading(storeCommonType)
                )
            )
        }
        return list
    }

    private fun buildHighlightedTitlesSection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // Only five named Audience subtypes qualify, not the whole Audience family; any other
        // audience type gets no highlighted-titles section.
        if (storeCatalogSearchType is StoreCatalogSearchType.Popular.Completed ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience.Action ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience.Adventure ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience.Fantasy ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience.Romance ||
            storeCatalogSearchType is StoreCatalogSearchType.Audience.Comedy ||
            storeCatalogSearchType is StoreCatalogSearchType.Popular.ReadWithInk
        ) {
            val storeCommonType: SectionItemType.StoreCommon =
                SectionItemType.StoreCommon.HighlightedTitles(storeCatalogSearchType)
            list.add(
                SectionItem.createStoreSection(
                    storeCommonType,
                    heading = contentSectionRepository.generateStoreHeading(storeCommonType)
                )
            )
        }
        return list
    }


    private fun buildDailyUpdatesSection(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // Yields a section only for Manhua, which is the one origin skipped by the latest-updates
        // builder.
        if (storeCatalogSearchType is StoreCatalogSearchType.StyleOrigin.Manhua) {
            val sectionItemType: SectionItemType.StoreCommon =
                SectionItemType.StoreCommon.DailyUpdates(storeCatalogSearchType)
            // The heading may be null and is passed through unchanged to the section.
            val sectionHeading: String? =
                contentSectionRepository.generateStoreHeading(sectionItemType)
            list.add(
                SectionItem.createStoreSection(
                    sectionItemType,
                    sectionHeading
                )
            )
        }
        return list
    }

    /**
     * Fetches the promotions for the store front that matches the search type and turns each
     * complete promotion item into one store section, keeping the order of the fetched data.
     */
    private suspend fun buildPromoSections(storeCatalogSearchType: StoreCatalogSearchType): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // When no store front matches the search type, an empty id is passed to the promotion
        // lookup instead of skipping the call.
        val storeId = StoreFront.fromCatalogSearchType(storeCatalogSearchType)?.storeId ?: ""
        val data = getStorePromotionSectionUseCase.execute(storeId).data

        // A null data list adds nothing, and an empty list does the same.
        data?.forEach { promoItem ->
            val tiles = promoItem.titles ?: return@forEach
            val sectionName = promoItem.name ?: return@forEach
            val sectionOid = promoItem.oid ?: return@forEach
            val subText = promoItem.subtext
            // featureType is compared with each PromoFeatureType value's type in turn, and the
            // first match decides the promo layout.
            val itemType: SectionItemType.StorePromotion = if (promoItem.featureType == PromoFeatureType.BOOKCOVER.type) {
                SectionItemType.StorePromotion.PromoBookCover(
                    tiles,
                    promoItem.featureType!!
                )
            } else if (promoItem.featureType == PromoFeatureType.LOGOTYPE.type) {
                SectionItemType.StorePromotion.PromoLogoType(
                    tiles,
                    promoItem.featureType!!
                )
            } else if (promoItem.featureType == PromoFeatureType.COIN_DISCOUNT.type) {
                SectionItemType.StorePromotion.PromoCoinDiscount(tiles)
            } else if(promoItem.featureType == PromoFeatureType.COMING_SOON.type){
                SectionItemType.StorePromotion.PromoComingSoon(tiles)
            }
            else {
                // fallback is IEPromotion
                SectionItemType.StorePromotion.IEPromotion(
                   tiles
                )
            }

            // Unlike the fixed sections, the heading comes from the promotion's own name rather
            // than the repository, and the promotion oid becomes the section's default id.
            list.add(
                SectionItem.createStoreSection(
                    type = itemType,
                    heading = sectionName,
                    subHeading = subText,
                    defaultSectionId = sectionOid
                )
            )
        }
        return list
    }

    /**
     * The comics order is popular theme, promos, new and noteworthy (book-cover variant), top new
     * releases, then trending today.
     */
    private suspend fun buildComicsSectionList(
        storeCatalogSearchType: StoreCatalogSearchType,
        isReviewModeEnable: Boolean
    ): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        list.addAll(buildPopularTheme(storeCatalogSearchType))
        list.addAll(buildPromoSections(storeCatalogSearchType))
        list.addAll(buildNewNNoteworthySection(storeCatalogSearchType))
        // Top new releases comes before trending here, which is the reverse of the general
        // sequence.
        list.addAll(buildTopNewReleasesSection(storeCatalogSearchType))
        list.addAll(buildTrendingTodaySection(storeCatalogSearchType))
        return list
    }

    /**
     * Calls every builder in a fixed order, and each builder filters by search type, so the call
     * order alone sets the display order of whatever sections apply.
     */
    private suspend fun buildGeneralSectionList(
        storeCatalogSearchType: StoreCatalogSearchType,
        isReviewModeEnable: Boolean
    ): List<SectionItem> {
        // Example: for Popular.Completed this yields popular theme, promos, top completed,
        // highlighted titles and recently completed. For Manhua it yields popular theme, promos,
        // logotype new and noteworthy, daily updates, trending today and top new releases.
        val list = mutableListOf<SectionItem>()
        list.addAll(buildPopularTheme(storeCatalogSearchType))
        // Promo sections always follow popular theme and come before every other fixed section,
        // whatever the search type.
        list.addAll(buildPromoSections(storeCatalogSearchType))
        list.addAll(buildNewNNoteworthySection(storeCatalogSearchType))
        list.addAll(buildTopCompletedSection(storeCatalogSearchType))
        list.addAll(buildTopFreeToReadSection(storeCatalogSearchType))
        list.addAll(buildLatestUpdatesSection(storeCatalogSearchType))
        list.addAll(buildDailyUpdatesSection(storeCatalogSearchType))
        // Trending comes before top new releases in this sequence, so moving either call changes
        // the on-screen order only for the types both sections match.
        list.addAll(buildTrendingTodaySection(storeCatalogSearchType))
        list.addAll(buildTopNewReleasesSection(storeCatalogSearchType))
        list.addAll(buildHighlightedTitlesSection(storeCatalogSearchType))
        list.addAll(buildRecentlyCompletedSection(storeCatalogSearchType))
        return list
    }
}
