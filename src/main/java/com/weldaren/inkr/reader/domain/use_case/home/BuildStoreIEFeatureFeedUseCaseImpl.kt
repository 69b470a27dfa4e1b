/*
 * Builds the ordered list of store sections for the IE feature page. execute combines two
 * single-value flows that run on the IO dispatcher. One is a top-pick recommendation, built only
 * when the flag is set, seeded by recently read titles and excluding read and disliked ones. The
 * other is the store promotions. The combining block appends a prominent section, then the
 * optional recommendation, then an exclusives section, then one section per complete promotion.
 * Only the first combined emission is used, and the list is returned wrapped as a success.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.PromoFeatureType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.QueryFactory
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.titleWithTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class BuildStoreIEFeatureFeedUseCaseImpl(
    private val contentSectionRepository: ContentSectionRepository,
    private val recentlyReadTitlesStorage: LibraryTitlesRepository<
        LibrarySyncedRecentlyReadTitle,
        RecentlyReadTitleAddingParam,
        GeneralRemovalParam,
        RecentlyReadSortOption,
        >,
    private val dislikeTitlesStorage: LibraryTitlesRepository<
        LibrarySyncedDislikedTitle,
        DislikedTitleAddingParam,
        GeneralRemovalParam,
        DislikedTitleSortOption,
        >,
    private val sectionTitlesRepository: SectionTitleRepository,
    private val getStorePromotionSectionUseCase: GetStorePromotionSectionUseCase,
) : BuildStoreIEFeatureFeedUseCase {

    /**
     * The flag decides whether the recommendation section is built at all. Without it the
     * repositories are not queried for recommendations.
     */
    override suspend fun execute(isINKRExtra: Boolean): DomainResult<List<SectionItem>> {
        // combine emits only once both sources have emitted, and each source here emits exactly
        // one value. So firstOrNull receives the single built list, and the empty-list fallback
        // applies only if the combined flow completes without emitting.
        val result = combine(
            getRecommendedTopic(isINKRExtra).flowOn(Dispatchers.IO),
            flow {
                emit(getStorePromotionSectionUseCase.execute())
            }.flowOn(Dispatchers.IO),
        ) { recommendedTopicSection, storePromotionSection ->
            buildList {
                add(
                    SectionItem.createStoreSection(
                        type = SectionItemType.StoreIEPage.IEProminent,
                    ),
                )
                // A null recommendation (flag off, or no ids returned) leaves that slot out, so
                // the exclusives section directly follows the prominent one.
                if (recommendedTopicSection != null) {
                    add(recommendedTopicSection)
                }

                add(
                    SectionItem.createStoreSection(
                        type = SectionItemType.StoreIEPage.IEFeatureExclusives,
                        heading = contentSectionRepository.generateStoreHeading(
                            SectionItemType.StoreIEPage.IEFeatureExclusives,
                        ),
                    ),
                )
                // Null promotion data adds no promotion sections; the three fixed and optional
                // sections are still returned.
                storePromotionSection.data
                    ?.forEach { promo ->
                        val titles = promo.titles ?: return@forEach
                        // Together with the titles check, this means a promotion missing its
                        // titles, name or oid is skipped entirely rather than added with defaults.
                        val heading = promo.name ?: return@forEach
                        val promotionId = promo.oid ?: return@forEach
                        add(
                            SectionItem.createStoreSection(
                                type = when {
                                    // The branches are checked in order and the first equal type
                                    // wins. A null or unmatched featureType falls through to
                                    // IEPromotion.
                                    promo.featureType == PromoFeatureType.BOOKCOVER.type -> SectionItemType.StorePromotion.PromoBookCover(
                                        titleIds = titles,
                                        featureType = promo.featureType!!,
                                    )

                                    promo.featureType == PromoFeatureType.LOGOTYPE.type -> SectionItemType.StorePromotion.PromoLogoType(
                                        titleIds = titles,
                                        featureType = promo.featureType!!,
                                    )

                                    // Coin-discount and coming-soon sections carry only the title
                                    // ids. The book-cover and logotype sections above also keep
                                    // the feature type.
                                    promo.featureType == PromoFeatureType.COIN_DISCOUNT.type -> SectionItemType.StorePromotion.PromoCoinDiscount(
                                        titleIds = titles,
                                    )

                                    promo.featureType == PromoFeatureType.COMING_SOON.type -> SectionItemType.StorePromotion.PromoComingSoon(
                                        titleIds = titles,
                                    )

                                    else -> {
                                        SectionItemType.StorePromotion.IEPromotion(
                                            titleIds = titles,
                                        )
                                    }
                                },
                                heading = heading,
                                defaultSectionId = promotionId,
                            ),
                        )
                    }
            }
        }.firstOrNull() ?: emptyList()
        return DomainResult.success(result)
    }

    /**
     * Assembles the recommendation query from the library: recent titles with their times as
     * input, and read plus disliked ids as exclusions.
     */
    private suspend fun getContentQuery(
        limitRecentTitle: Int,
    ): ContentQueryRequestBody {
        // Only the newest limitRecentTitle entries are used as recent titles. A failed or empty
        // lookup gives an empty list rather than stopping the query.
        val recentTitleIDsWithDate = recentlyReadTitlesStorage.basicLibraryTitles(maxSize = limitRecentTitle).firstSuccessOrError().data?.titleWithTime()
            .orEmpty()
        // Titles already read or disliked are excluded from the recommendation
        val blackListTitleIds = mutableListOf<String>().also {
            // Every read title id is excluded, not just the limited recent ones. Ids present in
            // both lists are added twice, since nothing removes duplicates.
            recentlyReadTitlesStorage.titleIds().firstSuccessOrError().data?.let { tIds ->
                it.addAll(tIds)
            }
            dislikeTitlesStorage.titleIds().firstSuccessOrError().data?.let { tIds ->
                it.addAll(tIds)
            }
        }

        // No store category is passed, so only the recent titles and exclusions shape the query.
        return QueryFactory.icqRecommendedQuery(
            recentTitles = recentTitleIDsWithDate,
            filterOut = blackListTitleIds,
            storeCategory = null,
        )
    }

    /**
     * Returns a cold flow that emits exactly one value, either a section or null.
     */
    private fun getRecommendedTopic(
        isINKRExtra: Boolean,
    ) = flow {
        if (!isINKRExtra) {
            // Emitting null rather than nothing keeps combine in execute able to emit.
            emit(null)
            return@flow
        }
        // The five most recent titles seed the query. Null data or an empty id list yields null,
        // so no recommendation section is shown.
        emit(
            getContentQuery(5)
                .let {
                    sectionTitlesRepository.fetchTitleIdsForTopPick(it).data
                }?.takeIf { it.isNotEmpty() }
                ?.let { titleIds ->
                    val type = SectionItemType.StoreIEPage.IEExclusivesForYou(titleIds)
                    SectionItem.createStoreSection(
                        type = type,
                        heading = contentSectionRepository.generateStoreHeading(type),
                    )
                },
        )
    }
}
