/*
 * Builds the ordered list of store home sections for one app session, choosing sections by login
 * state, the app review mode config and the user's reading history. execute appends sections in a
 * fixed order: a top placement or spacer, resume reading, personalised blocks for signed-in users,
 * then a tail shared by every user. Titles, genres, images and keywords are loaded through
 * ICDClient, whose callbacks are turned into suspend calls with suspendCancellableCoroutine, and a
 * remote fetch is often paired with a local database read as a fallback. Four recommendation flows
 * each emit one list or null and are merged with combine, so their sections are added only after
 * all four have emitted.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.IKKeyword
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForUser
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.QueryFactory
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.library.RecentlyReadTitlesRepository
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetCombineAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.collection.GetCollectionSectionByAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.titleWithTime
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Use case with no mutable state of its own; each execute call rebuilds the whole feed from the
 * injected repositories. The two library repositories share one generic interface and differ in
 * their type arguments. getRecommendedTitles also downcasts the recently read one to
 * RecentlyReadTitlesRepository.
 */
class BuildHomeFeedUseCaseImpl(
    private val icMetaRepository: ICMetaRepository,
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
    internal val contentSectionRepository: ContentSectionRepository,
    private val titlesRepository: TitlesRepository,
    internal val userRepository: UserRepository,
    private val icTitlesRepository: ICTitlesRepository,
    private val storeFilterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val getCollectionSectionByAudiencesUseCase: GetCollectionSectionByAudiencesUseCase,
    private val appConfigRepository: AppConfigRepository,
    private val getCombineAudiencesUseCase: GetCombineAudiencesUseCase,
    private val icdClient: ICDClient,
) : BuildHomeFeedUseCase {
    /**
     * Returns a success result in every branch. appSession is only passed into the prominent
     * placement types, never read here. Any exception from a repository or client call is not
     * caught here, so it reaches the caller.
     */
    override suspend fun execute(appSession: Int): DomainResult<List<SectionItem>> {
        // Sections appear on the home screen in the order they are added to this list, so the
        // order of the add calls below is the feed layout.
        val sectionTypeList = mutableListOf<SectionItem>()
        // A null first emission counts the same as false, so a user whose login flow emits nothing
        // is treated as signed out.
        val userIsLoggedIn = userRepository.isUserLoggedIn().firstOrNull() == true
        // A missing config or one with enable unset turns review mode off.
        val isEnableAppReviewMode = appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true
        // Signed-out users get only the placement or spacer and resume reading here; every
        // personalised block below is skipped.
        if (userIsLoggedIn.not()) {
            if (isEnableAppReviewMode.not()) {
                // Signed-out placement carries no audiences and no banner title, only the
                // NO_ACCOUNT visibility.
                val homeProminentPlacement = SectionItemType.StoreHome.HomeProminentPlacement(
                    type = SectionItemType.StoreHome.HomeProminentPlacement.Type.NoAccountOrNoAudience(
                        visibilityForUser = VisibilityForUser.NO_ACCOUNT,
                        appSession = appSession
                    )
                )
                val s = contentSectionRepository.generateStoreHeading(homeProminentPlacement)
                sectionTypeList.add(
                    SectionItem.createStoreSection(
                        type = homeProminentPlacement,
                        heading = s,
                    )
                )
            } else {
                // In review mode an empty spacer takes the slot of the placement, and no heading
                // is generated.
                sectionTypeList.add(
                    SectionItem.createStoreSection(
                        type = SectionItemType.StoreHome.TopEmptySpace
                    )
                )
            }
            sectionTypeList.add(
                SectionItem.createStoreSection(
                    type = SectionItemType.StoreHome.ResumeReading,
                )
            )
        } else {
            // Query seeds on up to 5 recently read titles and filters out every recently read and
            // disliked id (see getContentQuery).
            val requestBody = getContentQuery(5)
            // A failed or empty fetch gives an empty list. Every later step then works on empty
            // lists, and no prominent title is chosen.
            val newTitleIds = titlesRepository.fetchTitleIdsForNew(
                requestBody
            ).data.orEmpty()

            val recommendedNew = newTitleIds.toMutableList()
            // Ids in reversed order of what the repository returns. A failed read gives an empty
            // list.
            val recentlyReads = recentlyReadTitlesStorage.basicLibraryTitles()
                .firstSuccessOrError().data?.map { it.id }?.reversed().orEmpty()
            // Takes only the first element of each pair, the title id, of titles already shown as
            // the prominent hook. A null emission gives an empty list.
            val prominentTitleIDsToRemove = titlesRepository.getShownHookProminentTitle()
                .firstOrNull()
                ?.map { it.first }
                ?.toMutableList()
                ?: mutableListOf()
            // Removes recently read ids so the concatenation below lists each of them once, after
            // the shown ids.
            prominentTitleIDsToRemove.removeAll(recentlyReads)
            val currentOnHandTitles = mutableListOf<String>().apply {
                addAll(prominentTitleIDsToRemove)
                addAll(recentlyReads)
            }
            // Candidates are new ids the user has neither read nor already seen as the hook.
            // Example: new [a,b,c], shown [a,d], recents [e] gives on-hand [a,d,e] and candidates
            // [b,c].
            recommendedNew.removeAll(currentOnHandTitles)
            // When every new id is already on hand, the on-hand ids that are also new are reused,
            // in on-hand order. Example: new [a,c], shown [a], recents [c] gives candidates [] and
            // fallback [a,c]. With no new ids at all this list is empty.
            val prominentTitle: MutableList<String> = if (recommendedNew.isNotEmpty()) {
                recommendedNew.toMutableList()
            } else {
                mutableListOf<String>().apply {
                    addAll(currentOnHandTitles.filter { id -> newTitleIds.contains(id) })
                }
            }
            // Minimal fields for choosing a title; the full field set is only requested later in
            // makeProminentBannerTitle for the one chosen id.
            val ikTitleFields = listOf(
                TitleRequestField.Essential,
                TitleRequestField.LogotypeResources,
                TitleRequestField.DefaultBookCover,
                TitleRequestField.Audiences,
                TitleRequestField.IsExplicit,
            )
            // Suspends until the client invokes the callback. Failures become an empty list
            // because only successData is kept, and non-IKTitle results are dropped.
            val remoteTitles: List<IKTitle> = suspendCancellableCoroutine { c ->
                icdClient.getRemoteObjects<IKTitle>(
                    objectIDs = prominentTitle,
                    requestFields = ikTitleFields,
                    isInstantRequest = true,
                    null,
                ) { results ->
                    c.resume(results.successData().orEmpty().filterIsInstance<IKTitle>())
                }
            }
            // Fall back to the locally stored titles when the remote request returns nothing
            val candidateTitles: List<IKTitle> = if (remoteTitles.isNotEmpty()) {
                // The database read runs only when the remote list is empty, with the same ids and
                // fields.
                remoteTitles
            } else {
                suspendCancellableCoroutine { c ->
                    icdClient.getObjectsByIDs<IKTitle>(
                        objectIDs = prominentTitle,
                        requestFields = ikTitleFields,
                        strategy = ICDDataRequestStrategy.SINGLE_FROM_DB
                    ) { results ->
                        c.resume(results.successData().orEmpty().filterIsInstance<IKTitle>())
                    }
                }
            }
            // Keeps titles with a non-empty oid and name that can show artwork. Because && binds
            // tighter than ||, this means both logotype images, or else a default book cover
            // alone.
            val ikTitles = candidateTitles.filter { it.oid.isNotEmpty() && !it.name.isNullOrEmpty() && (it.logotypeCharacterImage != null && it.logotypeLogotypeImage != null || it.defaultBookCover != null) }
            // The viewing restriction use case filters the list, and the first remaining title
            // becomes the prominent one. It is null when nothing passes or the result carries no
            // data.
            val titleForProminent = storeFilterViewingRestrictionTitleUseCase.executeNew(
                    ikTitles = ikTitles
                ).firstSuccessOrError().data?.firstOrNull()

            // Review mode suppresses the placement for signed-in users too. The chosen title still
            // matters below, because it is excluded from RecommendedNew.
            if (isEnableAppReviewMode) {
                sectionTypeList.add(
                    SectionItem.createStoreSection(
                        type = SectionItemType.StoreHome.TopEmptySpace
                    )
                )
            } else {
                // Banner data is fetched only when a prominent title exists, as a one-id list.
                val prominentBanner =
                    titleForProminent?.oid?.let {
                        makeProminentBannerTitle(
                            listOf(
                                it
                            )
                        )
                    }
                // The banner title is attached only when the combined audiences are non-empty.
                // With null or empty audiences the placement uses ACCOUNT_NO_AUDIENCE and the
                // banner fetched above is not passed on.
                val audibles = getCombineAudiencesUseCase.execute()
                val homeProminentPlacement = SectionItemType.StoreHome.HomeProminentPlacement(
                    type = if (audibles?.isNotEmpty() == true) {
                        // Converts the audiences to a mutable list of nullable strings, the
                        // element type this constructor is given.
                        SectionItemType.StoreHome.HomeProminentPlacement.Type.WithSomeAudience(
                            combineAudiences = audibles.toMutableList<String?>(),
                            logotypeTitle = prominentBanner,
                            appSession = appSession
                        )
                    } else {
                        SectionItemType.StoreHome.HomeProminentPlacement.Type.NoAccountOrNoAudience(
                            visibilityForUser = VisibilityForUser.ACCOUNT_NO_AUDIENCE,
                            appSession = appSession
                        )
                    }
                )
                val s = contentSectionRepository.generateStoreHeading(homeProminentPlacement)
                sectionTypeList.add(
                    SectionItem.createStoreSection(
                        type = homeProminentPlacement,
                        heading = s,
                    )
                )
            }

            sectionTypeList.add(
                SectionItem.createStoreSection(
                    type = SectionItemType.StoreHome.ResumeReading,
                )
            )

            // Drops the prominent title from the new ids and keeps at most the first 20. Example:
            // 25 ids with the prominent one among them leaves 24, trimmed to 20. Fewer than 20
            // stay as they are, since minOf caps the end index.
            val recommendedNewType = SectionItemType.StoreHome.RecommendedNew(newTitleIds.filter {
                it != titleForProminent?.oid
            }.let { it.subList(0, minOf(it.size, 20)) })
            sectionTypeList.add(
                SectionItem.createStoreSection(
                    type = recommendedNewType,
                    heading = contentSectionRepository.generateStoreHeading(recommendedNewType),
                )
            )

            val catchLatestChapter = SectionItemType.Recommendation.CatchLatestChapter
            sectionTypeList.add(
                SectionItem.createStoreSection(
                    type = catchLatestChapter,
                    heading = contentSectionRepository.generateStoreHeading(catchLatestChapter),
                )
            )

            // Collection sections are filtered by audience inside that use case. A missing result
            // gives an empty list, and collections for which createContentSection returns null are
            // dropped.
            val collectionSectionResult = getCollectionSectionByAudiencesUseCase.execute()
            val collectionSection = collectionSectionResult.data.orEmpty()

            val mutableContentSectionList = collectionSection.mapNotNull {
                contentSectionRepository.createContentSection(it)
            }.toMutableList()

            // combine collects all four flows at once, each upstream on the IO dispatcher, and
            // emits only after every flow has emitted once. firstOrNull then takes that first
            // combined list. Final order: collections, read-title, like-title, genre, then keyword
            // sections; a flow that emitted null adds nothing.
            combine(
                getRecommendedTitles().flowOn(Dispatchers.IO),
                getRecommendedLikeTitles().flowOn(Dispatchers.IO),
                getRecommendedGenres().flowOn(Dispatchers.IO),
                getRecommendedKeywords().flowOn(Dispatchers.IO),
            ) { recommendedTitles, recommendedLikeTitles, recommendedGenres, recommendedKeywords ->
                arrayListOf<SectionItem>().apply {
                    addAll(mutableContentSectionList)
                    recommendedTitles?.let { addAll(it) }
                    recommendedLikeTitles?.let { addAll(it) }
                    recommendedGenres?.let { addAll(it) }
                    recommendedKeywords?.let { addAll(it) }
                }
            }.firstOrNull()?.let { result ->
                sectionTypeList.addAll(result)
            }
        }

        // The shared tail starts here and is added for signed-in and signed-out users alike, in
        // this order.
        sectionTypeList.add(
            SectionItem.createStoreSection(
                type = SectionItemType.StoreCommon.INKRTips(StoreCatalogSearchType.Home)
            )
        )

        val topRentedByNewReader = SectionItemType.StoreHome.TopRentedByNewReader
        val topRentedByNewReaderHeading =
            contentSectionRepository.generateStoreHeading(topRentedByNewReader)
        sectionTypeList.add(
            SectionItem.createStoreSection(
                type = topRentedByNewReader,
                heading = topRentedByNewReaderHeading,
            )
        )
        val topFreeToRead = SectionItemType.StoreCommon.TopFreeToRead(StoreCatalogSearchType.Home)
        val topFreeToReadHeading = contentSectionRepository.generateStoreHeading(topFreeToRead)
        sectionTypeList.add(
            SectionItem.createStoreSection(
                type = topFreeToRead,
                heading = topFreeToReadHeading,
            )
        )
        // Each entry is a nested Pair ((heading to key) to genreId). The destructuring below
        // unpacks both levels.
        val trendingGenres = listOf(
            "Trending In Action" to "trending_action" to "ik-genre-2",
            "Trending In Romance" to "trending_romance" to "ik-genre-5",
            "Trending In Horror" to "trending_horror" to "ik-genre-16",
            "Trending In BL" to "trending_bl" to "ik-genre-33",
        )

        trendingGenres.forEach { (headingAndKey, genreId) ->
            val (heading, key) = headingAndKey

            val trendingGenre = SectionItemType.StoreHome.TrendingInGenre(genreId)
            // Trending sections take a fixed heading string instead of a generated one, plus a
            // default section id from the key. The third argument is passed as null by position.
            sectionTypeList.add(
                SectionItem.createStoreSection(
                    type = trendingGenre,
                    heading = heading,
                    null,
                    defaultSectionId = key
                )
            )
        }

        // StoreExploreMore gets a generated heading, but the final ExploreMore section is added
        // without one.
        val storeExploreMore = SectionItemType.StoreExplore.StoreExploreMore
        sectionTypeList.add(
            SectionItem.createStoreSection(
                type = storeExploreMore,
                heading = contentSectionRepository.generateStoreHeading(
                    storeExploreMore
                )
            )
        )

        val exploreMore = SectionItemType.StoreHome.ExploreMore
        sectionTypeList.add(
            SectionItem.createStoreSection(
                type = exploreMore
            )
        )

        return DomainResult.success(sectionTypeList)
    }

    /**
     * Builds the request body for the recommendation endpoints. The seed is the most recent
     * limitRecentTitle library titles; the exclusion list is every recently read id followed by
     * every disliked id. Ids on both lists appear twice, and a failed read adds nothing. Each
     * recommendation flow calls this again on its own, so the storage is read once per caller.
     */
    private suspend fun getContentQuery(
        limitRecentTitle: Int
    ): ContentQueryRequestBody {
        val recentlyReadTitles = recentlyReadTitlesStorage.basicLibraryTitles(
                maxSize = limitRecentTitle
            ).firstSuccessOrError().data

        val filterTitleOid = mutableListOf<String>()
        recentlyReadTitlesStorage.titleIds().firstSuccessOrError().data?.let {
            filterTitleOid.addAll(it)
        }
        dislikeTitlesStorage.titleIds().firstSuccessOrError().data?.let {
            filterTitleOid.addAll(it)
        }

        // storeCategory is null, so the query is not scoped to a store category. Recent titles are
        // passed through titleWithTime, or as an empty list when the read failed.
        return QueryFactory.icqRecommendedQuery(
            recentTitles = recentlyReadTitles?.titleWithTime().orEmpty(),
            filterOut = filterTitleOid,
            storeCategory = null
        )
    }

    /**
     * Emits one list of BasedOnReadGenres sections, or null when the endpoint returns nothing or
     * no genre object can be loaded. The response maps genre id to recommended title ids.
     */
    private fun getRecommendedGenres(): Flow<List<SectionItem>?> = flow {
        val contentQuery = getContentQuery(
            limitRecentTitle = 5
        )
        val recommendedGenres = titlesRepository.fetchStoreRecommendedGenres(contentQuery).data
        if (recommendedGenres.isNullOrEmpty()) {
            emit(null)
            return@flow
        }
        var genres = recommendedGenres?.let {
            val genreIds = it.keys.toList()
            // Local database read first. Ids missing from it are fetched remotely below, so each
            // genre id is requested from only one source.
            val genreLocal = suspendCancellableCoroutine<List<IKGenre>> { c ->
                icdClient.getObjectsByIDs<IKGenre>(
                    objectIDs = genreIds,
                    requestFields = listOf(),
                    strategy = ICDDataRequestStrategy.SINGLE_FROM_DB
                ) { results ->
                    c.resume(results.successData().orEmpty().filterIsInstance<IKGenre>())
                }
            }
            val allGenre = arrayListOf<IKGenre>()
            if (genreLocal.isNotEmpty()) {
                allGenre.addAll(genreLocal)
            }

            // Example: ids [g1,g2,g3] with only g1 stored locally gives [g2,g3] for the remote
            // fetch.
            val genreIdRemotes =
                genreIds.filter { id -> genreLocal.none { it.oid == id } }
            if (genreIdRemotes.isNotEmpty()) {
                val bodyRequestBuilder = DataRequestBodyBuilder.builder()
                    .ids(genreIdRemotes)
                    .addSelectFields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.UpdatedAt
                        )
                    )
                    .build()
                // The remote path fetches and also stores to local, so a later call can serve
                // these genres from the database.
                allGenre.addAll(getIKObject<IKGenre>(genreIdRemotes, true))
            }

            if (allGenre.size > 1) {
                // Sections are ordered by genre name, not by the order of the response map.
                allGenre.sortBy { it.name }
            }

            if (allGenre.isNotEmpty()) {
                allGenre.mapNotNull {
                    val genreId = it.oid
                    // Genres that come back without an entry in the response map produce no
                    // section.
                    recommendedGenres[genreId]?.let { titleOIDs ->
                        val basedOnReadGenres = SectionItemType.StoreHome.BasedOnReadGenres(
                            genreId = genreId,
                            titleIds = titleOIDs
                        )
                        // Heading is generated with the genre's name passed in.
                        SectionItem.createStoreSection(
                            type = basedOnReadGenres,
                            heading = contentSectionRepository.generateStoreHeading(
                                basedOnReadGenres,
                                it.name
                            )
                        )
                    }
                }
            } else {
                null
            }
        }
        emit(genres)
    }

    /**
     * Emits BasedOnReadTitle sections seeded by up to 5 titles that have one completed chapter.
     * When the storage is not a RecentlyReadTitlesRepository, the result is null and the flow
     * emits null.
     */
    private fun getRecommendedTitles(): Flow<List<SectionItem>?> = flow {
        val limit = 5
        val latestChaptersResult =
            ((recentlyReadTitlesStorage as? RecentlyReadTitlesRepository)?.getTitlesWithOneCompletedChapter(
                limit = limit
            ))?.firstSuccessOrError()
        val latestChapters = latestChaptersResult?.data
        val titleOids = latestChapters?.map { it.id }
        if (titleOids.isNullOrEmpty()) {
            emit(null)
            return@flow
        }
        // Map from a read title id to the title ids recommended because of it.
        val recommendedTitles =
            titlesRepository.fetchStoreRecommendedReadTitles(readTitleIds = titleOids).data
        val sectionItems = if (recommendedTitles.isNullOrEmpty()) {
            null
        } else {
            // Loads the library entries for the map keys. Their lastReadDate becomes the section's
            // updatedAt.
            val basedOnTitlesResult =
                recentlyReadTitlesStorage.titles(titleIds = recommendedTitles.keys.toList()).firstSuccessOrError()
            val basedOnTitles = basedOnTitlesResult.data
            if (basedOnTitles.isNullOrEmpty()) {
                null
            } else {
                // Names come from the local database only. A title missing there still gets a
                // section, with a null heading argument.
                val baseTitleNames = suspendCancellableCoroutine<List<IKTitle>> { c ->
                    icdClient.getObjectsByIDs<IKTitle>(
                        objectIDs = basedOnTitles.map { it.oid },
                        requestFields = listOf(TitleRequestField.Essential),
                        strategy = ICDDataRequestStrategy.SINGLE_FROM_DB
                    ) { result ->
                        c.resume(result.successData().orEmpty().filterIsInstance<IKTitle>())
                    }
                }.associate { it.oid to it.name }
                basedOnTitles.mapNotNull {
                    val oid = it.oid
                    // Entries whose oid is not a key of the response map are skipped.
                    val titlePreviews = recommendedTitles[oid] ?: return@mapNotNull null
                    SectionItem.createStoreSection(
                        type = SectionItemType.StoreHome.BasedOnReadTitle(
                            titleId = oid,
                            titleIds = titlePreviews
                        ),
                        heading = contentSectionRepository.generateStoreHeading(
                            type = SectionItemType.StoreHome.BasedOnReadTitle(
                                titleId = oid,
                                titleIds = titlePreviews
                            ),
                            heading = baseTitleNames[oid]
                        ),
                        updatedAt = it.lastReadDate
                    )
                }
            }
        }
        emit(sectionItems)
    }

    /**
     * Emits BasedOnLikeTitle sections built from a map of seed title id to recommended title ids,
     * or null when the map is empty or no seed title loads.
     */
    private fun getRecommendedLikeTitles(): Flow<List<SectionItem>?> = flow {
        val contentQuery = getContentQuery(
            limitRecentTitle = 5
        )
        val basedOnOidPreview =
            titlesRepository.fetchStoreRecommendedLikeTitles(contentQuery).data
        if (basedOnOidPreview.isNullOrEmpty()) {
            emit(null)
            return@flow
        }

        val sectionItems = basedOnOidPreview?.let {
            val basedOnTitleResult = suspendCancellableCoroutine<List<IKTitle>> { c ->
                icdClient.getObjectsByIDs<IKTitle>(
                    objectIDs = it.keys.toList(),
                    requestFields = listOf(
                        TitleRequestField.Essential,
                        TitleRequestField.IsExplicit
                    ),
                    strategy = ICDDataRequestStrategy.SINGLE_FROM_DB
                ) { result ->
                    c.resume(result.successData().orEmpty().filterIsInstance<IKTitle>())
                }
            }
            // Compares only counts: when the database returns fewer titles than there are keys,
            // all keys are fetched remotely and stored, replacing the partial local list.
            val basedOnTitles = if (basedOnTitleResult.size == basedOnOidPreview.keys.size) {
                basedOnTitleResult
            } else {
                suspendCancellableCoroutine<List<IKTitle>> { c ->
                    icdClient.fetchObjectsThenStoreToLocal<IKTitle>(
                        objectIDs = basedOnOidPreview.keys.toList(),
                        requestFields = listOf(
                            TitleRequestField.Essential,
                            TitleRequestField.IsExplicit
                        ),
                        onReceiveRemoteResult = { result ->
                            c.resume(result.successData().orEmpty().filterIsInstance<IKTitle>())
                        },
                        onReceiveStoreToLocalResult = null,
                    )
                }
            }

            // An empty remote result gives null rather than an empty list, so combine skips this
            // block.
            if (basedOnTitles.isEmpty()) {
                null
            } else {
                basedOnTitles.mapNotNull {
                    val oid = it.oid
                    val titleOids = basedOnOidPreview[oid] ?: return@mapNotNull null
                    // Heading uses the seed title's name. Seeds missing from the response map are
                    // dropped.
                    SectionItem.createStoreSection(
                        type = SectionItemType.StoreHome.BasedOnLikeTitle(
                            titleId = oid,
                            titleIds = titleOids
                        ),
                        heading = contentSectionRepository.generateStoreHeading(
                            type = SectionItemType.StoreHome.BasedOnLikeTitle(
                                titleId = oid,
                                titleIds = titleOids,
                            ),
                            heading = it.name
                        ),
                    )
                }
            }
        }
        emit(sectionItems)
    }

    /**
     * Emits BasedOnReadKeywords sections, one for each keyword found in the response map, ordered
     * by keyword name. Keywords are always fetched remotely and stored locally, with no database
     * read first.
     */
    private fun getRecommendedKeywords(): Flow<List<SectionItem>?> = flow {
        val contentQuery = getContentQuery(
            limitRecentTitle = 5
        )
        val ikqResult = titlesRepository.fetchStoreRecommendedKeywords(contentQuery).data
        if (ikqResult.isNullOrEmpty()) {
            emit(null)
            return@flow
        }

        val keywords = ikqResult?.let { idsAndPreviewTitleIds ->
            val localKeywords = suspendCancellableCoroutine<List<IKKeyword>> { c ->
                icdClient.fetchObjectsThenStoreToLocal<IKKeyword>(
                    objectIDs = idsAndPreviewTitleIds.keys.toList(),
                    requestFields = listOf(),
                    onReceiveRemoteResult = { result ->
                        c.resume(result.successData().orEmpty().filterIsInstance<IKKeyword>())
                    },
                    onReceiveStoreToLocalResult = null
                )
            }.sortedBy { it.name }

            if (localKeywords.isNotEmpty()) {
                localKeywords.mapNotNull { keyword ->
                    val keywordId = keyword.oid ?: return@mapNotNull null
                    val titleIds = idsAndPreviewTitleIds[keywordId] ?: return@mapNotNull null
                    SectionItem.createStoreSection(
                        type = SectionItemType.StoreHome.BasedOnReadKeywords(
                            keywordId = keywordId,
                            titleIds = titleIds
                        ),
                        heading = contentSectionRepository.generateStoreHeading(
                            type = SectionItemType.StoreHome.BasedOnReadKeywords(
                                keywordId = keywordId,
                                titleIds = titleIds
                            ),
                            heading = keyword.name
                        ),
                    )
                }
            } else {
                null
            }
        }
        emit(keywords)
    }.flowOn(Dispatchers.IO)

    /**
     * Loads one fully populated title for the top banner, trying a remote fetch that stores to
     * local first. It falls back to the database only when the remote call returns no titles.
     */
    private suspend fun makeProminentBannerTitle(
        selectedIds: List<String>
    ): SectionTitle? {
        // Full field set, because the banner shows genres, counts, release and monetization
        // details that the selection step did not request.
        val ikTitleFields = listOf(
            TitleRequestField.Essential,
            TitleRequestField.ThumbnailImage,
            TitleRequestField.LogotypeResources,
            TitleRequestField.DefaultBookCover,
            TitleRequestField.KeyGenres,
            TitleRequestField.Audiences,
            TitleRequestField.TotalPublishedChapters,
            TitleRequestField.IsExplicit,
            TitleRequestField.IsRemovedFromSale,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.ReleaseFrequency,
            TitleRequestField.LatestChapterPublishedDate,
            TitleRequestField.FirstChapterPublishedDate,
            TitleRequestField.LastUpdated,
            TitleRequestField.PageReadCount,
            TitleRequestField.LikedCount,
            TitleRequestField.SubscribedCount,
            TitleRequestField.MonetizationInfo,
            TitleRequestField.StyleOrigin,
            TitleRequestField.DailyRank,
            TitleRequestField.SubscriberBundleEnabled,
            TitleRequestField.SubscriberAccessTimeInSecs,
            TitleRequestField.TitleScheduledMonetizationConfig
        )

        // Fetch IKTitle
        val remoteTitles = suspendCancellableCoroutine<List<IKTitle>> { c ->
            icdClient.fetchObjectsThenStoreToLocal<IKTitle>(
                objectIDs = selectedIds,
                requestFields = ikTitleFields,
                onReceiveRemoteResult = { titles ->
                    c.resume(titles.successData().orEmpty().filterIsInstance<IKTitle>())
                },
                onReceiveStoreToLocalResult = null
            )
        }

        // needDownloadLocal becomes getIKObject's remote flag. With remote titles the images and
        // genres are read from the database; with database titles they are fetched remotely.
        if (remoteTitles.isNotEmpty()) {
            return makeProminentBannerTitleLogotypeBanner(
                list = remoteTitles,
                needDownloadLocal = false
            )
        } else {
            return suspendCancellableCoroutine<List<IKTitle>> { c ->
                icdClient.getObjectsByIDs<IKTitle>(
                    objectIDs = selectedIds,
                    requestFields = ikTitleFields,
                    strategy = ICDDataRequestStrategy.SINGLE_FROM_DB,
                    onReceiveResult = { items ->
                        c.resume(items.successData().orEmpty().filterIsInstance<IKTitle>())
                    }
                )
            }.let {
                makeProminentBannerTitleLogotypeBanner(
                    list = it,
                    needDownloadLocal = true
                )
            }
        }
    }

    /**
     * Resolves the image and genre objects referenced by the titles and builds a SectionTitle from
     * the first title only. It returns null for an empty list.
     */
    private suspend fun makeProminentBannerTitleLogotypeBanner(
        list: List<IKTitle>,
        needDownloadLocal: Boolean,
    ): SectionTitle? {
        val imageOIDs = mutableListOf<String>()
        val genreOIDs = mutableListOf<String>()

        val ikImages = mutableListOf<IKImage>()
        val ikGenres = mutableListOf<IKGenre>()

        imageOIDs.addAll(getImagesIds(list))
        genreOIDs.addAll(getGenreIds(list))

        // Both fetches run in parallel. coroutineScope returns only after both finish, so awaitAll
        // then just collects the two result lists.
        val images = coroutineScope {
            listOf(
                async { getIKObject<ICDEntity>(imageOIDs, needDownloadLocal) },
                async { getIKObject<ICDEntity>(genreOIDs, needDownloadLocal) },
            )
        }.awaitAll()
        // Results are typed only as ICDEntity, so they are sorted into image and genre lists by
        // runtime type. Entities of any other type are ignored.
        images.flatten().forEach { entity ->
            if (entity is IKImage) {
                ikImages.add(entity)
            }

            if (entity is IKGenre) {
                ikGenres.add(entity)
            }
        }

        return list.firstOrNull()?.let { title ->
            SectionTitle.fromIKDataToSectionTitle(
                title = title,
                images = ikImages,
                genres = ikGenres
            )
        }
    }

    /**
     * Gathers the five image ids of each title, skipping nulls. The set removes duplicates while
     * keeping first-seen order. Example: two titles with the same cover id yield that id once.
     */
    internal fun getImagesIds(list: List<IKTitle>): List<String> {
        return buildSet {
            list.forEach { title ->
                addAll(
                    listOf(
                        title.thumbnailImage,
                        title.squareThumbnailImage,
                        title.defaultBookCover,
                        title.logotypeCharacterImage,
                        title.logotypeLogotypeImage,
                    ).mapNotNull { it },
                )
            }
        }.toList()
    }

    /**
     * A null keyGenreList contributes nothing, and null entries inside it are dropped. The ids are
     * deduplicated across titles in first-seen order.
     */
    internal fun getGenreIds(list: List<IKTitle>): List<String> {
        return buildSet {
            list.forEach { title ->
                addAll(title.keyGenreList?.filterNotNull().orEmpty())
            }
        }.toList()
    }

    /**
     * Fetches objects by id with no extra request fields. When remote is true it fetches and
     * stores to local, resuming on the remote result. Otherwise it reads the local database with
     * SINGLE_FROM_DB. Failures resume with an empty list. The caller's T decides the element type,
     * so mixed ids, as with images and genres, need ICDEntity.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun <T : ICDEntity> getIKObject(ids: List<String>, remote: Boolean): List<T> {
        return if (remote) {
            suspendCancellableCoroutine { c ->
                icdClient.fetchObjectsThenStoreToLocal<T>(
                    objectIDs = ids,
                    requestFields = listOf(),
                    onReceiveRemoteResult = { result ->
                        c.resume(result.successData().orEmpty())
                    },
                    onReceiveStoreToLocalResult = null
                )
            }
        } else {
            suspendCancellableCoroutine { c ->
                icdClient.getObjectsByIDs<T>(
                    objectIDs = ids,
                    requestFields = listOf(),
                    strategy = ICDDataRequestStrategy.SINGLE_FROM_DB,
                    onReceiveResult = { result ->
                        c.resume(result.successData().orEmpty())
                    }
                )
            }
        }
    }
}
