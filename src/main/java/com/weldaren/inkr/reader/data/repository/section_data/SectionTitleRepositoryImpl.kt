/*
 * Fetches, orders and caches section titles for home and store screens, and keeps small records of
 * which prominent titles were shown in the home SharedPreferences. Network calls go through
 * ICDataTransferService. fetch wraps title fetches so that a thrown exception becomes an empty
 * success. The personalised recommendation methods first read recently read and disliked titles
 * from the library repositories and turn them into a query body. cache writes fetched titles to
 * Room through raw SQL, then writes genre links and image assets, so a later titles() call can
 * read them back from storage.
 */
package com.weldaren.inkr.reader.data.repository.section_data

import android.content.SharedPreferences
import android.database.DatabaseUtils
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.mapper.image_asset.toImageAssetEntity
import com.weldaren.inkr.reader.data.mapper.title.changedFields
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentSectionItemUtils
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.sortedWithIds
import com.weldaren.inkr.reader.utils.stringFlow
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Each override delegates to the network service, to library storage or to the preference keys
 * below. Several storages are internal, which lets the emitSectionTitles and genre helpers reach
 * them through the repository instance.
 */
class SectionTitleRepositoryImpl(
    internal val gson: Gson,
    private val database: INKRDatabase,
    internal val genreStorage: GenreStorage,
    internal val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val icDataTransferService: ICDataTransferService,
    private val recentlyReadTitlesStorage: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, RecentlyReadSortOption>,
    private val dislikeTitlesStorage: LibraryTitlesRepository<LibrarySyncedDislikedTitle, *, *, DislikedTitleSortOption>,
    internal val titlesStorage: TitlesStorage,
    internal val chaptersStorage: ChaptersStorage,
    private val imageAssetStorage: ImageAssetStorage
) : SectionTitleRepository {

    /**
     * Keys in the home SharedPreferences. The two shown-lists hold JSON arrays of id and time
     * pairs, and the last pick holds a single pair.
     */
    companion object {
        private const val SHOWN_PROMINENT = "shown_prominent"
        private const val LAST_PICK_PROMINENT = "last_pick_prominent"
        private const val SHOWN_HOOK_PROMINENT = "shown_hook_prominent"
    }

    /**
     * Lazy, so the preferences object is only looked up on first use by one of the prominent-title
     * methods.
     */
    private val sharedPreferences by lazy {
        sharedPreferencesRepository.homeSharedPreferences
    }

    /**
     * A plain default Gson, passed to changedFields next to the injected gson when a title is
     * turned into SQL columns and values.
     */
    private val scheduleMonetizationGson = Gson()


    /**
     * Turns a raw ICTitle fetch into SectionTitle results. Titles whose map call returns null are
     * dropped. If the service data is null, the result is a success holding null rather than an
     * empty list.
     */
    private suspend fun fetch(dataCallable: suspend () -> DomainResult<List<ICTitle>?>)
            : DomainResult<List<SectionTitle>> {
        return try {
            val result = dataCallable()
            // An ERROR status is passed on; a generic exception is used only when the result
            // carries none.
            if (result.status == DomainResult.Status.ERROR)
                return DomainResult.error(result.error ?: Exception("Error when fetch ICPopularTitle"))
            try {
                result.data
                    ?.mapNotNull { it.map(SectionTitle::class.java) }
                    .let {
                        DomainResult.success(it)
                    }
            } catch (e: Exception) {
                // A mapping failure hides the error and yields an empty success, so callers cannot
                // tell it apart from a fetch with no titles.
                DomainResult.success(emptyList())
            }
        } catch (e: Exception) {
            // Exceptions thrown by the callable itself are also reported as an empty success, not
            // as an error.
            DomainResult.success(emptyList())
        }
    }

    /**
     * Pass-through: the caller builds the query body and the service returns title ids.
     */
    override suspend fun fetchTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.fetchTitleIdsFromIcqRequestBody(contentQueryRequestBody)
    }

    override suspend fun fetchTitleIdsForNew(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.recommendNewTitleIds(contentQueryRequestBody)
    }

    override suspend fun fetchTitleIdsForTopPick(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.recommendTopPickTitleIds(contentQueryRequestBody)
    }

    override suspend fun fetchTitleIdsForTitleStripList(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.recommendReadingListTitleIds(contentQueryRequestBody)
    }

    /**
     * An empty id list returns at once without a network call. Otherwise the fetched titles are
     * reordered by sortedWithIds against the requested id order, and the status and error of fetch
     * are kept.
     */
    override suspend fun fetchTitles(dataRequestBody: DataRequestBody): DomainResult<List<SectionTitle>> {
        if (dataRequestBody == null || dataRequestBody.ids.isEmpty())
            return DomainResult.success(emptyList())
        val result = fetch {
            icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)
        }
        return DomainResult(
            result.status,
            result.data
                ?.sortedWithIds(
                    dataRequestBody.ids,
                    selector = FetchTitlesIdSelector
                ),
            result.error
        )
    }

    /**
     * Same fetch as fetchTitles, but the result is sorted with ProminentTitleDateComparator rather
     * than by request order. Any exception, including one from the comparator, becomes an error
     * result.
     */
    override suspend fun fetchTitlesForProminent(dataRequestBody: DataRequestBody): DomainResult<List<SectionTitle>> {
        return try {
            if (dataRequestBody == null || dataRequestBody.ids.isEmpty())
                return DomainResult.success(emptyList())
            val result = fetch {
                icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)
            }
            return try {
                DomainResult(
                    result.status,
                    result.data?.sortedWith(ProminentTitleDateComparator<Unit>()),
                    result.error
                )
            } catch (e: Exception) {
                DomainResult.error(e)
            }
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }


    /**
     * Builds the id-to-time map for recommendation requests. Each title's date is read as epoch
     * milliseconds and formatted as an ISO date-time string. Entries whose string comes back null
     * or empty are dropped, and a repeated id keeps the last value because of toMap.
     */
    private fun titleWithTime(data: List<BasicLibraryTitle>?): Map<String, String> {
        if (data == null) return emptyMap()
        return data
            .mapNotNull {
                val dateTime = DateTimeUtils.toISODateTimeString(Date(it.date))
                if (dateTime.isNullOrEmpty()) null else it.id to dateTime
            }.toMap()
    }

    /**
     * Personalised genre recommendations. The 5 most recent read titles supply the times. The
     * filter list joins every recently read id with every disliked id, so a title in both appears
     * twice. If buildIcqRequestBody returns null, the elvis return gives an empty map and the
     * service is never called.
     */
    override suspend fun fetchRecommendedReadGenres(): DomainResult<Map<String, List<String>>> {
        val recentlyReadTitles =
            recentlyReadTitlesStorage.basicLibraryTitles(5).firstSuccessOrError().data
        val filterIds = mutableListOf<String>().apply {
            recentlyReadTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
            this@SectionTitleRepositoryImpl.dislikeTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
        }
        // The elvis return sits inside the argument list, so it runs before
        // recommendReadGenreTitleIds is invoked.
        return icDataTransferService.recommendReadGenreTitleIds(
            icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
                type = SectionItemType.Recommendation.Genres(
                    "",
                    titleIds = emptyList()
                ),
                recentTitleWithTime = titleWithTime(recentlyReadTitles),
                filterOut = filterIds
            ) ?: return DomainResult.success(emptyMap())
        )
    }

    /**
     * Same steps as fetchRecommendedReadGenres, but the request type is Recommendation.Read and it
     * goes to the keyword endpoint.
     */
    override suspend fun fetchRecommendedReadKeywords(): DomainResult<Map<String, List<String>>> {
        val recentlyRead = recentlyReadTitlesStorage.basicLibraryTitles(5)
            .firstSuccessOrError()
            .data
        val filterIds = mutableListOf<String>().apply {
            recentlyReadTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
            dislikeTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
        }
        return icDataTransferService.recommendKeywordTitleIds(
            icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
                type = SectionItemType.Recommendation.Read(
                    "",
                    titleIds = emptyList()
                ),
                recentTitleWithTime = titleWithTime(recentlyRead),
                filterOut = filterIds
            ) ?: return DomainResult.success(emptyMap())
        )
    }

    /**
     * Unlike the other personalised methods, this one sends only the ids of the 10 most recent
     * titles. It applies no disliked filter and no times, and a missing storage result becomes an
     * empty id list.
     */
    override suspend fun fetchRecommendedReadTitles(): DomainResult<Map<String, List<String>>> {
        val recentlyRead = recentlyReadTitlesStorage.basicLibraryTitles(10)
            .firstSuccessOrError()
            .data ?: emptyList()
        val recently = recentlyRead.map { it.id }
        return icDataTransferService.recommendReadTitleIds(recently)
    }

    /**
     * Same recent-5 and filter steps; this returns a flat id list, so a null request body gives an
     * empty list instead of an empty map.
     */
    override suspend fun fetchRecommendedReadingList(): DomainResult<List<String>> {
        val recentlyRead =
            recentlyReadTitlesStorage.basicLibraryTitles(5).firstSuccessOrError().data
        val filterIds = mutableListOf<String>().apply {
            recentlyReadTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
            dislikeTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
        }
        return icDataTransferService.recommendReadingListTitleIds(
            icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
                type = SectionItemType.Recommendation.ReadingList(
                    titleIds = emptyList()
                ),
                recentTitleWithTime = titleWithTime(recentlyRead),
                filterOut = filterIds
            ) ?: return DomainResult.success(emptyList())
        )
    }

    /**
     * Same steps with the Like recommendation type, sent to the because-you-like endpoint.
     */
    override suspend fun fetchRecommendedLike(): DomainResult<Map<String, List<String>>> {
        val recentlyRead =
            recentlyReadTitlesStorage.basicLibraryTitles(5).firstSuccessOrError().data
        val filterIds = mutableListOf<String>().apply {
            recentlyReadTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
            dislikeTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
        }
        return icDataTransferService.recommendBecauseYouLikeTitleIds(
            ContentSectionItemUtils.buildIcqRequestBody(
                type = SectionItemType.Recommendation.Like(
                    "",
                    titleIds = emptyList()
                ),
                recentTitleWithTime = titleWithTime(recentlyRead),
                filterOut = filterIds
            ) ?: return DomainResult.success(emptyMap())
        )
    }

    /**
     * Same steps with the Subscribe recommendation type, sent to the because-you-subscribe
     * endpoint.
     */
    override suspend fun fetchRecommendedSubscribe(): DomainResult<Map<String, List<String>>> {
        val recentlyRead =
            recentlyReadTitlesStorage.basicLibraryTitles(5).firstSuccessOrError().data
        val filterIds = mutableListOf<String>().apply {
            recentlyReadTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
            dislikeTitlesStorage.titleIds()
                .firstSuccessOrError()
                .data
                ?.let { addAll(it) }
        }
        return icDataTransferService.recommendBecauseYouSubscribeTitleIds(
            ContentSectionItemUtils.buildIcqRequestBody(
                type = SectionItemType.Recommendation.Subscribe(
                    "",
                    titleIds = emptyList()
                ),
                recentTitleWithTime = titleWithTime(recentlyRead),
                filterOut = filterIds
            ) ?: return DomainResult.success(emptyMap())
        )
    }

    /**
     * Cold flow: nothing runs until it is collected. queryChapters is passed to emitSectionTitles
     * as forceGet, and this repository is passed as the source of its storages.
     */
    override fun titles(
        ids: List<String>,
        queryChapters: Boolean
    ): Flow<DomainResult<List<SectionTitle>>> = flow {
            emitSectionTitles(
                forceGet = queryChapters,
                repository = this@SectionTitleRepositoryImpl,
                titleId = ids
            )
        }.catch {
            // Any exception from the emitting block is turned into an emission by
            // emitSectionTitlesError rather than ending the collector with the exception.
            emitSectionTitlesError(it)
        }


    /**
     * Writes in three stages: title rows in one transaction, genres and their cross refs in a
     * second, then image assets outside any transaction. An exception escaping any stage is
     * printed and gives false, and stages already committed stay written.
     */
    override suspend fun cache(titles: List<SectionTitle>): Boolean {
        return try {

            // Keyed by title id, so if the same id appears twice, the later title's images replace
            // the earlier ones.
            val sectionTitleImages = HashMap<String, List<ImageAssetEntity>>()
            titles.forEach { title ->
                val titleId = title.id
                // Titles with a null or empty id get no image rows.
                if (!titleId.isNullOrEmpty()) {
                    val images = mutableListOf<ImageAssetEntity>()
                    title.defaultBookCover?.let {
                        images.add(it.toImageAssetEntity(titleId = titleId))
                    }
                    title.thumbnailImage?.let {
                        images.add(it.toImageAssetEntity(titleId = titleId))
                    }
                    title.squareThumbnailImage?.let {
                        images.add(it.toImageAssetEntity(titleId = titleId))
                    }
                    title.artworkBookCovers
                        ?.map { it.toImageAssetEntity(titleId = titleId) }
                        ?.let {
                            images.addAll(it)
                        }
                    sectionTitleImages[titleId] = images

                }
            }

            // Key genres of all titles are merged and passed through toSet before mapping, so
            // equal genres shared by several titles are mapped once. lastUpdated is stored as
            // epoch milliseconds.
            val keyGenreEntities = titles
                .mapNotNull { it.keyGenres
                }
                .flatten()
                .toSet()
                .map {
                    GenreEntity(
                        id = it.id,
                        name = it.name,
                        type = it.type?.typeName,
                        lastUpdated = it.lastUpdated.time
                    )
                }


            // Cross refs are numbered 1..n in key genre order. Titles without an id contribute none.
            val keyGenreTitleRefs = titles.mapNotNull { title ->
                title.keyGenres?.mapIndexedNotNull { index, keyGenre ->
                    val titleId = title.id
                    if (titleId.isNullOrEmpty()) return@mapIndexedNotNull null
                    TitleKeyGenreCrossRef(
                        titleId = title.id!!,
                        genreId = keyGenre.id,
                        order = index + 1
                    )
                }
            }.flatten()

            database.withTransaction {
                // The existing ids are read once, before the loop. A title inserted earlier in
                // this same loop is not in the set, so a second copy of it takes the insert path,
                // fails, and is handled by the fallback update.
                val ids = titlesStorage.allTitleIds()
                titles.forEach { title ->
                    val (areaCols, areaValues) = title.changedFields(
                        gson = gson,
                        scheduleMonetizationGson = scheduleMonetizationGson
                    )
                    // A title that reports no changed columns is skipped entirely.
                    if (areaCols.isEmpty()) return@forEach
                    // The id column is left out of the SET list. Values are pasted as they are, so
                    // changedFields must already supply them as SQL literals. For example, columns
                    // [id, name] with values ['t1', 'A'] give name = 'A'.
                    val updateSql = areaCols
                        .mapIndexedNotNull { idx, col ->
                            if (col == "id") null
                            else "$col = ${areaValues[idx]}"
                        }
                        .joinToString(", ")

                    try {
                        // Only the row id is escaped here; the column values come from
                        // changedFields unchanged.
                        if (ids.contains(title.id)) {
                            titlesStorage.updateRawQuery(
                                SimpleSQLiteQuery(
                                    "UPDATE Title " +
                                        "SET $updateSql " +
                                        "WHERE id = ${DatabaseUtils.sqlEscapeString(title.id)}"
                                )
                            )
                        } else {
                            // Columns and values are joined in the same order, so areaValues must
                            // line up index for index with areaCols.
                            titlesStorage.insertRawQuery(
                                SimpleSQLiteQuery(
                                    "INSERT INTO Title" +
                                        " (${areaCols.joinToString(", ")})" +
                                        " VALUES(${areaValues.joinToString(", ")})"
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        // Fall back to an update when the insert or first update failed
                        try {
                            // If this second attempt also fails, the error is swallowed, so one
                            // bad title does not abort the transaction for the others.
                            titlesStorage.updateRawQuery(
                                SimpleSQLiteQuery(
                                    "UPDATE Title " +
                                        "SET $updateSql " +
                                        "WHERE id = ${DatabaseUtils.sqlEscapeString(title.id)}"
                                )
                            )
                        } catch (e: Throwable) {}
                    }


                }
            }

            // Genres are written before the cross refs that name them, and existing genre links for
            // these titles are replaced rather than accumulated.
            database.withTransaction {
                // The helper receives this repository so it can reach genreStorage and
                // titleKeyGenreCrossRefStorage.
                upsertGenresAndCrossRefs(keyGenreEntities, this@SectionTitleRepositoryImpl, titles, keyGenreTitleRefs)
            }

            // Every collected image of every title goes to a single upsertAll call after both
            // transactions have finished.
            imageAssetStorage.upsertAll(sectionTitleImages.values.flatten())

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Keeps the stored list ordered oldest to newest by last showing, with at most one entry per
     * id. An existing entry is removed and re-added at the end with the current time. For example,
     * [(a,1),(b,2)] saved with a at time 3 becomes [(b,2),(a,3)]. The list has no size limit.
     */
    override fun saveShownProminentTitle(titleId: String) {
        val currentList = gson.fromJson<ArrayList<Pair<String, Long>>>(
            sharedPreferences.getString(SHOWN_PROMINENT, null),
            SaveShownProminentTitleTypeToken().type
        ) ?: arrayListOf()
        val index = currentList.indexOfFirst { it.first == titleId }
        if (index >= 0) {
            currentList.removeAt(index)
        }
        currentList.add(titleId to System.currentTimeMillis())
        sharedPreferences.put(SHOWN_PROMINENT, gson.toJson(currentList))
    }

    /**
     * When the key is unset, getString gives null, Gson returns null for null input, and the
     * method falls back to an empty list.
     */
    override fun getShownProminentTitle(): List<Pair<String, Long>> {
        return gson.fromJson(
            sharedPreferences.getString(SHOWN_PROMINENT, null),
            ShownProminentTitleTypeToken().type
        ) ?: listOf()
    }

    /**
     * apply() writes in the background, so the removal shows in memory at once but may not yet be
     * on disk.
     */
    override fun clearShownProminentTitle() {
        sharedPreferences.edit().remove(SHOWN_PROMINENT).apply()
    }

    /**
     * When nothing has been stored, the result is a pair of an empty string and time 0L.
     */
    override fun lastPickHookProminent(): Pair<String, Long> {
        return gson.fromJson(
            sharedPreferences.getString(LAST_PICK_PROMINENT, null),
            LastPickHookProminentTypeToken().type
        ) ?: "" to 0L
    }

    /**
     * Replaces the single stored pick with the given string paired with the current time in
     * milliseconds.
     */
    override fun updateLastPickHookProminent(typeWithIds: String) {
        sharedPreferences.put(LAST_PICK_PROMINENT, gson.toJson(typeWithIds to System.currentTimeMillis()))
    }

    override fun clearLastPickHookProminent() {
        sharedPreferences.edit().remove(LAST_PICK_PROMINENT).apply()
    }

    /**
     * Same move-to-end logic as saveShownProminentTitle, stored under the hook-prominent key.
     */
    override fun saveShownHookProminentTitle(titleId: String) {
        val currentList = gson.fromJson<ArrayList<Pair<String, Long>>>(
            sharedPreferences.getString(SHOWN_HOOK_PROMINENT, null),
            SaveShownHookProminentTitleTypeToken().type
        ) ?: arrayListOf()
        val index = currentList.indexOfFirst { it.first == titleId }
        if (index >= 0) {
            currentList.removeAt(index)
        }
        currentList.add(titleId to System.currentTimeMillis())
        sharedPreferences.put(SHOWN_HOOK_PROMINENT, gson.toJson(currentList))
    }

    /**
     * Unlike getShownProminentTitle, this returns a Flow. It wraps the changes of the stored
     * string for this key, and the repository is passed along with it.
     */
    override fun getShownHookProminentTitle(): Flow<List<Pair<String, Long>>> =
        ShownHookProminentTitleFlow(
            sharedPreferences.stringFlow(SHOWN_HOOK_PROMINENT),
            this
        )

    override fun clearShownHookProminentTitle() {
        sharedPreferences.edit().remove(SHOWN_HOOK_PROMINENT).apply()
    }

    /**
     * The store variants below pass a caller-built request straight to the service, with no
     * recently read or disliked filtering added here.
     */
    override suspend fun fetchStoreRecommendedGenres(
        icqRequestBody: ContentQueryRequestBody
    ): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendReadGenreTitleIds(icqRequestBody)
    }

    override suspend fun fetchStoreRecommendedKeywords(
        icqRequestBody: ContentQueryRequestBody
    ): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendKeywordTitleIds(icqRequestBody)
    }

    /**
     * Takes read ids from the caller instead of the 10 most recent library titles used by
     * fetchRecommendedReadTitles.
     */
    override suspend fun fetchStoreRecommendedReadTitles(
        readTitleIds: List<String>
    ): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendReadTitleIds(readTitleIds)
    }

    override suspend fun fetchStoreRecommendedLikeTitles(
        icqRequestBody: ContentQueryRequestBody
    ): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendBecauseYouLikeTitleIds(icqRequestBody)
    }
}
