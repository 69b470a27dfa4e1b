/*
 * Builds the data stream and the on-screen view for one content section of a master list, choosing
 * both from the section item's type. createSectionProvider watches the title-access flag. For each
 * value it calls getDataByType, which picks a use case or an in-memory list and turns its domain
 * results into DataResult wrappers through the map helpers. The results are then stripped of
 * restricted titles, their ids are recorded in titleIds, and per-title badges are attached.
 * getSectionView picks the view class for the type and hands it this view model, together with the
 * info areas that getSectionViewContextualInfo derives from the type, the filtering criteria and
 * the item's metadata badges.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.challenge.OnboardingChallengeData
import com.weldaren.inkr.reader.domain.entities.contentful.MetadataBadges
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentSectionItemUtils
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeekTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.ContextualInfoArea
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetConditionBaseTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetEditorialBaseTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendNewUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTitleStripListUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTitlesByIdsUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTopPickUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeeksToTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.a_base.content_section.editorial_base.on_boarding_challenge_inline.ChallengeInlineSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.recommend_base.recommend_top_pick.RecommendTopPickSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.recommend_base.title_card_4_recommend_keyword.RecommendKeywordTitleCard4SectionView
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.SectionViewContextualInfo
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.sneak_peek.TitleCardSneakPeekSectionView
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_2_strip.TitleCard2StripSectionView
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_logotype.TitleCardLogotypeSectionView
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_list_1.TitleList1SectionView
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget.card_2_strip.ViewerSimilarSectionView
import com.weldaren.inkr.reader.utils.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * View model for a single section, created through Factory with the parent scope, the section item
 * and a location, while the use cases and repositories are injected. Every fetching use case is
 * nullable with a null default, so a type whose use case is absent produces no data flow rather
 * than an error. location defaults to "section_" here, and getSectionView falls back to the same
 * value if it is null.
 */
open class ContentSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted val item: PresenterSectionItem,
    @Assisted val location: String? = "section_",
    private val getConditionBaseTitlesUseCase: GetConditionBaseTitlesUseCase? = null,
    private val getEditorialBaseTitlesUseCase: GetEditorialBaseTitlesUseCase? = null,
    private val getRecommendNewUseCase: GetRecommendNewUseCase? = null,
    private val getRecommendTopPickUseCase: GetRecommendTopPickUseCase? = null,
    private val getRecommendTitleStripListUseCase: GetRecommendTitleStripListUseCase? = null,
    private val getRecommendTitlesByIdsUseCase: GetRecommendTitlesByIdsUseCase? = null,
    private val sneakPeeksToTitlesUseCase: SneakPeeksToTitlesUseCase? = null,
    private val localSneakPeekRepository: LocalSneakPeekRepository? = null,
    internal val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    private val badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    internal val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    internal val userRepository: UserRepository? = null
) : BasicSectionEmbedViewModel<SectionContentDataWrapper, Unit>(parentScope = parentScope) {
    /**
     * Assisted factory for the three call-site values; the injection framework supplies the rest
     * of the constructor.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Unlike the constructor, location here is non-null, so instances built through this
         * factory always carry a location.
         */
        fun create(
            parentScope: CoroutineScope,
            item: PresenterSectionItem,
            location: String
        ): ContentSectionViewModel
    }

    /**
     * Ids of the titles in the latest emitted result, after restricted titles are removed. It is
     * rewritten on every emission of the data flow and reset to empty when an emission has no data
     * or no titles, for example while loading.
     */
    var titleIds: List<String> = emptyList()
    /**
     * These four values are read from item once in init and never change afterwards; a missing
     * heading, subheading or id becomes an empty string.
     */
    val sectionHeading: String
    val sectionSubheading: String
    val sectionId: String
    val headerType: SectionItemType.CollectionHeaderType

    init {
        val type = item.type
        sectionHeading = item.heading ?: ""
        sectionSubheading = item.subHeading ?: ""
        sectionId = item.id ?: ""
        // Only Editorial types carry a header type; any other type, or an Editorial one whose
        // header type is null, gets BigType.
        headerType = (type as? SectionItemType.Editorial)?.headerType
            ?: SectionItemType.CollectionHeaderType.BigType
    }

    /**
     * Supplies the section's data with Unit as its skeleton. The access flag from the badge
     * display repository drives the load: with flatMapLatest, each new flag value cancels the
     * running section flow and starts getDataByType again, so the wrapper always carries the
     * current flag. A null flag counts as false. A null item type, or a null flow from
     * getDataByType, gives an empty flow, so the section then receives nothing from this provider.
     * Everything above flowOn runs on the IO dispatcher.
     */
    override fun createSectionProvider(): SectionDataProvider<SectionContentDataWrapper, Unit> =
        SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
                    .flatMapLatest { isTitleAccessEnable ->
                        getDataByType(type = item.type ?: return@flatMapLatest emptyFlow(), isTitleAccessEnable = isTitleAccessEnable.data ?: false)
                            ?: emptyFlow()
                    }
                    .flowOn(Dispatchers.IO)
            }, skeleton = Unit
        )

    /**
     * Emits exactly one error with no data. Downstream, such a result passes the filtering and
     * badge steps unchanged, apart from titleIds being cleared.
     */
    private fun sectionErrorFlow(): Flow<DataResult<SectionContentDataWrapper>> = flow {
        emit(DataResult.error(Throwable("Failed to fetch section titles"), null))
    }

    /**
     * Chooses a source flow by section type, then runs it through a shared pipeline of restriction
     * filtering, titleIds update and badge attachment. Kotlin takes the first matching branch, so
     * each subtype branch must stay above its parent's branch: TrendingInGenre before Condition,
     * the specific Recommendation types before Recommendation, EditorialSneakPeek before
     * Editorial. A branch returns sectionErrorFlow when a request body cannot be built, and yields
     * null when its use case was not injected; null skips the shared pipeline. In this class the
     * only caller leaves genres and keywords at their empty defaults.
     */
    private suspend fun getDataByType(
        type: SectionItemType,
        genres: List<String> = emptyList(),
        keywords: List<String> = emptyList(),
        isTitleAccessEnable: Boolean
    ): Flow<DataResult<SectionContentDataWrapper>>? =
        when (type) {
            is SectionItemType.Recommendation.KeywordsTitleCard4 -> {
                // Null means this type gets no flow from this method, and createSectionProvider
                // then uses an empty flow. The branch sits above the generic Recommendation branch
                // so that branch does not take it.
                null
            }

            is SectionItemType.Skeleton -> {
                // One loading result with no data, which the shared pipeline passes through as it
                // is; it is the only emission for skeleton types.
                flow<DataResult<SectionContentDataWrapper>> {
                    emit(DataResult.loading(null))
                }
            }

            is SectionItemType.Condition.TrendingInGenre -> {
                // The section's own genreId is the only genre sent in the query; a null or empty
                // genreId makes the section an error at once.
                val genre = type.genreId.takeIf { !it.isNullOrEmpty() }
                    ?: return sectionErrorFlow()
                // Both request bodies must build, query first and then data; a null from either
                // builder ends the branch with sectionErrorFlow before any use case runs.
                val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
                    type = type,
                    genres = listOf(genre),
                    keywords = keywords
                )
                    ?: return sectionErrorFlow()
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type)
                    ?: return sectionErrorFlow()
                // With no injected condition use case this yields null, not an error, so the
                // section gets an empty flow.
                getConditionBaseTitlesUseCase?.execute(contentQueryRequestBody = icqRequestBody, dataRequestBody = icdRequestBody)
                    ?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.Condition -> {
                // Handles every Condition type not matched above, using the genres and keywords
                // passed into this method rather than a single genre from the type.
                val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
                    type = type,
                    genres = genres,
                    keywords = keywords
                )
                    ?: return sectionErrorFlow()
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type)
                    ?: return sectionErrorFlow()
                getConditionBaseTitlesUseCase?.execute(contentQueryRequestBody = icqRequestBody, dataRequestBody = icdRequestBody)
                    ?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.Recommendation.New -> {
                // Same two-body build as the condition branches; the type's excludeTitleId also
                // goes to the use case.
                val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(type)
                    ?: return sectionErrorFlow()
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type)
                    ?: return sectionErrorFlow()
                getRecommendNewUseCase?.execute(
                    excludeTitleId = type.excludeTitleId ?: "",
                    contentQueryRequestBody = icqRequestBody,
                    dataRequestBody = icdRequestBody
                )?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.Recommendation.NewInViewer -> {
                // Same request and use case as the New branch, for the in-viewer type.
                val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(type)
                    ?: return sectionErrorFlow()
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type)
                    ?: return sectionErrorFlow()
                getRecommendNewUseCase?.execute(
                    excludeTitleId = type.excludeTitleId ?: "",
                    contentQueryRequestBody = icqRequestBody,
                    dataRequestBody = icdRequestBody
                )?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.Recommendation.TopPick -> {
                val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(type)
                    ?: return sectionErrorFlow()
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type)
                    ?: return sectionErrorFlow()
                getRecommendTopPickUseCase?.execute(
                    contentQueryRequestBody = icqRequestBody,
                    dataRequestBody = icdRequestBody
                )?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.Recommendation.TitleStripList -> {
                val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(type)
                    ?: return sectionErrorFlow()
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type)
                    ?: return sectionErrorFlow()
                // The strip list result goes through the same title mapper as the other
                // recommendation branches.
                getRecommendTitleStripListUseCase?.execute(contentQueryRequestBody = icqRequestBody, dataRequestBody = icdRequestBody)
                    ?.map {
                        mapSectionTitlesToDataWrapper(
                            it,
                            isTitleAccessEnable
                        )
                    }
            }

            is SectionItemType.Recommendation.ReadingBreakTitlesSection -> {
                // Titles already held by the type are wrapped as a single success, so no request
                // is made and the section emits once.
                flow { emit(DomainResult.success(type.titles)) }.map {
                    mapSectionTitlesToDataWrapper(it, isTitleAccessEnable)
                }
            }

            is SectionItemType.Recommendation -> {
                // Fallback for the remaining Recommendation types: titles are looked up by the
                // type's ids, with null ids treated as an empty list. filterNotNull drops null
                // emissions before mapping.
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type, type.titleIds ?: emptyList())
                    ?: return sectionErrorFlow()
                getRecommendTitlesByIdsUseCase?.execute(
                    dataRequestBody = icdRequestBody
                )?.filterNotNull()?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.Editorial.EditorialSneakPeek -> {
                // Sneak peeks go through their own mapper, which fills sneakPeekTitles instead of
                // sectionTitles. In the shared pipeline below, the restriction filter therefore
                // leaves them unchanged, titleIds becomes empty and the badge map is null.
                sneakPeeksToTitlesUseCase?.execute(type.sneakPeek, 1920)?.map { mapSneakPeekToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.Editorial -> {
                // Remaining Editorial types fetch their listed title ids through the editorial use
                // case.
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type, type.titleIds ?: emptyList())
                    ?: return sectionErrorFlow()
                getEditorialBaseTitlesUseCase?.execute(icdRequestBody)
                    ?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.ViewerSimilar.LogotypeSection -> {
                // The logotype similar-titles section fetches by id through the editorial use
                // case, while the list and strip variants below use the recommend-by-ids use case.
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type, type.titleIds ?: emptyList())
                    ?: return sectionErrorFlow()
                getEditorialBaseTitlesUseCase?.execute(icdRequestBody)
                    ?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.ViewerSimilar.ListSection -> {
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type, type.titleIds ?: emptyList())
                    ?: return sectionErrorFlow()
                getRecommendTitlesByIdsUseCase?.execute(
                    dataRequestBody = icdRequestBody
                )?.filterNotNull()?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.ViewerSimilar.TripSection -> {
                val icdRequestBody = ContentSectionItemUtils.buildIcdRequestBody(type, type.titleIds ?: emptyList())
                    ?: return sectionErrorFlow()
                getRecommendTitlesByIdsUseCase?.execute(
                    dataRequestBody = icdRequestBody
                )?.filterNotNull()?.map { mapSectionTitlesToDataWrapper(it, isTitleAccessEnable) }
            }

            is SectionItemType.ViewerSimilar.TitlesSection -> flow { emit(DomainResult.success(type.titles)) }.map {
                // As with ReadingBreakTitlesSection, the titles come from the type itself and are
                // emitted once as a success.
                mapSectionTitlesToDataWrapper(it, isTitleAccessEnable)
            }

            else -> sectionErrorFlow()
        }?.let { dataResultFlow ->
            dataResultFlow
                // Drop titles the user is not allowed to view
                .map { result ->
                    val data = result.data ?: return@map result
                    // Results with no data or no titles, such as loading results, errors or sneak
                    // peek data, pass through unchanged.
                    val sectionTitles = data.sectionTitles ?: return@map result
                    // The filtered list replaces sectionTitles and the result is rebuilt as a
                    // success; copy keeps every other wrapper field.
                    DataResult.success(
                        data.copy(sectionTitles = filterViewingRestrictionTitleUseCase.execute(sectionTitles).firstSuccessOrError().data)
                    )
                }
                .onEach {
                    // Titles with a null id are skipped: titles with ids "a", null and "b" give
                    // ["a", "b"]. Because this runs after filtering, restricted titles never
                    // appear here.
                    titleIds = (it.data?.sectionTitles?.mapNotNull { title -> title.id })
                        ?: emptyList()
                }
                // Attach the badges of the loaded titles
                .flatMapLatest { result ->
                    flow {
                        // A result with no data is emitted as it is.
                        val data = result.data ?: return@flow emit(result)
                        // One badge per title, keyed by id, and titles without an id get none. For
                        // titles "a" and "b" this gives a map from "a" and "b" to their badges. If
                        // two titles share an id, toMap keeps the later one. With no section
                        // titles the map is null.
                        val sectionBadges = data.sectionTitles
                            ?.mapNotNull { title -> title.id?.let { it to getSectionBadgeUseCase.execute(title) } }?.toMap()
                        // Any result that has data comes out as success here, and only its
                        // badges are replaced.
                        emit(DataResult.success(data.copy(mapContextBadge = sectionBadges)))
                    }
                }
        }

    /**
     * Turns a sneak peek domain result into a DataResult. Loading and error carry no data, and an
     * error with no cause gets a generic Throwable.
     */
    private fun mapSneakPeekToDataWrapper(
        domainResult: DomainResult<List<SneakPeekTitle>>,
        isTitleAccessEnable: Boolean
    ): DataResult<SectionContentDataWrapper> =
        when (domainResult.status) {
            DomainResult.Status.LOADING -> DataResult.loading(null)
            DomainResult.Status.ERROR -> DataResult.error(
                domainResult.error ?: Throwable("Failed to fetch section titles"),
                null
            )

            DomainResult.Status.SUCCESS -> {
                // On success, builds a live stream of the keys of the subscribed sneak peeks from
                // the local repository, computed on IO and bound to the parent scope. It is null
                // if the repository was not injected. Each success builds a new stream.
                val subscribeSneakPeeks = localSneakPeekRepository?.subscribedSneakPeeks()
                    ?.mapLatest { subscribedSneakPeeks -> subscribedSneakPeeks.map { it.key } }
                    ?.flowOn(Dispatchers.IO)
                    ?.asLiveData(parentScope)
                // The titles and the subscription stream travel together as a pair, so the sneak
                // peek view receives both from one result.
                DataResult.success(
                    data = SectionContentDataWrapper(
                        sneakPeekTitles = domainResult.data to subscribeSneakPeeks,
                        isTitleAccessEnable = isTitleAccessEnable
                    )
                )
            }
        }

    /**
     * Same status mapping for plain title lists; on success the list, which may be null, becomes
     * sectionTitles along with the access flag.
     */
    private fun mapSectionTitlesToDataWrapper(
        domainResult: DomainResult<List<SectionTitle>?>,
        isTitleAccessEnable: Boolean
    ): DataResult<SectionContentDataWrapper> =
        when (domainResult.status) {
            DomainResult.Status.LOADING -> DataResult.loading(null)
            DomainResult.Status.ERROR -> DataResult.error(
                domainResult.error ?: Throwable("Failed to fetch section titles"),
                null
            )

            DomainResult.Status.SUCCESS -> DataResult.success(
                data = SectionContentDataWrapper(
                    sectionTitles = domainResult.data,
                    isTitleAccessEnable = isTitleAccessEnable
                )
            )
        }

    /**
     * Same status mapping for onboarding challenge data, which goes into the onboardingChallenge
     * field instead of a title list.
     */
    private fun mapOnboardingChallengeToDataWrapper(
        domainResult: DomainResult<OnboardingChallengeData>,
        isTitleAccessEnable: Boolean
    ): DataResult<SectionContentDataWrapper> =
        when (domainResult.status) {
            DomainResult.Status.LOADING -> DataResult.loading(null)
            DomainResult.Status.ERROR -> DataResult.error(
                domainResult.error ?: Throwable("Failed to fetch section titles"),
                null
            )

            DomainResult.Status.SUCCESS -> DataResult.success(
                data = SectionContentDataWrapper(
                    onboardingChallenge = domainResult.data,
                    isTitleAccessEnable = isTitleAccessEnable
                )
            )
        }

    /**
     * Returns the view that renders this section, passing this view model so the view can read its
     * data and fields, or null for any type not listed. Branches are checked in order and the
     * first match wins. TopLiked, TopNew, TopReadRightNow, TopSubscribed, TopTrending and
     * CollectionTitleCard2 all share TitleCard2StripSectionView. The skeleton branches at the end
     * get neither a location nor contextual info.
     */
    fun getSectionView(
        masterList: MasterList
    ): BasicSectionView<*, *, *>? {
        // A null location falls back to the same default the constructor uses.
        val sectionLocation = location ?: "section_"
        // Computed once up front, even for branches that ignore it, such as the challenge and
        // sneak peek views.
        val sectionViewContextualInfo = getSectionViewContextualInfo()
        return when {
            item.type is SectionItemType.Condition.LatestUpdates -> TitleList1SectionView(
                viewModel = this,
                masterList = masterList,
                location = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Condition.TopLiked -> TitleCard2StripSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Condition.TopNew -> TitleCard2StripSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Condition.TopReadRightNow -> TitleCard2StripSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Condition.TopSubscribed -> TitleCard2StripSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Condition.TopTrending -> TitleCard2StripSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Editorial.CollectionTitleCard2 -> TitleCard2StripSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Editorial.CollectionLogoType -> TitleCardLogotypeSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            item.type is SectionItemType.Editorial.OnBoardingChallenge -> ChallengeInlineSectionView(
                viewModel = this,
                masterList = masterList,
                location = sectionLocation
            )

            item.type is SectionItemType.Editorial.EditorialSneakPeek -> TitleCardSneakPeekSectionView(
                viewModel = this,
                masterList = masterList,
                location = sectionLocation
            )

            // This branch passes a fixed location in addition to the prefix, unlike
            // CollectionLogoType.
            item.type is SectionItemType.ViewerSimilar.LogotypeSection -> TitleCardLogotypeSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                location = "similar_titles",
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            // The cast cannot fail because the branch condition checked the same type.
            item.type is SectionItemType.ViewerSimilar.TripSection -> ViewerSimilarSectionView(
                viewModel = this,
                masterList = masterList,
                locationPrefix = sectionLocation,
                isOpenFromNotification = (item.type as SectionItemType.ViewerSimilar.TripSection).isOpenFromNotification,
                sectionViewContextualInfo = sectionViewContextualInfo
            )

            // Skeleton types get the views matching their card style, and their data flow is the
            // single loading result from getDataByType.
            item.type is SectionItemType.Skeleton.TitleCard1Strip -> RecommendTopPickSectionView(
                viewModel = this,
                masterList = masterList
            )

            item.type is SectionItemType.Skeleton.TitleCard4Strip -> RecommendKeywordTitleCard4SectionView(
                viewModel = this,
                masterList = masterList
            )

            item.type is SectionItemType.Skeleton.TitleLogotype -> TitleCardLogotypeSectionView(
                viewModel = this,
                masterList = masterList
            )

            else -> null
        }
    }

    /**
     * Decides which info areas and contextual info areas a section's title cards show, from the
     * item type, the filtering criteria and the item's metadata badges. Most Recommendation types
     * and the fallback use Chapters with ReleaseFrequency. Several Condition types change their
     * areas depending on whether the section is filtered by genre or keyword. The Editorial
     * collection and onboarding types use the configured metadata badges when there are any.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
    private fun getSectionViewContextualInfo(): SectionViewContextualInfo {
        // Maps each configured metadata badge to its info-area class in the same order; for
        // example [RELEASE, AUDIENCES] gives [ReleaseFrequency, Audiences]. The result is null
        // when the item has no badges.
        val metadataBadges = item.metadataBadges?.map {
            when (it) {
                MetadataBadges.RELEASE -> InfoArea.ReleaseFrequency::class.java
                MetadataBadges.PUBLISHED_TIME -> InfoArea.Released::class.java
                MetadataBadges.LAST_UPDATE -> InfoArea.LastUpdated::class.java
                MetadataBadges.NO_OF_NEW_CHAPTERS -> InfoArea.NewChapters::class.java
                MetadataBadges.NO_OF_CHAPTERS -> InfoArea.Chapters::class.java
                MetadataBadges.EXPECT_RELEASE_DATE -> InfoArea.ExpectedReleaseDate::class.java
                MetadataBadges.AUDIENCES -> InfoArea.Audiences::class.java
                MetadataBadges.NO_OF_LIKED -> InfoArea.NoOfLiked::class.java
                MetadataBadges.NO_OF_SUBSCRIBED -> InfoArea.NoOfSubscribed::class.java
                MetadataBadges.NO_OF_READING_NOW -> InfoArea.NoOfReadingNow::class.java
                MetadataBadges.NO_OF_READS -> InfoArea.Chapters::class.java
            }
        }
        // First matching branch wins; types not listed fall through to Chapters with
        // ReleaseFrequency.
        return when {
            item.type is SectionItemType.Recommendation.Genres -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Recommendation.Like -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Recommendation.Read -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Recommendation.ReadingList -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Recommendation.Subscribe -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Recommendation.TitleStripList -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Recommendation.TopPick -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Recommendation.Keywords -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            // New is the only Recommendation type here that adds a contextual area, NewReleases.
            item.type is SectionItemType.Recommendation.New -> SectionViewContextualInfo(
                infoAreas = listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java),
                contextualInfoAreas = listOf(ContextualInfoArea.NewReleases::class.java)
            )

            item.type is SectionItemType.Recommendation.NewInViewer -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java),
            )

            item.type is SectionItemType.Recommendation.ReadingBreakTitlesSection -> SectionViewContextualInfo(
                listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java),
            )

            item.type is SectionItemType.Condition.LatestUpdates -> SectionViewContextualInfo(
                listOf(InfoArea.NewChapters::class.java, InfoArea.LastUpdated::class.java),
            )

            // RecentReleases shows audience and release date, plus the NewReleases contextual
            // area.
            item.type is SectionItemType.Condition.RecentReleases -> SectionViewContextualInfo(
                listOf(InfoArea.Audiences::class.java, InfoArea.Released::class.java),
                contextualInfoAreas = listOf(ContextualInfoArea.NewReleases::class.java)
            )

            // Unfiltered means both genres and keywords are null or empty. With no criteria at all
            // this gives Audiences and Chapters, while a single genre or keyword switches to
            // Chapters and ReleaseFrequency.
            item.type is SectionItemType.Condition.AllTimePopular -> {
                if (item.filteringCriteria?.genres.isNullOrEmpty() && item.filteringCriteria?.keywords.isNullOrEmpty()) {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Audiences::class.java, InfoArea.Chapters::class.java)
                    )
                } else {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java)
                    )
                }
            }

            // Both trending types add the Trending contextual area but differ in the info areas.
            item.type is SectionItemType.Condition.TrendingOnINKR -> SectionViewContextualInfo(
                infoAreas = listOf(InfoArea.Audiences::class.java, InfoArea.Chapters::class.java),
                contextualInfoAreas = listOf(ContextualInfoArea.Trending::class.java)
            )

            item.type is SectionItemType.Condition.HotUpdate -> SectionViewContextualInfo(
                listOf(InfoArea.NewChapters::class.java, InfoArea.ReleaseFrequency::class.java)
            )

            item.type is SectionItemType.Condition.LatestRelease -> SectionViewContextualInfo(
                listOf(InfoArea.Audiences::class.java, InfoArea.Released::class.java)
            )

            item.type is SectionItemType.Condition.TrendingInGenre -> SectionViewContextualInfo(
                infoAreas = listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java),
                contextualInfoAreas = listOf(ContextualInfoArea.Trending::class.java)
            )

            // Only the first area changes with filtering, Audiences when unfiltered and Chapters
            // when filtered; the like count stays second.
            item.type is SectionItemType.Condition.TopLiked -> {
                if (item.filteringCriteria?.genres.isNullOrEmpty() && item.filteringCriteria?.keywords.isNullOrEmpty()) {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Audiences::class.java, InfoArea.NoOfLiked::class.java)
                    )
                } else {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Chapters::class.java, InfoArea.NoOfLiked::class.java)
                    )
                }
            }

            // Both variants show NewReleases and Trending; only the first info area changes,
            // Audiences when unfiltered and NewChapters when filtered.
            item.type is SectionItemType.Condition.TopNew -> {
                if (item.filteringCriteria?.genres
                        .isNullOrEmpty() && item.filteringCriteria?.keywords.isNullOrEmpty()
                ) {
                    SectionViewContextualInfo(
                        infoAreas = listOf(InfoArea.Audiences::class.java, InfoArea.ReleaseFrequency::class.java),
                        contextualInfoAreas = listOf(ContextualInfoArea.NewReleases::class.java, ContextualInfoArea.Trending::class.java)
                    )
                } else {
                    SectionViewContextualInfo(
                        infoAreas = listOf(InfoArea.NewChapters::class.java, InfoArea.ReleaseFrequency::class.java),
                        contextualInfoAreas = listOf(ContextualInfoArea.NewReleases::class.java, ContextualInfoArea.Trending::class.java)
                    )
                }
            }

            item.type is SectionItemType.Condition.TopReadRightNow -> {
                if (item.filteringCriteria?.genres
                        .isNullOrEmpty() && item.filteringCriteria?.keywords.isNullOrEmpty()
                ) {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Audiences::class.java, InfoArea.NoOfReadingNow::class.java),
                        listOf(ContextualInfoArea.Trending::class.java)
                    )
                } else {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Chapters::class.java, InfoArea.NoOfReadingNow::class.java),
                        listOf(ContextualInfoArea.Trending::class.java)
                    )
                }
            }

            item.type is SectionItemType.Condition.TopSubscribed -> {
                if (item.filteringCriteria?.genres.isNullOrEmpty() && item.filteringCriteria?.keywords.isNullOrEmpty()) {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Audiences::class.java, InfoArea.NoOfSubscribed::class.java)
                    )
                } else {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Chapters::class.java, InfoArea.NoOfSubscribed::class.java)
                    )
                }
            }

            // Unlike the other filtered Condition types, TopTrending changes both info areas:
            // Audiences and Chapters unfiltered, Chapters and ReleaseFrequency filtered.
            item.type is SectionItemType.Condition.TopTrending -> {
                if (item.filteringCriteria?.genres
                        .isNullOrEmpty() && item.filteringCriteria?.keywords.isNullOrEmpty()
                ) {
                    SectionViewContextualInfo(
                        listOf(InfoArea.Audiences::class.java, InfoArea.Chapters::class.java),
                        contextualInfoAreas = listOf(ContextualInfoArea.Trending::class.java)
                    )
                } else {
                    SectionViewContextualInfo(
                        infoAreas = listOf(InfoArea.Chapters::class.java, InfoArea.ReleaseFrequency::class.java),
                        contextualInfoAreas = listOf(ContextualInfoArea.Trending::class.java)
                    )
                }
            }

            // An empty or missing badge list falls back to Chapters with ReleaseFrequency. A
            // section with metadata badges [NO_OF_LIKED] shows NoOfLiked only, and one with none
            // shows the default pair.
            item.type is SectionItemType.Editorial.CollectionThumbnail -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            item.type is SectionItemType.Editorial.CollectionLogoType -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            item.type is SectionItemType.Editorial.CollectionBasic -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            item.type is SectionItemType.Editorial.CollectionBasic1 -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            item.type is SectionItemType.Editorial.CollectionTitleCard1 -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            item.type is SectionItemType.Editorial.CollectionTitleCard2 -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            item.type is SectionItemType.Editorial.CollectionTitleCard4 -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            // The onboarding types follow the same badge-or-default rule as the collection types
            // above.
            item.type is SectionItemType.Editorial.OnboardingTopTitles -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            item.type is SectionItemType.Editorial.OnboardingTopNewReleases -> {
                SectionViewContextualInfo(
                    metadataBadges?.takeIf { it.isNotEmpty() } ?: listOf(
                        InfoArea.Chapters::class.java,
                        InfoArea.ReleaseFrequency::class.java
                    )
                )
            }

            else -> SectionViewContextualInfo(
                listOf(
                    InfoArea.Chapters::class.java,
                    InfoArea.ReleaseFrequency::class.java
                )
            )
        }
    }
}
