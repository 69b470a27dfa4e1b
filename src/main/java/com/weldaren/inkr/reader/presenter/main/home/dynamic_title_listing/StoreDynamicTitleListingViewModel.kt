/*
 * Builds the title listing for one store section, chosen by the injected SectionItemType, and
 * exposes a heading plus a list of (group name, listing) pairs as LiveData. The init block picks
 * one path: creator sections load creator details, and every other section posts a generated
 * heading and then runs getTitleIds on the IO dispatcher. getTitleIds builds a content query for
 * the section and fetches de-duplicated title ids. It then either posts those ids directly or
 * loads the full titles and passes them through filterTitles and one grouping helper before
 * posting. The grouping helpers cap each group at 20 ids and drop empty groups, except the
 * published-date grouping, which keeps all seven days.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.TitleIdentifiersProviderType
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.QueryFactory
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.creator.DefaultGetCreatorDetailUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase
import com.weldaren.inkr.reader.domain.use_case.titles.GetTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Built through Factory, so only the section type is passed at runtime and Dagger supplies the
 * rest; icdClient and _titleListingData are internal, so code in the same module can reach them.
 */
class StoreDynamicTitleListingViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted val sectionItemType: SectionItemType,
    contentSectionRepository: ContentSectionRepository,
    private val getTitlesUseCase: GetTitlesUseCase,
    private val titlesRepository: TitlesRepository,
    private val getPopularThemeUseCase: GetPopularThemeUseCase,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    private val getCreatorDetailUseCase: DefaultGetCreatorDetailUseCase,
    internal val icdClient: ICDClient
) : ViewModel() {

    /**
     * Dagger generates this factory; callers pass only the section type, and every other
     * constructor argument comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(sectionItemType: SectionItemType): StoreDynamicTitleListingViewModel
    }

    /**
     * Starts as an empty string, so observers receive a value before any heading has been
     * generated.
     */
    private val _title = MutableLiveData("")
    val title: LiveData<String> = _title

    /**
     * Each pair is a display label and the listing shown under it; ungrouped sections post a
     * one-element list labelled with the section's viewModelName. Written with postValue because
     * all producers run off the main thread.
     */
    internal val _titleListingData = MutableLiveData<List<Pair<String, StoreTitleListingType>>>()
    val titleListingData: LiveData<List<Pair<String, StoreTitleListingType>>> = _titleListingData

    /**
     * The fixed set of audience tabs and their default order; groupTitleByAudience only builds
     * tabs for these values, so titles with other audiences get no tab.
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

    init {
        // Creator sections skip heading generation and the title-id query entirely.
        if (sectionItemType is SectionItemType.Works.OfCreator) {
            viewModelScope.launch(Dispatchers.IO) {
                getCreatorDetail(sectionItemType.creatorOID)
            }
        } else {
            // generateStoreHeading may return null, which falls back to the empty heading.
            val title = contentSectionRepository.generateStoreHeading(sectionItemType) ?: ""
            _title.postValue(title)
            // getTitleIds suspends on repository calls, so it runs on IO inside viewModelScope and
            // is cancelled when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                getTitleIds()
            }
        }
    }

    /**
     * Works in two stages: build a query and fetch ids for the section, then choose how the ids
     * are posted, either directly or through a title-loading pipeline launched in viewModelScope.
     * Because those pipelines are started with launchIn, this function returns before their data
     * is posted.
     */
    internal suspend fun getTitleIds() {
        // Only the listed section types get a query; every other type yields null, which leaves
        // titleIds empty. TrendingToday always queries as TrendingTodayAudience, but it keeps its
        // own catalog search type.
        val requestBody: ContentQueryRequestBody? = when (sectionItemType) {
            is SectionItemType.StoreExplore.NewAndNoteworthy ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    StoreCatalogSearchType.Explore
                )

            is SectionItemType.StoreCommon.LogotypeNewNoteworthy ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.BookCoverNewNoteworthy ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.RecentlyCompleted ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.LatestUpdate ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.TopNewReleases ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.HighlightedTitles ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.TrendingToday ->
                QueryFactory.icqQuery(
                    SectionItemType.StoreExplore.TrendingTodayAudience,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreHome.TopRentedByNewReader ->
                QueryFactory.icqQuery(sectionItemType, StoreCatalogSearchType.Home)

            is SectionItemType.StoreCommon.TopFreeToRead ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.TopCompleted ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            is SectionItemType.StoreCommon.DailyUpdates ->
                QueryFactory.icqQuery(
                    sectionItemType,
                    sectionItemType.storeCatalogSearchType
                )

            else -> null
        }

        // toSet().toList() removes repeated ids while keeping first-seen order, so [a, b, a, c]
        // becomes [a, b, c]. A null request body or null response data gives an empty list.
        val titleIds = requestBody?.let { request ->
            titlesRepository.fetchTitleIds(request).data
        }?.toSet()?.toList() ?: emptyList()

        // An error result becomes an empty list instead of failing the flow.
        val titlesFlow = TitleIdsFlow(
            getTitles(
                titleIds,
                getTitleRequestFields(sectionItemType)
            )
        )

        // Requests titles from the network only; the compulsory field list grows with the section
        // type, and no optional fields are asked for.
        val titlesResultFlow = getTitlesUseCase.execute(
            TitleIdentifiersProviderType.Plain(titleIds),
            DataRequestingValue(compulsory = mutableListOf<TitleRequestField>().apply {
                // Essential is added for every section, ahead of any section-specific fields.
                add(TitleRequestField.Essential)
                // Daily updates need both published chapters with basic info and scheduled
                // chapters with coming-soon info.
                if (sectionItemType is SectionItemType.StoreCommon.DailyUpdates) {
                    add(
                        TitleRequestField.Chapters(
                            DataRequestingValue(
                                compulsory = listOf(
                                    ChapterRequestField.Essential
                                ),
                                others = listOf(ChapterRequestField.BasicInfo)
                            )
                        )
                    )

                    add(
                        TitleRequestField.ScheduleChapters(
                            DataRequestingValue(
                                compulsory = listOf(
                                    ChapterRequestField.Essential
                                ),
                                others = listOf(ChapterRequestField.ComingSoon)
                            )
                        )
                    )
                }

                // These three sections are the ones grouped by audience or style origin, so they
                // ask for those fields plus key genres.
                if (sectionItemType is SectionItemType.StoreCommon.TrendingToday ||
                    sectionItemType is SectionItemType.StoreCommon.HighlightedTitles ||
                    sectionItemType is SectionItemType.StoreHome.TopRentedByNewReader
                ) {
                    add(TitleRequestField.Audiences)
                    add(TitleRequestField.StyleOrigin)
                    add(TitleRequestField.KeyGenres)
                }

                // The latest-update section needs the last chapter date that filterTitles compares
                // against, plus basic chapter info.
                if (sectionItemType is SectionItemType.StoreCommon.LatestUpdate) {
                    add(TitleRequestField.LatestChapterPublishedDate)
                    add(
                        TitleRequestField.Chapters(
                            DataRequestingValue(
                                compulsory = listOf(
                                    ChapterRequestField.Essential
                                ),
                                others = listOf(ChapterRequestField.BasicInfo)
                            )
                        )
                    )
                }
            },
                others = emptyList()
            ),
            DataRequestingStrategy.ONLY_FROM_NETWORK
        ).filterSuccessOrError().map { it.data }

        // The first four sections post the fetched ids as one Normal listing and never load title
        // details, so their order is the query's order.
        when (sectionItemType) {
            is SectionItemType.StoreExplore.NewAndNoteworthy,
            is SectionItemType.StoreCommon.LogotypeNewNoteworthy,
            is SectionItemType.StoreCommon.BookCoverNewNoteworthy,
            is SectionItemType.StoreCommon.RecentlyCompleted -> {
                _titleListingData.postValue(
                    listOf(
                        sectionItemType.viewModelName to StoreTitleListingType.Normal(
                            titleIds, true
                        )
                    )
                )
            }

            is SectionItemType.StoreCommon.TopFreeToRead,
            is SectionItemType.StoreCommon.TopCompleted,
            is SectionItemType.StoreCommon.TopNewReleases -> {
                // The top-ranked sections use Ordering instead of Normal, with the same
                // single-listing shape.
                _titleListingData.postValue(
                    listOf(
                        sectionItemType.viewModelName to StoreTitleListingType.Ordering(
                            titleIds,
                            true
                        )
                    )
                )
            }

            is SectionItemType.StoreCommon.DailyUpdates -> {
                // titlesFlow can emit more than once, so each mapLatest stage drops work for a
                // stale emission. filterTitles keeps everything here, and
                // groupTitleByPublishedDate always yields seven day groups, including empty ones.
                titlesFlow.mapLatest { titles ->
                    filterTitles(titles)
                }.mapLatest { titles ->
                    groupTitleByPublishedDate(titles)
                }.mapLatest { groups ->
                    groups.map { (name, ids) -> name to StoreTitleListingType.Normal(ids, true) }
                }.onEach { data ->
                    _titleListingData.postValue(data)
                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }

            is SectionItemType.StoreHome.TopRentedByNewReader -> {
                // Titles are grouped into audience tabs ordered by the user's preferences; empty
                // tabs are dropped.
                titlesFlow.mapLatest { titles ->
                    filterTitles(titles)
                }.mapLatest { titles ->
                    groupTitleByAudience(titles)
                }.mapLatest { groups ->
                    groups.map { (name, ids) -> name to StoreTitleListingType.Normal(ids, true) }
                }.onEach { data ->
                    _titleListingData.postValue(data)
                }.flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is SectionItemType.StoreCommon.TrendingToday -> {
                // Read once before the flow starts; an audience catalog groups by style origin,
                // and any other catalog groups by audience.
                val searchType = sectionItemType.storeCatalogSearchType
                titlesFlow.mapLatest { titles ->
                    filterTitles(titles)
                }.mapLatest { titles ->
                    if (searchType is StoreCatalogSearchType.Audience) {
                        groupTitleByStyleOrigin(titles)
                    } else {
                        groupTitleByAudience(titles)
                    }
                }.mapLatest { groups ->
                    groups.map { (name, ids) -> name to StoreTitleListingType.Normal(ids, true) }
                }.onEach { data ->
                    _titleListingData.postValue(data)
                }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is SectionItemType.StoreCommon.HighlightedTitles -> {
                // Uses the same grouping rule as TrendingToday: style origin for audience
                // catalogs, otherwise audience.
                val searchType = sectionItemType.storeCatalogSearchType
                titlesFlow.mapLatest { titles ->
                    filterTitles(titles)
                }.mapLatest { titles ->
                    if (searchType is StoreCatalogSearchType.Audience) {
                        groupTitleByStyleOrigin(titles)
                    } else {
                        groupTitleByAudience(titles)
                    }
                }.mapLatest { groups ->
                    groups.map { (name, ids) -> name to StoreTitleListingType.Normal(ids, true) }
                }.onEach { data ->
                    _titleListingData.postValue(data)
                }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is SectionItemType.StoreCommon.LatestUpdate -> titlesFlow.mapLatest { titles ->
                filterTitles(titles)
            }.mapLatest { titles ->
                titles.mapNotNull { it.id }
            }.onEach { ids ->
                _titleListingData.postValue(
                    listOf(
                        sectionItemType.viewModelName to StoreTitleListingType.Normal(ids, true)
                    )
                )
            }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)

            else -> _titleListingData.postValue(
                listOf(
                    sectionItemType.viewModelName to StoreTitleListingType.Normal(
                        emptyList()
                    )
                )
            )
        }
    }

    /**
     * transformLatest cancels title expansion for an older emission as soon as a newer one arrives.
     */
    private fun getTitles(
        ids: List<String>,
        fields: List<TitleRequestField>
    ): Flow<ICDResult<List<SectionTitle>, ICDError>> {
        // Each value read from the database and then the network is handed to
        // TitlesFlatMapTransform, which receives this view model; transformLatest abandons the
        // previous value's transform when a new one arrives.
        return icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
            ids = ids,
            requestFields = fields
        ).transformLatest {
            // `this` is the downstream FlowCollector and `it` is the emitted value, so the
            // transform emits straight into the returned flow.
            TitlesFlatMapTransform(this@StoreDynamicTitleListingViewModel)(this, it)
        }
    }

    /**
     * Every section requests the eight base fields below; extra fields are appended per section
     * type, mirroring the compulsory list built in getTitleIds.
     */
    private fun getTitleRequestFields(sectionType: SectionItemType): List<TitleRequestField> = mutableListOf(
        TitleRequestField.Essential,
        TitleRequestField.ThumbnailImage,
        TitleRequestField.MonetizationInfo,
        TitleRequestField.IsExplicit,
        TitleRequestField.KeyGenres,
        TitleRequestField.Audiences,
        TitleRequestField.PageReadCount,
        TitleRequestField.TotalPublishedChapters,
    ).apply {
        // The grouped sections need style origin so groupTitleByStyleOrigin can place titles.
        if (sectionItemType is SectionItemType.StoreCommon.TrendingToday ||
            sectionItemType is SectionItemType.StoreCommon.HighlightedTitles ||
            sectionItemType is SectionItemType.StoreHome.TopRentedByNewReader
        ) {
            add(TitleRequestField.StyleOrigin)
        }

        // The latest-update filter reads the last chapter date, and the release schedule comes
        // with it.
        if (sectionItemType is SectionItemType.StoreCommon.LatestUpdate) {
            add(TitleRequestField.LatestChapterPublishedDate)
            add(TitleRequestField.ReleaseSchedule)
        }

        // groupTitleByPublishedDate reads chapterDailyUpdates, so only daily updates ask for it.
        if (sectionType is SectionItemType.StoreCommon.DailyUpdates) {
            add(TitleRequestField.ChapterDailyUpdates)
        }
    }

    /**
     * Called from init on the IO dispatcher for creator sections. Each result is turned into a
     * creator listing and handed to postCreatorTitleListing; mapLatest drops the conversion of a
     * stale result.
     */
    internal fun getCreatorDetail(creatorId: String) {
        // callbackFlow bridges the client callback into this flow; collection stops when
        // viewModelScope is cleared.
        callbackFlow {
            // Runs inside the producer block, where the callbackFlow's ProducerScope is the
            // receiver.
            creatorDetailFlow(icdClient, creatorId)
        }.mapLatest { result ->
            result.toCreatorTitleListing()
        }.onEach { data ->
            postCreatorTitleListing(data)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // Only the latest-update section is filtered: titles need an id and a chapter published in the last 14 days
    internal fun filterTitles(titles: List<SectionTitle>) = titles.filter {
        (sectionItemType as? SectionItemType.StoreCommon.LatestUpdate)?.run {
            // The cutoff is the current time minus 14 calendar days, at the same clock time.
            val now = Calendar.getInstance()
            now.time = Date(System.currentTimeMillis())
            now.add(Calendar.DAY_OF_MONTH, -14)
            // A missing date counts as 0L, so the title is always dropped. For example, a chapter
            // published 13 days ago is kept, and one published 15 days ago is dropped.
            return@run !(it.id.isNullOrEmpty() || (it.latestChapterPublishedDate?.time ?: 0L) < now.timeInMillis)
        } ?: true
    }

    /**
     * Walks the StyleOrigin values in enum order, skipping OTHER, so titles of that origin never
     * appear. It takes the first 20 matches in input order and then drops null ids, so a group can
     * hold fewer than 20.
     */
    internal fun groupTitleByStyleOrigin(titles: List<SectionTitle>) = StyleOrigin.values()
        .filter { it != StyleOrigin.OTHER }.mapNotNull { origin ->
            titles.filter { t -> t.styleOrigin == origin }.let { filtered ->
                filtered.subList(0, filtered.size.coerceAtMost(20)).mapNotNull { t -> t.id }
            }.let {
                // A style origin with no matching titles yields no group at all.
                if (it.isEmpty()) {
                    null
                } else {
                    origin.stringName() to it
                }
            }
        }

    /**
     * Builds tabs in the user's preference order: recommended audiences sorted by score, highest
     * first, then the remaining tabAudience entries in their default order. mutableMapOf keeps
     * insertion order, which becomes the tab order.
     */
    internal suspend fun groupTitleByAudience(titles: List<SectionTitle>): List<Pair<String, List<String>>> {
        val tabAudienceMap = mutableMapOf<String, MutableList<SectionTitle>>()
        // Only audiences present in tabAudience get a tab. For example, scores Romance 0.9, Sports
        // 0.7 and Horror 0.5 give Romance, then Horror, with Sports skipped.
        userRepository.getUserData().firstSuccessOrError().data?.recsysAudienceList?.toList()
            ?.sortedByDescending { f -> f.second }?.map { t -> t.first }
            ?.forEach { str ->
                if (tabAudience.contains(str)) {
                    tabAudienceMap[str] = mutableListOf()
                }
            }

        // Fills in every audience the user data did not rank, so all nine tabs exist before titles
        // are added.
        tabAudience.forEach { audience ->
            if (!tabAudienceMap.containsKey(audience)) {
                tabAudienceMap[audience] = mutableListOf()
            }
        }

        // With review mode enabled, the Mature tab is removed, so mature titles land only in their
        // other audience tabs.
        appConfigRepository.getAppReviewModeConfig().firstOrNull()?.let {
            if (it.enable) {
                tabAudienceMap.remove(StoreCatalogSearchType.Audience.Mature.value)
            }
        }

        // A title with several audiences is added to each matching tab; audiences without a tab
        // are ignored by the safe call.
        titles.forEach { title ->
            title.audienceList?.forEach { str ->
                tabAudienceMap[str]?.add(title)
            }
        }

        // Empty tabs are dropped. A tab is also dropped when toDisplay gives no label; otherwise
        // it keeps up to the first 20 titles, minus those with null ids.
        return tabAudienceMap.mapNotNull { (audienceName, titles) ->
            if (titles.isEmpty()) {
                null
            } else {
                InfoArea.Audiences(audienceName).toDisplay(
                    application,
                    false
                )?.let {
                    Pair(it, titles.subList(0, titles.size.coerceAtMost(20)).mapNotNull { t -> t.id })
                }
            }
        }
    }

    /**
     * Returns an empty list at once when subStorePath is null, because the return sits inside the
     * argument expression.
     */
    internal suspend fun groupTitleByTop10PopularThemes(
        titles: List<SectionTitle>,
        subStorePath: SubStoreName?
    ): List<Pair<String, List<String>>> {
        // Uses only the first emission of the popular-theme use case; null data means no groups.
        // The first 10 genres, in returned order, each collect up to 20 titles that list that
        // genre id among their key genres. Genres with no titles are dropped.
        return (getPopularThemeUseCase.execute(
        subStorePath ?: return emptyList()
    ).first().data ?: emptyList()).let { genres ->
        genres.subList(0, genres.size.coerceAtMost(10)).mapNotNull { genre ->
            titles.filter { t ->
                t.keyGenres?.any { g -> g.id == genre.id } ?: false
            }.let { filtered ->
                filtered.subList(0, filtered.size.coerceAtMost(20)).mapNotNull { t -> t.id }
            }.let {
                if (it.isEmpty()) {
                    null
                } else {
                    genre.name to it
                }
            }
        }
    }
    }

    // Groups titles by daily chapter updates for the seven days starting today (GMT)
    internal fun groupTitleByPublishedDate(titles: List<SectionTitle>) =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            // Formats in GMT so that the day key lines up with the GMT calendar below; an update's
            // date must equal this yyyy-MM-dd string exactly to count.
            timeZone = TimeZone.getTimeZone("GMT-0")
        }.let { dateFormat ->
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-0"))
            // Starts with the current GMT instant and adds one day at a time until there are seven
            // entries, from today through six days ahead.
            MutableList(1) { calendar.time }.apply {
                while (size < 7) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    add(calendar.time)
                }
            }.map { date ->
                titles.filter {
                    (it.chapterDailyUpdates ?: emptyList()).groupBy { update ->
                        update.date
                    }[dateFormat.format(date)]?.isNotEmpty() == true
                }.subList(
                    0,
                    titles.filter {
                        (it.chapterDailyUpdates ?: emptyList()).groupBy { update ->
                            update.date
                        }[dateFormat.format(date)]?.isNotEmpty() == true
                    }.size.coerceAtMost(20)
                ).mapNotNull { it.id }.let {
                    // Every day yields a pair even when no title updated that day, so the result
                    // always has seven entries. Each entry holds up to the first 20 matching
                    // titles, minus those with null ids.
                    Pair(
                        try {
                            // Builds the label as weekday, month and two-digit day in the default
                            // locale; any formatting exception leaves the label empty.
                            SimpleDateFormat(
                                "EEE, MMM dd",
                                Locale.getDefault()
                            ).apply {
                                // Uses the same GMT zone as the key format, so the label names the
                                // same day that was matched.
                                timeZone = TimeZone.getTimeZone("GMT-0")
                            }.format(date)
                        } catch (_: Exception) {
                            ""
                        }, it
                    )
                }
            }
        }
}
