/*
 * Builds the data and the view choice for one store content section described by a
 * PresenterSectionItem. createDataFlow emits a loading result, then follows the section type
 * through getData. That path resolves title ids, loads titles from the database and then the
 * network, applies the viewing-restriction filter and per-type field checks, attaches badges, and
 * lets toResult either group the titles into tabs or reorder them. getSectionView uses the same
 * type, or the displayedBookCover flag, to pick the view that renders the result. The tracking
 * methods launch their work on the shared parentScope.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import android.app.Application
import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.PromoFeatureType
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.TitleIdentifiersProviderType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.QueryFactory
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.LocationConditionsHelper
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.StoreCollectionBasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.StoreLogotypeSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.StoreTabGridSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.StoreTabStripSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.TabSectionStateHolder
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.BookCoverSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover_new_and_noteworthy.BookCoverNewAndNoteWorthySectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.coming_soon.StoreSneakPeekSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.NewAndNoteWorthySectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you.StoreRecommendedForYouSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.title_ranking.StoreTitleRankingSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.today_updates.LatestUpdateSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.TopNewReleaseSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.TrendingTodaySectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.viewer_similar_logotype.StoreSimilarLogotypeSectionView
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.curated_title_1.StoreCollectionBasic1SectionView
import com.weldaren.inkr.reader.presenter.extensions.titles.hasCoinDiscounting
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SectionViewEventInput
import com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section.StoreTitleListingSectionView
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.countDownTime
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The assisted parameters (parentScope, item, location, storeCatalogSearchType) come through
 * Factory, and the rest are injected. When libraryTitlesRepository is null,
 * libraryTitleIdsLiveData returns null, so coming-soon results carry no library id stream.
 * storeCatalogSearchType feeds both the location check in isValidBasedOnConditions and the
 * fallback query in getIdsProviderType. The section skeleton type is Unit.
 */
open class StoreContentSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val application: Application,
    @Assisted val item: PresenterSectionItem,
    @Assisted val location: String? = "section_",
    private val userRepository: UserRepository,
    private val titlesRepository: TitlesRepository,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    private val getPopularThemeUseCase: GetPopularThemeUseCase,
    private val buildICQWithRecentDataUseCase: BuildICQWithRecentDataUseCase,
    private val filterForLatestChaptersUseCase: FilterForLatestChaptersUseCase,
    private val appConfigRepository: AppConfigRepository,
    @SubscribedTitlesRepository
    private val libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>? = null,
    @Assisted val storeCatalogSearchType: StoreCatalogSearchType? = StoreCatalogSearchType.Home,
    private val icdClient: ICDClient,
) : BasicSectionEmbedViewModel<ContentSectionData<ContentSectionItem>, Unit>(
    parentScope
) {

    /**
     * Holder assigned from outside and passed to the tab grid, tab strip and ranking views built
     * in getSectionView; if nothing sets it, those views receive null.
     */
    var tabSectionStateHolder: TabSectionStateHolder? = null

    /**
     * A null heading becomes an empty string. The last-item tracking event also uses this value as
     * the section name.
     */
    val sectionHeading: String get() = item.heading ?: ""
    val sectionSubheading: String get() = item.subHeading ?: ""
    /**
     * Falls back to an empty string when the item has no id.
     */
    val sectionId: String get() = item.id ?: ""

    /**
     * Only toResult writes this, and only for the new-and-noteworthy types and CatchLatestChapter,
     * where it stores the final display order of ids. For every other type it keeps its last
     * value, which starts as an empty list.
     */
    var titleIds: List<String> = listOf()
        private set

    /**
     * Fixed set of audience tabs for groupTitleByAudience, and the fallback order for audiences
     * the user has no recsys score for. A title whose audiences are all outside this list gets no
     * tab.
     */
    private val tabAudience = listOf(
        StoreCatalogSearchType.Audience.Action.value,
        StoreCatalogSearchType.Audience.Adventure.value,
        StoreCatalogSearchType.Audience.Fantasy.value,
        StoreCatalogSearchType.Audience.Romance.value,
        StoreCatalogSearchType.Audience.Comedy.value,
        StoreCatalogSearchType.Audience.Horror.value,
        StoreCatalogSearchType.Audience.BL.value,
        StoreCatalogSearchType.Audience.GL.value,
        StoreCatalogSearchType.Audience.Mature.value
    )

    /**
     * Display order of the style-origin tabs that follow the Overall tab in HotUpdatesStyleOrigin.
     * The last entry also collects any style other than the first three.
     */
    private val tabStyleOrigin = listOf(
        R.string.manga_style_origin,
        R.string.manhua_style_origin,
        R.string.manhwa_style_origin,
        R.string.comics_style_origin,
    )

    /**
     * The dataFlow lambda calls createDataFlow each time it runs, so every call gets a new cold
     * flow rather than a shared one.
     */
    override fun createSectionProvider(): SectionDataProvider<ContentSectionData<ContentSectionItem>, Unit> {
        return SectionDataProvider(
            coroutineScope = this.parentScope,
            dataFlow = { this.createDataFlow() },
            skeleton = Unit
        )
    }

    /**
     * Open so that subclasses can replace the whole pipeline. The loading result is emitted before
     * the type is examined, so collectors see a loading state even when the type is missing and
     * the section ends empty.
     */
    open fun createDataFlow(): Flow<DataResult<ContentSectionData<ContentSectionItem>>> = flow {
        emit(DataResult.loading(null))
        val type = item.type
        // A missing type yields one successful empty result instead of an error.
        if (type == null) {
            emitAll(noTypeFlow())
        } else {
            emitAll(getData(type))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Runs isTitleKept on every title, then applies a minimum size. Listing sections accept any
     * count, including zero. Other sections need at least two surviving titles, except
     * PromoComingSoon, which may show a single one. A null input gives an empty list.
     */
    private fun filterTitle(input: List<SectionTitle>?): List<SectionTitle> {
        val result = input?.filter { sectionTitle: SectionTitle ->
            isTitleKept(sectionTitle, item)
        }
        return when (item.type) {
            is SectionItemType.StoreTitleListing -> {
                return result ?: listOf()
            }

            else -> {
                if (result.isNullOrEmpty()) {
                    return listOf()
                }
                // Example: a TrendingToday section where only one of five titles passes
                // isTitleKept returns an empty list, so the section has no titles. A
                // PromoComingSoon section with the same single survivor keeps it.
                if (result.size < 2 && item.type !is SectionItemType.StorePromotion.PromoComingSoon) {
                    return listOf()
                }
                return result
            }
        }
    }

    /**
     * Decides per section type which fields a title must have. hasNameId needs both a non-empty id
     * and a non-empty name, and hasThumbnailAndMonetization adds a thumbnail and a monetization
     * type. Types not listed here fall through to areConditionsForStorePromotionSatisfied, which
     * returns false for any non-promotion type, so those sections keep no titles.
     */
    private fun isTitleKept(title: SectionTitle, item: PresenterSectionItem): Boolean {
        val type = item.type
        val hasNameId = !title.id.isNullOrEmpty() && !title.name.isNullOrEmpty()
        val hasThumbnailAndMonetization =
            hasNameId && title.thumbnailImage != null && title.monetizationType != null
        return when (type) {
            is SectionItemType.Editorial.CollectionLogoType,
            is SectionItemType.StoreExplore.NewAndNoteworthy,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
            is SectionItemType.StoreIEPage.IEFeatureExclusives -> {
                // Logotype layouts need a banner that is non-null and whose own isNull() reports
                // false. A banner object that exists but is empty inside is rejected.
                hasNameId && title.monetizationType != null && title.richGraphicLogotypeBanner != null &&
                        title.richGraphicLogotypeBanner?.isNull() == false
            }

            is SectionItemType.Editorial.CollectionBasic,
            is SectionItemType.Editorial.CollectionBasic1,
            is SectionItemType.StoreHome.TrendingInGenre,
            is SectionItemType.StoreExplore.HighlightedTitlesOldLayout,
            is SectionItemType.StoreExplore.TrendingTodayAudience,
            is SectionItemType.StoreExplore.TopNewReleaseOldLayout,
            is SectionItemType.StoreCommon.HighlightedTitles,
            is SectionItemType.StoreCommon.TrendingToday,
            is SectionItemType.StoreCommon.TopNewReleases,
            is SectionItemType.StoreHome.RecommendedNew,
            is SectionItemType.StoreTitleListing.BrowseAll,
            is SectionItemType.StoreHome.BasedOnReadGenres,
            is SectionItemType.StoreHome.BasedOnReadKeywords,
            is SectionItemType.StoreLibrary.BaseOnYourList,
            is SectionItemType.StoreHome.TopPick,
            is SectionItemType.StoreHome.RecommendedForYou,
            is SectionItemType.Recommendation.CatchLatestChapter,
            is SectionItemType.StoreHome.BasedOnLikeTitle,
            is SectionItemType.Condition.TodayUpdates,
            is SectionItemType.StoreExplore.HotUpdatesStyleOrigin,
            is SectionItemType.StoreCommon.TopCompleted,
            is SectionItemType.StoreCommon.RecentlyCompleted,
            is SectionItemType.StoreCommon.TopFreeToRead -> hasThumbnailAndMonetization

            is SectionItemType.StoreCommon.DailyUpdates -> { hasThumbnailAndMonetization
            }

            is SectionItemType.StoreTitleListing.TitleListing -> {
                // Coming-soon listings keep only titles with artwork covers and no published
                // chapters. A null chapter count is read as 0, so it passes.
                if (type.listingType is StoreTitleListingType.ComingSoon) {
                    hasNameId && !title.artworkBookCovers.isNullOrEmpty() && (title.numOfChapters
                        ?: 0) <= 0
                } else {
                    hasThumbnailAndMonetization
                }
            }

            is SectionItemType.StoreHome.TopRentedByNewReader -> {
                // A null dailyRank counts as 0, and such a title is dropped.
                hasThumbnailAndMonetization &&
                        (title.dailyRank ?: 0L) > 0L
            }

            is SectionItemType.StoreIEPage.IEExclusivesForYou -> {
                // Titles with no subscription chapters, or a null count, are dropped.
                hasThumbnailAndMonetization &&
                        (title.totalSubscriptionChapters ?: 0) > 0
            }

            is SectionItemType.StoreHome.BasedOnReadTitle -> {
                // Needs the same fields as hasThumbnailAndMonetization, plus a non-null chapter
                // count and page-read count.
                hasNameId &&
                        (title.numOfChapters != null) &&
                        title.thumbnailImage != null &&
                        title.pageReadCount != null &&
                        title.monetizationType != null
            }

            is SectionItemType.StoreCommon.BookCoverNewNoteworthy -> {
                // Book-cover layouts need only the id, the name and a default book cover.
                // Thumbnail and monetization are not checked.
                hasNameId && title.defaultBookCover != null
            }

            is SectionItemType.StoreCommon.LatestUpdate -> {
                // The cutoff is the current time minus 14 calendar days in the device's default
                // zone. A title with no published date uses 0 epoch milliseconds, which is always
                // before the cutoff, so it is dropped.
                val calendar = Calendar.getInstance()
                calendar.time = Date(System.currentTimeMillis())
                calendar.add(Calendar.DATE, -14)
                val lessThan14Days = (title.latestChapterPublishedDate?.time ?: 0L) >= calendar.timeInMillis
                hasNameId && lessThan14Days
            }

            else -> {
                // Every type not listed above goes to the promotion checks.
                areConditionsForStorePromotionSatisfied(title, item)
            }
        }
    }

    /**
     * Sends each promotion subtype to its own rule. Any other type returns false, so all of its
     * titles are filtered out.
     */
    private fun areConditionsForStorePromotionSatisfied(
        title: SectionTitle,
        item: PresenterSectionItem,
    ): Boolean {
        return when (item.type) {
            is SectionItemType.StorePromotion.PromoLogoType -> areConditionsForPromoLogoTypeSatisfied(
                title,
                item
            )

            is SectionItemType.StorePromotion.PromoBookCover -> areConditionsForPromoBookCoverSatisfied(
                title,
                item
            )

            is SectionItemType.StorePromotion.PromoComingSoon -> areConditionsForPromoComingSoonSatisfied(
                title,
                item
            )

            is SectionItemType.StorePromotion.PromoCoinDiscount -> areConditionsForPromoCoinDiscountSatisfied(
                title,
                item
            )

            is SectionItemType.StorePromotion.IEPromotion ->areConditionsForIEPromotionSatisfied(
                title,
                item
            )

            else -> {
                false
            }
        }
    }

    // method for checking any type sectionItem have logo banner or not
    private fun areConditionsForPromoLogoTypeSatisfied(
        title: SectionTitle,
        item: PresenterSectionItem,
    ): Boolean {
        // Same logotype banner rule as in isTitleKept, plus the location and chapter-count
        // conditions.
        return title.id.isNullOrEmpty().not() && title.name.isNullOrEmpty().not()
                && title.monetizationType != null
                && title.richGraphicLogotypeBanner != null
                && title.richGraphicLogotypeBanner?.isNull() == false &&
                isValidBasedOnConditions(title, item.type)
    }

    private fun areConditionsForPromoComingSoonSatisfied(
        title: SectionTitle,
        item: PresenterSectionItem,
    ): Boolean {
        // A coming-soon promotion needs artwork covers and zero or unknown chapters.
        // isValidBasedOnConditions does not apply its nonzero-chapter rule to this type, so these
        // titles are not contradicted there.
        return title.id.isNullOrEmpty().not() && title.name.isNullOrEmpty().not() &&
                title.artworkBookCovers.isNullOrEmpty().not() &&
                (title.numOfChapters
                    ?: 0) <= 0 && isValidBasedOnConditions(title, item.type)
    }

    /**
     * A title is on sale if either its title-level schedule or its chapter-level schedule reports
     * a running sale with saleCoin true. A null schedule counts as not on sale. The title config
     * calls isSaleOn() as a method, while the chapter config reads isSaleOn as a property.
     */
    private fun isInSale(title: SectionTitle): Boolean = title.titleScheduledMonetizationConfig
        ?.let { it.isSaleOn() && it.saleCoin() } == true
                || title.chapterScheduledMonetizationConfig?.let {
            it.isSaleOn && it.saleCoin()
        } == true

    /**
     * The only promotion whose rule depends on an active sale, checked through isInSale.
     */
    private fun areConditionsForPromoCoinDiscountSatisfied(
        title: SectionTitle,
        item: PresenterSectionItem,
    ): Boolean {
        return title.id.isNullOrEmpty().not() &&
                title.name.isNullOrEmpty().not() &&
                title.thumbnailImage != null
                && title.monetizationType != null && isInSale(title)
                && isValidBasedOnConditions(title, item.type)
    }

    /**
     * Same fields as the coin-discount rule, but without the sale requirement.
     */
    private fun areConditionsForIEPromotionSatisfied(
        title: SectionTitle,
        item: PresenterSectionItem,
    ): Boolean {
        return title.id.isNullOrEmpty().not()
                && title.name.isNullOrEmpty().not()
                && title.thumbnailImage != null
                && title.monetizationType != null && isValidBasedOnConditions(title, item.type)
    }

    // method for checking any type sectionItem have bookcover or not
    private fun areConditionsForPromoBookCoverSatisfied(
        title: SectionTitle,
        item: PresenterSectionItem,
    ): Boolean {
        // Needs a default book cover, which BookCoverSectionView displays for this promotion type.
        return title.id.isNullOrEmpty().not() && title.name.isNullOrEmpty().not()
                && title.monetizationType != null
                && title.defaultBookCover != null && isValidBasedOnConditions(title, item.type)
    }

    /**
     * Combines the location rule for storeCatalogSearchType with a chapter rule. numOfChapters !=
     * 0 is true for null, so a title with an unknown chapter count passes, while an explicit 0
     * fails for every type except PromoComingSoon.
     */
    private fun isValidBasedOnConditions(
        title: SectionTitle,
        sectionItemType: SectionItemType?,
    ): Boolean {
        return LocationConditionsHelper.satisfyLocationConditions(
            title,
            storeCatalogSearchType,
        ) && (sectionItemType is SectionItemType.StorePromotion.PromoComingSoon || title.numOfChapters != 0)
    }

    /**
     * Maps each non-empty title id to its count of chapters published in the last 14 days, and the
     * count may be null. Titles with a null or empty id are skipped. If an id repeats, toMap keeps
     * the later title's count.
     */
    private fun chapterCountsById(titles: List<SectionTitle>): Map<String, Int?> {
        return titles
            .mapNotNull { title -> title.id?.takeIf { it.isNotEmpty() }?.to(title.noOfPublishedChaptersLast14Days) }
            .toMap()
    }

    /**
     * Reads the user's payment info once and stores the same extra-user flag on every item.
     * updateCountMap comes from the listing's counting items, or from each title's 14-day chapter
     * count for TodayUpdates and LatestUpdate; for any other type it is null, so every item gets a
     * null count. Titles without an id are skipped, and the input order is kept.
     */
    protected suspend fun buildBadgeData(titles: List<SectionTitle>?): List<ContentSectionItem.Title> {
        val result = mutableListOf<ContentSectionItem.Title>()
        val paymentUserInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data
        val isExtraUser = paymentUserInfo?.isInkrExtraUser ?: false
        val updateCountMap = when (val section = item.type) {
            is SectionItemType.StoreTitleListing.TitleListing -> {
                (section.listingType as? StoreTitleListingType.Counting)
                    ?.items
                    ?.associate { it.titleId to it.count }
            }
            is SectionItemType.Condition.TodayUpdates,
            is SectionItemType.StoreCommon.LatestUpdate -> {
                // A null title list leaves the map null.
                titles?.let { chapterCountsById(it) }
            }
            else -> null
        }
        titles?.forEach { sectionTitle ->
            if (sectionTitle.id.isNullOrEmpty()) return@forEach
            // The second element of the returned pair is converted with toInt() and passed before
            // the first element, which matches the Title constructor's argument order.
            val badgeInfo = getSectionBadgeUseCase.execute(sectionTitle)
            result.add(
                ContentSectionItem.Title(
                    sectionTitle,
                    getInfoArea(sectionTitle),
                    badgeInfo.second.toInt(),
                    badgeInfo.first,
                    isExtraUser,
                    updateCountMap?.get(sectionTitle.id)
                )
            )
        }
        return result
    }

    /**
     * Adds no chapters badge when the chapter count is unknown.
     */
    private fun addChapters(
        sectionTitle: SectionTitle,
        infoBadges: MutableList<InfoArea>,
    ) {
        sectionTitle.numOfChapters?.let {
            infoBadges.add(InfoArea.Chapters(it))
        }
    }

    /**
     * Only ONGOING carries a value, the release frequency, or 0 when it is unset. Statuses other
     * than the four listed produce no badge.
     */
    private fun releaseFrequencyInfo(sectionTitle: SectionTitle): InfoArea? {
        return when (sectionTitle.status) {
            TitleStatus.ONGOING -> InfoArea.OnGoing(sectionTitle.releaseFrequency ?: 0)
            TitleStatus.COMPLETED -> InfoArea.Completed
            TitleStatus.DROPPED -> InfoArea.Dropped
            TitleStatus.ON_HOLD -> InfoArea.OnHold
            else -> null
        }
    }

    private fun addReleaseFrequency(
        sectionTitle: SectionTitle,
        infoBadges: MutableList<InfoArea>,
    ) {
        releaseFrequencyInfo(sectionTitle)?.let { infoBadges.add(it) }
    }

    /**
     * Prefers the title's first audience, but only if that audience has a non-empty display
     * string. Otherwise it falls back to the name of the first key genre as a Custom badge. When
     * neither exists, nothing is added.
     */
    private fun addAudienceOrCustom(
        sectionTitle: SectionTitle,
        infoBadges: MutableList<InfoArea>,
    ) {
        val audienceBadge = sectionTitle.audienceList?.firstOrNull()?.let {
            InfoArea.Audiences(it)
        }
        val customBadge = sectionTitle.keyGenres?.firstOrNull()?.name?.let {
            InfoArea.Custom(it)
        }
        val shouldAddBadge = audienceBadge?.toDisplay(this.application)
        if (shouldAddBadge.isNullOrEmpty()) {
            customBadge?.let { infoBadges.add(it) }
        } else {
            audienceBadge?.let { infoBadges.add(it) }
        }
    }

    /**
     * Builds an ordered list of info badges, depending on the section type, which defaults to the
     * item's own type. Where a branch adds Explicit, it is added first. Types not matched here get
     * an empty list.
     */
    private fun getInfoArea(
        sectionTitle: SectionTitle,
        type: SectionItemType? = item.type,
    ): List<InfoArea> {
        val infoBadges = mutableListOf<InfoArea>()
        val explicit = sectionTitle.isExplicit == true
        // When checks the branches in order and takes the first match, so a type listed in an
        // early branch is never reached by a later one.
        when (type) {
            is SectionItemType.StoreHome.BasedOnReadKeywords,
            is SectionItemType.StoreHome.BasedOnReadGenres,
            is SectionItemType.StoreHome.BasedOnReadTitle,
            is SectionItemType.StoreHome.TopPick,
            is SectionItemType.StoreHome.RecommendedForYou,
            is SectionItemType.Recommendation.CatchLatestChapter,
            is SectionItemType.StoreHome.BasedOnLikeTitle,
            is SectionItemType.StoreLibrary.BaseOnYourList,
            is SectionItemType.StoreIEPage.IEExclusivesForYou,
            is SectionItemType.Editorial.CollectionLogoType,
            is SectionItemType.Editorial.CollectionBasic,
            is SectionItemType.StoreExplore.NewAndNoteworthy,
            is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
            is SectionItemType.StoreCommon.BookCoverNewNoteworthy,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            is SectionItemType.StoreIEPage.IEFeatureExclusives,
            is SectionItemType.ViewerSimilar -> {
                addChapters(sectionTitle, infoBadges)
                addReleaseFrequency(sectionTitle, infoBadges)
            }

            is SectionItemType.StoreCommon.RecentlyCompleted -> {
                if (explicit) infoBadges.add(InfoArea.Explicit)
                addAudienceOrCustom(sectionTitle, infoBadges)
            }
            // chapters, explicit only
            is SectionItemType.StoreExplore.TrendingTodayAudience,
            is SectionItemType.StoreHome.TopRentedByNewReader,
            is SectionItemType.StoreCommon.HighlightedTitles,
            is SectionItemType.StoreCommon.TrendingToday -> {
                if (explicit) infoBadges.add(InfoArea.Explicit)
                addChapters(sectionTitle, infoBadges)
            }

            is SectionItemType.StoreCommon.DailyUpdates -> {
                if (explicit) infoBadges.add(InfoArea.Explicit)
                addAudienceOrCustom(sectionTitle, infoBadges)
            }
            // explicit, custom only
            is SectionItemType.StoreHome.RecommendedNew,
            is SectionItemType.StoreExplore.TopNewReleaseOldLayout,
            is SectionItemType.StoreCommon.TopNewReleases,
            is SectionItemType.StoreCommon.TopCompleted,
            is SectionItemType.StoreCommon.TopFreeToRead -> {
                if (explicit) infoBadges.add(InfoArea.Explicit)
                // Joins the names of the THEME-type key genres with ", ". For example, themes
                // named A and B become "A, B". A Custom badge is added even when the string is
                // empty because there are no theme genres.
                val customInfo = sectionTitle.keyGenres?.filter { keyGenre ->
                    keyGenre.type == Genre.Type.THEME
                }?.joinToString(prefix = "", separator = ", ", postfix = "") {
                    it.name
                } ?: ""
                infoBadges.add(InfoArea.Custom(customInfo))
            }

            is SectionItemType.StoreCommon.LatestUpdate -> {
                if (explicit) infoBadges.add(InfoArea.Explicit)
                sectionTitle.audienceList?.firstOrNull()?.let {
                    infoBadges.add(InfoArea.Audiences(it))
                }
            }

            is SectionItemType.StoreExplore.HotUpdatesStyleOrigin -> {
                // NewChapters always appears, with 0 when the 14-day count is missing. The
                // last-updated badge is added only when a published date exists.
                infoBadges.add(InfoArea.NewChapters(sectionTitle.noOfPublishedChaptersLast14Days ?: 0))
                sectionTitle.latestChapterPublishedDate?.let {
                    infoBadges.add(InfoArea.StoreLastUpdated(it))
                }
            }
            // audience, chapter only
            is SectionItemType.StorePromotion.PromoLogoType,
            is SectionItemType.StorePromotion.PromoBookCover,
            is SectionItemType.StorePromotion.PromoCoinDiscount,
            is SectionItemType.StorePromotion.IEPromotion,
            is SectionItemType.StoreTitleListing.BrowseAll -> {
                addAudienceOrCustom(sectionTitle, infoBadges)
                addChapters(sectionTitle, infoBadges)
            }
            // chapter, release frequency only
            is SectionItemType.StoreExplore.HighlightedTitlesOldLayout,
            is SectionItemType.StoreHome.TrendingInGenre -> {
                addChapters(sectionTitle, infoBadges)
                addReleaseFrequency(sectionTitle, infoBadges)
            }

            is SectionItemType.StoreTitleListing.TitleListing -> {
                if (explicit) infoBadges.add(InfoArea.Explicit)
                // Daily-updates listings show audience or custom text. Every other listing shows
                // the chapter count. toResult later appends the per-title DailyUpdates count for
                // the daily-updates case.
                if (type.listingType is StoreTitleListingType.DailyUpdates) {
                    addAudienceOrCustom(sectionTitle, infoBadges)
                } else {
                    addChapters(sectionTitle, infoBadges)
                }
            }

            else -> {}
        }
        return infoBadges
    }


    /**
     * Turns the badged titles into the section payload. Some types become tabs
     * (ContentSectionItem.Tab), some are reordered or enriched, and the rest pass through
     * unchanged at the end.
     */
    protected suspend fun toResult(items: List<ContentSectionItem.Title>): DataResult<ContentSectionData<ContentSectionItem>> {
        when (val type = item.type) {
            is SectionItemType.StoreExplore.HotUpdatesStyleOrigin -> {
                // Example: 3 manga titles and 2 with a null style give the tabs Overall(5), then
                // the manga tab(3), then the comics tab(2), because an unmatched style goes to
                // comics. An empty input gives no tabs at all.
                val contentTabItems = arrayListOf<ContentSectionItem>()
                if (items.isNotEmpty()) {
                    val overall =
                        ContentSectionItem.Tab(items, application.getString(R.string.overall))
                    contentTabItems.add(overall)
                }
                // Keyed by string resource id. HashMap order does not matter, because output order
                // comes from tabStyleOrigin.
                val styleOriginTabs = hashMapOf<Int, ArrayList<ContentSectionItem.Title>>()
                items.forEach { item ->
                    val tab = when (item.title.styleOrigin) {
                        StyleOrigin.MANGA -> R.string.manga_style_origin
                        StyleOrigin.MANHUA -> R.string.manhua_style_origin
                        StyleOrigin.MANHWA -> R.string.manhwa_style_origin
                        else -> R.string.comics_style_origin
                    }
                    styleOriginTabs.getOrPut(tab) {
                        arrayListOf()
                    }.add(item)
                }
                tabStyleOrigin.forEach { style ->
                    styleOriginTabs[style]?.let { list ->
                        if (list.isNotEmpty()) {
                            val item = ContentSectionItem.Tab(list, application.getString(style))
                            contentTabItems.add(item)
                        }
                    }
                }
                return DataResult.success(ContentSectionData(contentTabItems))
            }

            is SectionItemType.StoreExplore.NewAndNoteworthy,
            is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
            is SectionItemType.StoreCommon.BookCoverNewNoteworthy,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy -> {

                // The result is one flat list, not tabs. Titles are grouped by their first
                // audience, following the user's recsys audience ranking from highest score to
                // lowest. Titles whose first audience is unranked, or missing, keep their input
                // order at the end.
                val userData = userRepository.getUserData().firstSuccessOrError().data

                // LinkedHashMap keeps the order in which keys are inserted, and that order becomes
                // the output order. Example: ranking romance 0.8 and action 0.5, with titles
                // A(action), B(romance), C(horror), gives B, A, C.
                val groupedByAudiences = LinkedHashMap<String, ArrayList<ContentSectionItem.Title>>()
                val remains = ArrayList<ContentSectionItem.Title>()

                recsysOrder(userData)?.forEach { audienceId ->
                    groupedByAudiences[audienceId] = arrayListOf()
                }
                items.forEach { item ->
                    val audienceId = item.title.audienceList?.firstOrNull()

                    val group = groupedByAudiences[audienceId]
                    if (group != null) {
                        group.add(item)
                    } else {
                        remains.add(item)
                    }
                }
                // The sentinel key is inserted after all ranked audiences, so leftover titles come
                // last.
                groupedByAudiences[TITLE_NOT_BELONG_TO_USER_AUDIENCE_ID] = remains

                val result = ArrayList<ContentSectionItem.Title>()
                for (entry in groupedByAudiences) {
                    result.addAll(entry.value)
                }

                // Records the final order shown, leaving out titles without an id.
                titleIds = result.mapNotNull { it.title.id }
                return DataResult.success(
                    ContentSectionData(result)
                )
            }


            is SectionItemType.StoreHome.TopRentedByNewReader,
            is SectionItemType.StoreExplore.TrendingTodayAudience,
            is SectionItemType.StoreExplore.HighlightedTitlesOldLayout,
            is SectionItemType.StoreExplore.TopNewReleaseOldLayout,
            -> {
                // These types are split into audience tabs. See groupTitleByAudience for how the
                // tabs are ordered.
                return groupTitleByAudience(items)
            }

            is SectionItemType.StoreCommon.HighlightedTitles -> {
                // For audience sub-stores and the ReadWithInk sub-store, tabs follow the top
                // popular themes of that sub-store. Every other catalog groups the titles by
                // audience.
                return when (type.storeCatalogSearchType) {
                    is StoreCatalogSearchType.Audience,
                    is StoreCatalogSearchType.Popular.ReadWithInk -> {
                        val subStore =
                            SubStoreName.toSubStoreName(type.storeCatalogSearchType)
                        groupTitleByTop10PopularTheme(items, subStore)
                    }

                    else -> groupTitleByAudience(items)
                }
            }

            is SectionItemType.StoreCommon.TrendingToday -> {
                // In the same two catalog cases the tabs are style origins instead of audiences.
                return when (type.storeCatalogSearchType) {
                    is StoreCatalogSearchType.Audience,
                    is StoreCatalogSearchType.Popular.ReadWithInk -> groupTitleByStyleOrigin(items)

                    else -> groupTitleByAudience(items)
                }
            }

            is SectionItemType.StoreCommon.DailyUpdates -> {
                return groupTitleByPublishedDate(items)
            }

            is SectionItemType.StoreCommon.LatestUpdate -> {
                // Newest chapter first. Titles without a date would sort last, although the 14-day
                // filter has already removed them.
                val sortedItems = items.sortedByDescending { it.title.latestChapterPublishedDate }
                return DataResult.success(ContentSectionData(sortedItems))
            }

            is SectionItemType.StorePromotion.PromoComingSoon -> {
                // Sends the titles together with a LiveData of the user's library title ids.
                // Results without data are dropped from each emission, and the LiveData is null
                // when no library repository is injected.
                return DataResult.success(ContentSectionData(
                    items,
                    libraryTitleIdsLiveData { it.mapNotNull { result -> result.data } }
                ))
            }

            is SectionItemType.StoreTitleListing.TitleListing -> {
                when(val listingType = type.listingType){
                    is StoreTitleListingType.ComingSoon -> {
                        return DataResult.success(
                            ContentSectionData(items,
                                libraryTitleIdsLiveData { it.mapNotNull { result -> result.data } }
                            )
                        )
                    }

                    is StoreTitleListingType.DailyUpdates -> {
                        // Appends a DailyUpdates badge carrying the count from the first pair
                        // whose id matches the title. Titles without a matching pair stay as they
                        // are.
                        val pairList = listingType.pairList
                        val updatedItems = items.map { item ->
                            val pair = pairList.find { it.first == item.title.id }
                            if (pair != null) {
                                item.copy(
                                    infoBadges = item.infoBadges.orEmpty() + InfoArea.DailyUpdates(pair.second)
                                )
                            } else {
                                item
                            }
                        }
                        return DataResult.success(
                            ContentSectionData(
                                updatedItems
                            )
                        )
                    }
                    else -> {
                        return DataResult.success(ContentSectionData(items))
                    }
                }

            }

            is SectionItemType.Recommendation.CatchLatestChapter -> {
                // sort the titles that have active coin discounting to the top
                val (frontTitles, backTitles) = items.partition { it.title.hasCoinDiscounting() }
                val sortedItems = frontTitles + backTitles
                titleIds = sortedItems.mapNotNull { it.title.id }
                return DataResult.success(
                    ContentSectionData(
                        sortedItems
                    )
                )
            }

            else -> {}
        }
        return DataResult.success(ContentSectionData(items))
    }

    /**
     * Returns audience ids from highest score to lowest. Example: {a: 0.2, b: 0.9} gives [b, a].
     * Returns null when there is no user data or no recsys map.
     */
    private fun recsysOrder(userData: IKUserData?): List<String>? {
        return userData?.recsysAudienceList?.let { map ->
            val list = map.toList()

            // sort
            val sorted = list.sortedWith { o1, o2 -> o2.second.compareTo(o1.second) }
                .map { pair -> pair.first }
            return@let sorted
        }
    }

    /**
     * The caller-supplied map turns the repository's result flow into plain id lists. That flow
     * runs on IO and is converted to LiveData tied to parentScope. Without a repository the result
     * is null.
     */
    private fun libraryTitleIdsLiveData(
        map: (Flow<DomainResult<List<String>>>) -> Flow<List<String>>
    ): LiveData<List<String>>? {
        return libraryTitlesRepository?.titleIds()
            ?.let {
                val flow = map(it)
                    .flowOn(Dispatchers.IO)
                flow.asLiveData(parentScope)
            }
    }

    /**
     * Tab order is as follows: first the recsys audiences that are also in tabAudience, by score
     * descending, then the remaining tabAudience entries in their fixed order. Example: recsys
     * {Romance 0.9, Horror 0.4, X 1.0} gives Romance, Horror, then Action, Adventure, Fantasy,
     * Comedy, BL, GL, Mature. X is ignored because it is not a tab audience.
     */
    private suspend fun groupTitleByAudience(
        items: List<ContentSectionItem.Title>,
    ): DataResult<ContentSectionData<ContentSectionItem>> {
        val sortedAudiences = LinkedHashMap<String, ArrayList<ContentSectionItem.Title>>()
        val userData = userRepository.getUserData().firstSuccessOrError().data

        val sortedRecsysAudiences = userData?.recsysAudienceList
            ?.toList()
            ?.sortedByDescending { it.second }
            ?.map { it.first }

        sortedRecsysAudiences?.forEach { audienceId ->
            if (audienceId in tabAudience) {
                sortedAudiences[audienceId] = arrayListOf()
            }
        }

        tabAudience.forEach { audienceId ->
            if (sortedRecsysAudiences == null || audienceId !in sortedRecsysAudiences) {
                sortedAudiences[audienceId] = arrayListOf()
            }
        }

        // When the app-review-mode config reports enable as true, the Mature tab is removed before
        // titles are assigned, so mature titles then appear only under their other audiences. A
        // missing config keeps the tab.
        if (appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true) {
            sortedAudiences.remove(StoreCatalogSearchType.Audience.Mature.value)
        }

        // A title appears in every tab matching one of its audiences. Audiences without a tab are
        // ignored by the safe call.
        items.forEach { item ->
            item.title.audienceList?.forEach { audienceId: String ->
                sortedAudiences[audienceId]?.add(item)
            }
        }

        val tabs = arrayListOf<ContentSectionItem>()
        sortedAudiences.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                // Empty tabs are skipped, and so are tabs whose audience has no display name.
                InfoArea.Audiences(key).toDisplay(application, false)?.let { displayName ->
                    tabs.add(ContentSectionItem.Tab(value, displayName))
                }
            }
        }

        return DataResult.success(ContentSectionData(tabs))
    }

    /**
     * Builds at most 10 tabs, one per leading popular theme of the sub-store. A tab holds the
     * titles whose key genres include that theme's id, so a title may appear in several tabs. A
     * null sub-store, or no themes, gives an empty section.
     */
    private suspend fun groupTitleByTop10PopularTheme(
        items: List<ContentSectionItem.Title>,
        subStore: SubStoreName?,
    ): DataResult<ContentSectionData<ContentSectionItem>> {
        val themes = if (subStore == null) {
            listOf()
        } else {
            // Suspends until the use case emits its first value. Only that first value is used.
            getPopularThemeUseCase.execute(subStore).first().data
        }
        if (!themes.isNullOrEmpty()) {
            val takeGenres = if (themes.size > 10) {
                themes.slice(0..9)
            } else {
                themes
            }
            val tabs = arrayListOf<ContentSectionItem>()
            takeGenres.forEach { genre ->
                val tabTitles = items.filter { title ->
                    title.title.keyGenres?.firstOrNull { it.id == genre.id } != null
                }
                if (tabTitles.isNotEmpty()) {
                    val tab = ContentSectionItem.Tab(tabTitles, genre.name)
                    tabs.add(tab)
                }
            }
            return DataResult.success(ContentSectionData(tabs))
        }
        return DataResult.success(ContentSectionData(listOf()))
    }

    /**
     * Builds one tab per style origin in enum declaration order, leaving out OTHER. Titles whose
     * style is OTHER or null appear in no tab.
     */
    private fun groupTitleByStyleOrigin(
        items: List<ContentSectionItem.Title>,
    ): DataResult<ContentSectionData<ContentSectionItem>> {
        val tabs = arrayListOf<ContentSectionItem>()

        StyleOrigin.values().forEach { styleOrigin ->
            if (styleOrigin != StyleOrigin.OTHER) {
                val tabItems = items.filter {
                    it.title.styleOrigin == styleOrigin
                }
                if (tabItems.isNotEmpty()) {
                    tabs.add(ContentSectionItem.Tab(tabItems, styleOrigin.stringName()))
                }
            }
        }
        return DataResult.success(ContentSectionData(tabs))
    }

    /**
     * Builds up to seven day tabs, starting from the current instant in a GMT zone and moving
     * forward one day at a time. A title joins a day's tab when any of its daily-update entries
     * has a date string equal to that day's yyyy-MM-dd. It gets a DailyUpdates badge with the
     * number of such entries, so two entries for that day give DailyUpdates(2).
     */
    private fun groupTitleByPublishedDate(
        items: List<ContentSectionItem.Title>,
    ): DataResult<ContentSectionData<ContentSectionItem>> {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-0"))
        val dates = arrayListOf<Date>(calendar.time)
        while (dates.size < 7) {
            calendar.add(Calendar.DATE, 1)
            dates.add(calendar.time)
        }
        // The formatter must use the same GMT zone as the calendar, or the day strings would move
        // by the device's offset.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT-0")
        }
        val tabs = arrayListOf<ContentSectionItem>()
        dates.forEach { date ->
            val tabItems = arrayListOf<ContentSectionItem.Title>()
            items.forEach { item ->
                val totalUpdates = item.title.chapterDailyUpdates
                    ?.groupBy { it.date }
                    ?.get(dateFormatter.format(date))
                    ?.size
                    ?: 0
                if (totalUpdates != 0) {
                    tabItems.add(
                        item.copy(
                            infoBadges = item.infoBadges.orEmpty() + InfoArea.DailyUpdates(
                                totalUpdates
                            )
                        )
                    )
                }
            }
            // A formatting failure gives the tab an empty label instead of stopping the whole
            // section.
            val displayName = try {
                SimpleDateFormat("EEE, MMM dd", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("GMT-0")
                }.format(date)
            } catch (e: Exception) {
                ""
            }
            // Days without updates produce no tab.
            if (tabItems.isNotEmpty()) {
                tabs.add(ContentSectionItem.Tab(tabItems, displayName))
            }
        }
        return DataResult.success(ContentSectionData(tabs))
    }

    /**
     * displayedBookCover takes precedence over the type and always gives a BookCoverSectionView.
     * After that, the first matching branch wins. This is why ViewerSimilar.LogotypeSection has to
     * stay above the general ViewerSimilar branch. An unrecognized type gives null, and no view is
     * built.
     */
    fun getSectionView(masterList: MasterList): BasicSectionView<*, *, *>? {
        // The location passed in may be null, and the same default string is used in that case.
        val location = this.location ?: "section_"
        if (item.displayedBookCover == true) {
            return BookCoverSectionView(
                this, masterList, featureType = PromoFeatureType.BOOKCOVER.type!!
            )
        }
        return when (item.type) {
            is SectionItemType.StoreExplore.NewAndNoteworthy -> {
                NewAndNoteWorthySectionView(this, masterList, location)
            }

            is SectionItemType.StoreExplore.NewAndNoteworthyOldLayout,
            is SectionItemType.Editorial.CollectionLogoType,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            -> {
                StoreLogotypeSectionView(this, masterList, location)
            }

            is SectionItemType.StoreCommon.BookCoverNewNoteworthy -> {
                BookCoverNewAndNoteWorthySectionView(
                    this,
                    masterList,
                    location
                )
            }

            is SectionItemType.StoreCommon.DailyUpdates -> {
                TrendingTodaySectionView(this, masterList, location, shouldShowScheduledChapters = true)
            }

            is SectionItemType.StoreCommon.HighlightedTitles -> {
                TrendingTodaySectionView(this, masterList, location)
            }

            is SectionItemType.StoreExplore.HighlightedTitlesOldLayout -> {
                StoreTabGridSectionView(this, masterList, location, viewState = tabSectionStateHolder)
            }

            is SectionItemType.StoreExplore.TrendingTodayAudience -> {
                StoreTitleRankingSectionView(this, masterList, location, stateHolder = tabSectionStateHolder)
            }

            is SectionItemType.StoreHome.TopRentedByNewReader,
            is SectionItemType.StoreCommon.TrendingToday,
            -> {
                TrendingTodaySectionView(
                    this,
                    masterList,
                    location,
                    shouldShowRankingNumber = true
                )
            }

            is SectionItemType.StoreExplore.TopNewReleaseOldLayout,
            -> {
                StoreTabStripSectionView(this, masterList, location, viewState = tabSectionStateHolder)
            }

            is SectionItemType.StoreHome.RecommendedNew,
            is SectionItemType.StoreCommon.TopCompleted,
            is SectionItemType.StoreCommon.TopFreeToRead,
            is SectionItemType.StoreCommon.TopNewReleases -> {
                TopNewReleaseSectionView(
                    this,
                    masterList,
                    location
                )
            }

            is SectionItemType.Condition.TodayUpdates -> {
                LatestUpdateSectionView(this, masterList, location)
            }

            is SectionItemType.StoreCommon.RecentlyCompleted,
            is SectionItemType.StoreCommon.LatestUpdate -> {
                LatestUpdateSectionView(this, masterList, location)
            }

            is SectionItemType.StoreExplore.HotUpdatesStyleOrigin -> {
                StoreTabGridSectionView(
                    this,
                    masterList,
                    location,
                    viewState = tabSectionStateHolder
                )
            }

            is SectionItemType.StorePromotion.PromoCoinDiscount -> {
                StoreCollectionBasicSectionView(this, masterList, location)
            }

            is SectionItemType.StoreHome.BasedOnReadTitle,
            is SectionItemType.StoreHome.BasedOnReadKeywords,
            is SectionItemType.StoreHome.BasedOnReadGenres,
            -> {
                StoreCollectionBasicSectionView(
                    this,
                    masterList,
                    location,
                )
            }

            is SectionItemType.StoreHome.TrendingInGenre -> {
                StoreCollectionBasicSectionView(
                    this,
                    masterList,
                    location,
                )
            }

            is SectionItemType.StoreLibrary.BaseOnYourList,
            is SectionItemType.StoreHome.TopPick,
            is SectionItemType.Recommendation.CatchLatestChapter,
            is SectionItemType.StoreHome.BasedOnLikeTitle,
            -> {
                StoreCollectionBasicSectionView(
                    this,
                    masterList,
                    location,
                )
            }

            is SectionItemType.StoreHome.RecommendedForYou -> {
                StoreRecommendedForYouSectionView(this, masterList, location)
            }

            is SectionItemType.Editorial.CollectionBasic -> {
                StoreCollectionBasicSectionView(this, masterList, location)
            }

            is SectionItemType.Editorial.CollectionBasic1 -> {
                StoreCollectionBasic1SectionView(this, masterList, location)
            }

            is SectionItemType.StoreIEPage.IEFeatureExclusives -> {
                StoreLogotypeSectionView(this, masterList, location)
            }

            is SectionItemType.StoreIEPage.IEExclusivesForYou,-> {
                StoreCollectionBasicSectionView(this, masterList, location)
            }

            is SectionItemType.StorePromotion.IEPromotion ->{
                StoreCollectionBasicSectionView(this, masterList, location)
            }

            is SectionItemType.StorePromotion.PromoBookCover -> {
                // The cast matches the branch just taken, so the promotion's own feature type is
                // passed to the view.
                BookCoverSectionView(
                    this, masterList, featureType = (item.type as
                            SectionItemType.StorePromotion.PromoBookCover).featureType
                )
            }

            is SectionItemType.StorePromotion.PromoLogoType -> {
                StoreLogotypeSectionView(this, masterList, location)
            }

            is SectionItemType.StorePromotion.PromoComingSoon -> {
                StoreSneakPeekSectionView(this, masterList, location)
            }

            is SectionItemType.StoreTitleListing.BrowseAll,
            is SectionItemType.StoreTitleListing.TitleListing -> {
                // BrowseAll is not a TitleListing, so the cast gives null and BrowseAll always
                // uses the plain listing view. Only coming-soon listings get the vertical
                // sneak-peek layout.
                val listing = (item.type as? SectionItemType.StoreTitleListing.TitleListing)?.listingType
                if (listing is StoreTitleListingType.ComingSoon) {
                    StoreSneakPeekSectionView(this, masterList, location, isVerticalView = true)
                } else {
                    StoreTitleListingSectionView(this, masterList, location)
                }
            }

            is SectionItemType.ViewerSimilar.LogotypeSection -> {
                StoreSimilarLogotypeSectionView(this, masterList, location)
            }

            is SectionItemType.ViewerSimilar -> {
                StoreCollectionBasicSectionView(this, masterList, location)
            }

            else -> null
        }
    }

    /**
     * The list-view tracking task runs on IO in parentScope, so it ends when that scope is
     * cancelled.
     */
    fun sendViewItemListTrackingEvent(sectionData: List<ContentSectionItem.Title>, sectionId: String) {
        parentScope.launch(Dispatchers.IO) {
            viewItemListTrackingTask(sectionId, this@StoreContentSectionViewModel, sectionData)
        }
    }

    /**
     * discountAmount is the original minus the target coins per chapter, with 0 used for any
     * missing value. For example, 10 and 6 give 4. discountTotal stays 0 when there is no positive
     * discount or when the end date gives no countdown string.
     */
    fun sendSectionLastItemViewTrackingEvent(item: SectionTitle, index: Int, sectionId: String) {
        val discountAmount = item.titleScheduledMonetizationConfig?.run {
            ((originalConfig?.coinsPerChapter ?: 0) - (targetConfig?.coinsPerChapter
                ?: 0)).toFloat()
        } ?: 0f
        val countDownTimeString = item.titleScheduledMonetizationConfig?.endDate?.countDownTime() ?: ""
        val discountTotal = if (discountAmount <= 0 || countDownTimeString.isEmpty()) {
            0f
        } else {
            discountAmount / 16
        }
        parentScope.launch(Dispatchers.IO) {
            val userData = userRepository.getUserData().firstSuccessOrError().data
            // The user's highest-scoring recsys audience, or an empty string when there is no
            // data.
            val recSysAudience = userData?.recsysAudienceList?.toList()?.sortedByDescending { it.second }?.firstOrNull()?.first ?: ""
            val sectionItem = SectionViewEventInput.SectionItem(
                item.id.orEmpty(),
                item.name.orEmpty(),
                discountTotal,
                index,
                sectionId,
                sectionHeading
            )
            FirebaseTrackingHelper.sendTrackingEvent(
                SectionViewEventInput.LastItemViewEvent(
                    sectionId = sectionId,
                    sectionName = sectionHeading,
                    lastVisibleItem = sectionItem,
                    userAudienceOID = recSysAudience
                )
            )
        }
    }

    /**
     * The tracking event object is built and then invoked straight away, inside an IO launch on
     * parentScope.
     */
    fun sendSelectItemTrackingEvent(item: SectionTitle, index: Int, sectionId: String) {
        parentScope.launch(Dispatchers.IO) {
            SectionTitlesSelectItemTrackingEvent(item, sectionId, this@StoreContentSectionViewModel, index)()
        }
    }

    /**
     * Turns the provider type into ids. Await runs its stored suspend block, ContentQuery calls
     * the content-query endpoint directly, and Plain returns its list. When no provider exists,
     * the result is empty. A failed request also resolves to an empty list, not an exception.
     */
    private suspend fun getTitleIds(type: SectionItemType): List<String> = when (val provider = getIdsProviderType(type)) {
        is TitleIdentifiersProviderType.Await -> {
            provider.getIds()
        }

        is TitleIdentifiersProviderType.ContentQuery -> {
            // Converts the callback into a suspension. The coroutine resumes with the successful
            // data, or with an empty list.
            suspendCancellableCoroutine { cont ->
                icdClient.requestTitleOIDs(provider.contentQueryRequestBody) { ids ->
                    cont.resume(ids.successData().orEmpty())
                }
            }
        }

        is TitleIdentifiersProviderType.Plain -> {
            provider.ids
        }

        null -> {
            listOf()
        }
    }

    // requests the title ids matching the given content query
    private suspend fun requestTitleIds(body: ContentQueryRequestBody): List<String> =
        suspendCancellableCoroutine { cont ->
            icdClient.requestTitleOIDs(body) { ids ->
                cont.resume(ids.successData().orEmpty())
            }
        }

    /**
     * Types that carry their own ids get a Plain provider. TopPick, BaseOnYourList and
     * CatchLatestChapter build a query from recent user data now and run it later inside Await.
     * RecommendedForYou adds its user preferences to that query. Any other type asks QueryFactory,
     * which may return nothing.
     */
    private suspend fun getIdsProviderType(type: SectionItemType): TitleIdentifiersProviderType? = when (type) {
        is SectionItemType.StoreHome.RecommendedNew -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds,
            )
        }

        is SectionItemType.StoreHome.BasedOnReadKeywords -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds
            )
        }

        is SectionItemType.StoreHome.BasedOnReadGenres -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds,
            )
        }

        is SectionItemType.StoreHome.BasedOnReadTitle -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds,
            )
        }

        is SectionItemType.StoreHome.BasedOnLikeTitle -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds,
            )
        }

        is SectionItemType.StoreIEPage.IEExclusivesForYou -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds,
            )
        }

        is SectionItemType.StorePromotion.PromoLogoType -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds
            )
        }

        is SectionItemType.StorePromotion.PromoBookCover -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds
            )
        }

        is SectionItemType.StorePromotion.PromoCoinDiscount -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds
            )
        }

        is SectionItemType.StorePromotion.PromoComingSoon -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds
            )
        }

        is SectionItemType.StorePromotion.IEPromotion -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds
            )
        }

        is SectionItemType.StoreTitleListing.TitleListing -> {
            TitleIdentifiersProviderType.Plain(
                when (val listingType = type.listingType) {
                    is StoreTitleListingType.Normal -> {
                        listingType.ids
                    }

                    is StoreTitleListingType.Counting -> {
                        listingType.items.map { it.titleId }
                    }

                    is StoreTitleListingType.Ordering -> {
                        listingType.ids
                    }

                    is StoreTitleListingType.ComingSoon -> {
                        listingType.ids
                    }

                    is StoreTitleListingType.DailyUpdates -> {
                        listingType.pairList.map {
                            it.first
                        }
                    }

                    else -> {listOf()}
                }
            )
        }

        is SectionItemType.Editorial.CollectionLogoType -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds ?: listOf()
            )
        }

        is SectionItemType.Editorial.CollectionBasic -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds ?: listOf()
            )
        }

        is SectionItemType.Editorial.CollectionBasic1 -> {
            TitleIdentifiersProviderType.Plain(
                type.titleIds ?: listOf()
            )
        }

        is SectionItemType.StoreHome.TopPick -> {
            // The query is built when the provider is chosen, not when the ids are fetched.
            val icq = buildICQWithRecentDataUseCase.execute()
            val shownHookProminentTitle = titlesRepository.getShownHookProminentTitle()
                .firstOrNull()
                ?.let {
                    // Only the first 10 shown prominent titles are sent.
                    if(it.size > 10) it.subList(0, 10)
                    else it
                }
            // If the repository emits nothing, the query is left as it is.
            val newICQ = if (shownHookProminentTitle != null) {
                val prominentTitleDate = shownHookProminentTitle.mapNotNull {
                    val key: String = it.first
                    val valueTimestamp = it.second
                    // The stored value is read as epoch milliseconds. A pair whose ISO conversion
                    // returns null is dropped from the opened map.
                    val value = DateTimeUtils.toISODateTimeString(Date(valueTimestamp.toLong())) ?: return@mapNotNull null

                    return@mapNotNull key to value
                }.toMap()

                icq.copy(
                    opened = prominentTitleDate
                )
            } else {
                icq
            }
            TitleIdentifiersProviderType.Await {
                requestTitleIds(newICQ)
            }
        }

        is SectionItemType.StoreLibrary.BaseOnYourList -> {
            val icq = buildICQWithRecentDataUseCase.execute()
            TitleIdentifiersProviderType.Await {
                requestTitleIds(icq)
            }
        }

        is SectionItemType.StoreHome.RecommendedForYou -> {
            val icq = buildICQWithRecentDataUseCase.execute()
            val newICQ = icq.copy(
                userPreferences = type.userPreferences
            )
            TitleIdentifiersProviderType.ContentQuery(
                newICQ
            )
        }

        is SectionItemType.Recommendation.CatchLatestChapter -> {
            // Unlike the other recent-data queries, this one is built with an explicit false
            // argument.
            val icq = buildICQWithRecentDataUseCase.execute(false)
            TitleIdentifiersProviderType.Await {
                requestTitleIds(icq)
            }
        }

        else -> {
            // When the factory returns no query, the provider is null and getTitleIds yields no
            // ids.
            QueryFactory.icqQuery(type, storeCatalogSearchType)?.let {
                TitleIdentifiersProviderType.ContentQuery(it)
            }
        }
    }

    /**
     * Ids are resolved once, when the flow is collected. Loaded objects are narrowed to IKTitle
     * and passed through the viewing-restriction filter. distinctUntilChanged stops an identical
     * title list from reloading images and genres. Each later step uses flatMapLatest, so a newer
     * title list cancels the image and genre loading still running for the previous one.
     */
    private fun getSectionTitles(type: SectionItemType): Flow<List<SectionTitle>> = flow {
        emitAll(
            icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
                getTitleIds(type),
                requestFields = TitleRequestFieldUtils.requestFields(type)
            )
                .map { objects -> objects.successData().orEmpty().filterIsInstance<IKTitle>() }
                .flatMapLatest { titles ->
                    filterViewingRestrictionTitleUseCase.executeNew(titles).map { it.data.orEmpty() }
                }
                .distinctUntilChanged()
                .flatMapLatest { titles ->
                    combine(
                        getImages(type, titles),
                        icdClient.getLocalPreferredGenresForTitles(titles).map { it.successData().orEmpty() }
                    ) { images, genres ->
                        titles.map { title -> SectionTitle.fromIKDataToSectionTitle(title, images, genres) }
                    }
                }
        )
    }

    /**
     * Each title list goes through the type filter and then the latest-chapter filter, which
     * applies only to CatchLatestChapter and falls back to the type-filtered list when it returns
     * null. Review mode then removes explicit titles, and badges and grouping are applied last.
     * mapLatest drops the work in progress whenever a newer list arrives.
     */
    private fun getData(type: SectionItemType): Flow<DataResult<ContentSectionData<ContentSectionItem>>> {
        return getSectionTitles(type)
            .mapLatest { titles ->
                val filterTitles = filterTitle(titles)
                if (type is SectionItemType.Recommendation.CatchLatestChapter) {
                    filterForLatestChaptersUseCase.execute(
                        sectionTitles = filterTitles
                    ) ?: filterTitles
                } else filterTitles
            }
            .mapLatest { list ->
                if (appConfigRepository.getAppReviewModeConfig()
                        .firstOrNull()?.enable == true
                ) {
                    // A title whose explicit flag is null is kept.
                    list.filter { it.isExplicit != true }
                } else list
            }
            .mapLatest { list ->
                toResult(buildBadgeData(list))
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Cold flow with a single successful empty result, used when the item has no type.
     */
    private fun noTypeFlow(): Flow<DataResult<ContentSectionData<ContentSectionItem>>> = flow {
        emit(DataResult.success(ContentSectionData(listOf())))
    }

    /**
     * Collects every image URL the section type needs, always including the thumbnail. A set drops
     * duplicates shared between titles. No titles, or no URLs, returns an empty list without a
     * request.
     */
    private fun getImages(type: SectionItemType, sectionTitles: List<IKTitle>): Flow<List<IKImage>> {
        if (sectionTitles.isEmpty()) return flowOf(listOf())

        val linkSet = mutableSetOf<String>()

        sectionTitles.forEach { title ->
            val urls = mutableListOf<String?>()
            urls.add(title.thumbnailImage)
            // The extra image kinds follow the same per-type rules as the fields requested for the
            // titles, so each URL checked here was fetched for this type.
            if (TitleRequestFieldUtils.isSquareImageNeeded(type))
                urls.add(title.squareThumbnailImage)
            if (TitleRequestFieldUtils.isDefaultBookCoverNeeded(type))
                urls.add(title.defaultBookCover)
            if (TitleRequestFieldUtils.isLogotypeIsNeeded(type)) {
                urls.add(title.logotypeCharacterImage)
                urls.add(title.logotypeLogotypeImage)
            }
            if (TitleRequestFieldUtils.isArtWorkBookCoversNeeded(type))
                urls.addAll(title.artworkBookCovers ?: listOf())
            linkSet.addAll(urls.filterNotNull())
        }
        if (linkSet.isEmpty()) return flowOf(listOf())
        // Any error in image loading becomes an empty list. The combine in getSectionTitles
        // therefore still emits titles, just without resolved images.
        return icdClient.getIKObjectsFromDBThenNetwork<IKImage>(linkSet.toList())
            .map { objects -> objects.successData().orEmpty().filterIsInstance<IKImage>() }
            .catch { emit(listOf<IKImage>()) }
    }

    /**
     * Creates the view model with the runtime values. Its defaults match the constructor's: the
     * "section_" location and the Home catalog.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            item: PresenterSectionItem,
            location: String? = "section_",
            storeCatalogSearchType: StoreCatalogSearchType? = StoreCatalogSearchType.Home,
        ): StoreContentSectionViewModel
    }

    companion object {
        /**
         * Sentinel group key for new-and-noteworthy titles whose first audience is not in the
         * user's ranking. It is inserted last, so those titles come last.
         */
        private const val TITLE_NOT_BELONG_TO_USER_AUDIENCE_ID =
            "title_not_belong_to_user_audience_id"
    }
}
