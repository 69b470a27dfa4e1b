/*
 * Implements the title repository on top of local Room storages, the home SharedPreferences and a
 * remote data service. Read methods return Flows of DomainResult: most emit loading first, then a
 * success value for each storage emission, and turn a thrown error into an error emission. The
 * cache and update methods convert domain titles into entities and write them, mostly inside Room
 * transactions; cacheTitles also recurses into related titles. The prominent-title bookkeeping is
 * stored as Gson JSON strings in SharedPreferences. The fetch and recommendation methods build
 * request bodies, some from recently read and disliked ids, and return the ids or DomainTitles
 * from icDataTransferService without storing them.
 */
package com.weldaren.inkr.reader.data.repository.title

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadLater
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.repository.chapter.ChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage.RelatedTitleCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.data.mapper.image_asset.toImageAssetEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.DetailTitleEntity
import com.weldaren.inkr.reader.data.mapper.creator.mapper
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithLatestChapterPublishedDate
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import java.util.Date
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOf
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentSectionItemUtils
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.getTitleRequestBody
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.sortedWithIds
import com.weldaren.inkr.reader.utils.write
import java.io.File

/**
 * All collaborators come in through the constructor, and the class creates no storage itself.
 * Several dependencies are internal rather than private. Helpers such as emitGenres, emitCredits,
 * TitlesRepositoryImplImageAssetsFlow and relatedTitlesFlow are handed this repository itself as
 * an argument.
 */
class TitlesRepositoryImpl(
    internal val application: Application,
    internal val gson: Gson,
    private val database: INKRDatabase,
    internal val genreStorage: GenreStorage,
    internal val creatorStorage: CreatorStorage,
    internal val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    internal val creditCrossRefStorage: CreditCrossRefStorage,
    internal val relatedTitleCrossRefStorage: RelatedTitleCrossRefStorage,
    private val likedTitleStorage: LibraryTitleStorage<LikedTitleEntity, TitleWithLiked>,
    private val dislikedTitleStorage: LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>,
    private val readLaterStorage: LibraryTitleStorage<ReadLaterTitleEntity, TitleWithReadLater>,
    private val subscribedTitleStorage: LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed>,
    private val downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
    private val recentlyReadTitleStorage: RecentlyReadStorage,
    internal val titlesStorage: TitlesStorage,
    private val chaptersStorage: ChaptersStorage,
    internal val imageAssetStorage: ImageAssetStorage,
    private val icDataTransferService: ICDataTransferService,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
): TitlesRepository {

    /**
     * Companion members are static, so every repository instance shares the same
     * chaptersRepositoryImpl reference.
     */
    companion object {
        private const val LAST_PICK_PROMINENT = "last_pick_prominent"
        private const val SHOWN_HOOK_PROMINENT = "shown_hook_prominent"
        private const val SHOWN_PROMINENT = "shown_prominent"

        @JvmStatic
        lateinit var chaptersRepositoryImpl: ChaptersRepositoryImpl

        @JvmStatic
        fun setChaptersRepo(instance: ChaptersRepositoryImpl) {
            chaptersRepositoryImpl = instance
        }
    }

    /**
     * Resolved on first use, so sharedPreferencesRepository.homeSharedPreferences is not touched
     * until a prominent-title method runs.
     */
    private val sharedPreferences: SharedPreferences by lazy { sharedPreferencesRepository.homeSharedPreferences }

    /**
     * Emits loading, then one success list per emission of titlesStorage.basicTitle(ids). Each
     * entity goes through a new BasicTitleMapper. After an error is caught the flow completes, so
     * a collector must re-collect to see later changes.
     */
    @Deprecated("See titles() function. We are going to use DomainTitle soon")
    override fun basicTitles(ids: List<String>): Flow<DomainResult<List<BasicTitle>>>  = flow {
        emit(DomainResult.loading())
        emitAll(
            titlesStorage
                .basicTitle(ids)
                .mapLatest { items -> items.map { BasicTitleMapper().mapTo(it) } }
                .map { DomainResult.success(it) }
        )
    }.catch { emit(DomainResult.error(it)) }

    /**
     * Duplicate storage emissions are dropped before mapping. The mapped list is then reordered to
     * match the requested ids.
     */
    @Deprecated("See titles() function. We are going to use DomainTitle soon")
    override fun essentialTitles(ids: List<String>): Flow<DomainResult<List<EssentialTitle>>> =
        flow {
            emit(DomainResult.loading())
            // sortedBy uses each title's position in ids, and ids not found there get -1 and sort
            // first. For example, ids [b, a] with storage order [a, b] gives [b, a]. The sort
            // costs one indexOf scan per title.
            emitAll(
                titlesStorage
                    .essentialTitles(ids)
                    .distinctUntilChanged()
                    .mapLatest { it.map { entity -> EssentialTitleMapper().mapTo(entity) } }
                    // keeps the order of the requested ids
                    .mapLatest { items -> DomainResult.success(items.sortedBy { ids.indexOf(it.id) }) }
            )
        }.catch { emit(DomainResult.error(it)) }

    /**
     * Titles for which titleEntitiesMapper returns null are dropped from the title upsert, but
     * their thumbnails are still collected below. Any failure is logged and swallowed, and the
     * caller gets no result.
     */
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun cacheTitle(titles: List<EssentialTitle>) {
        try {
            val titleEntities = titles.asSequence()
                .mapNotNull { title -> titleEntitiesMapper(title) }
                .toList()

            // These two writes are not wrapped in a transaction, so a failure in the thumbnail
            // upsert leaves the title rows already written.
            titlesStorage.upsertAllEssentialTitles(titleEntities)

            val thumbnails =
                titles.mapNotNull { title -> title.thumbnailImage?.toImageAssetEntity(title.id) }
            // Only titles with a non-null thumbnailImage contribute, and each image entity is
            // keyed to its own title id.
            imageAssetStorage.upsertAll(thumbnails)
        } catch (error: Throwable) {
            error.printStackTrace()
            Timber.e("[DetailTitleRepository] Error when cache title: %s", error.message)
        }
    }

    /**
     * Returns true only when the whole transaction below completed. Any Throwable thrown while
     * mapping or writing returns false.
     */
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun cacheBasicTitles(titles: List<BasicTitle>): Boolean {
        try {
            // Key genres of all titles are flattened, and toSet removes genres that are equal
            // under their equals before they become GenreEntity rows. lastUpdated is stored as
            // epoch milliseconds.
            val genreEntities = titles
                .map { title -> title.keyGenres }
                .flatten()
                .toSet()
                .map { genre ->
                    GenreEntity(
                        id = genre.id,
                        name = genre.name,
                        lastUpdated = genre.lastUpdated.time,
                        type = genre.type?.typeName,
                    )
                }

            // Titles that the mapper cannot convert to EssentialTitleEntity are skipped here.
            // Their key-genre cross-refs below are still built, because that list maps every
            // title.
            val titleEntities: List<EssentialTitleEntity> = titles
                .mapNotNull { title -> title.mapper(EssentialTitleEntity::class.java) }
            // Key genre positions are 1-based
            val titleKeyGenreMapping: List<TitleKeyGenreCrossRef> = titles
                .map { title ->
                    title.keyGenres.mapIndexed { index, genre ->
                        TitleKeyGenreCrossRef(
                            titleId = title.id,
                            genreId = genre.id,
                            order = index + 1,
                        )
                    }
                }
                .flatten()

            // Genres and titles are written before the cross-refs that reference them. All four
            // steps commit or roll back together.
            database.withTransaction {
                genreStorage.upsertAll(genreEntities)

                titlesStorage.upsertAllEssentialTitles(titleEntities)

                // Old key-genre links of every title in the batch are deleted before the new ones
                // are inserted. A genre removed from a title's keyGenres therefore disappears
                // instead of lingering.
                titleKeyGenreCrossRefStorage.deleteAllIn(titleIds = titles.map { it.id })
                titleKeyGenreCrossRefStorage.upsertAll(titleKeyGenreMapping)
            }
            return true
        } catch (error: Throwable) {
            error.printStackTrace()
            Log.e("CatalogRepository", "cache ".plus(Unit))
        }
        return false
    }
    /**
     * combine emits only after all four storage flows have emitted at least once. A later change
     * in any one of them rebuilds the detail from the latest values of all four, and each source
     * drops repeated identical values first.
     */
    @Deprecated(message = "See titles() function. We are going to use DomainTitle soon")
    override fun titleDetail(titleId: String): Flow<DomainResult<DetailTitle>> = flow {
        emit(DomainResult.loading())

        val source = combine(
            titlesStorage.titleDetail(titleId).distinctUntilChanged(),
            titleKeyGenreCrossRefStorage.getByTitleId(titleId).distinctUntilChanged(),
            creditCrossRefStorage.getByTitleId(titleId).distinctUntilChanged(),
            relatedTitleCrossRefStorage.getByTitleId(titleId).distinctUntilChanged(),
        ) { t1, t2, t3, t4 ->
            t1.titleDetailFromInfo(t2, t3, t4)
        }.mapLatest { titleDetailResult(it) }

        emitAll(source)
    }.catch { cause ->
        emitTitleDetailError(cause)
    }

    /**
     * Saves a detail title and its genres, credits and related titles in one transaction.
     */
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun cacheTitle(title: DetailTitle) {
        // Everything is mapped before the transaction opens, so the transaction only writes. A
        // failure anywhere is logged and swallowed.
        try {
            val genreEntities = title.keyGenres.map {
                GenreEntity(id = it.id, name = it.name, lastUpdated = it.lastUpdated.time, type = it.type?.typeName)
            }
            // Stays null when the title has no credits list, and then the creator upsert below is
            // skipped entirely.
            val creatorEntities = title.credits?.mapNotNull {
                it.creator.mapper(CreatorEntity::class.java)
            }
            val detailTitleEntity = title.mapper(DetailTitleEntity::class.java)
            // Related titles without an essential title, or whose mapping returns null, are not
            // written as title rows.
            val relatedTitles = title.relatedTitle?.mapNotNull { relatedTitle ->
                val essentialTitle = relatedTitle.title
                if (essentialTitle != null) {
                    essentialTitle.mapper(EssentialTitleEntity::class.java) ?: return@mapNotNull null
                } else {
                    return@mapNotNull null
                }
            }
            val keyGenrePairs = title.keyGenres.mapIndexed { index, genre ->
                TitleKeyGenreCrossRef(
                    titleId = title.id,
                    genreId = genre.id,
                    order = index + 1
                )
            }

            // The counter increases only for credits that have a role, so authorOrder stays
            // contiguous. Credits A (role), B (no role), C (role) give A=1 and C=2, and B gets no
            // cross-ref.
            var creditIndex = 0
            val creditPairs = title.credits?.mapNotNull { credit ->
                val role = credit.role?.value ?: return@mapNotNull null
                CreditTitleCrossRefEntity(
                    titleId = title.id,
                    creatorId = credit.creator.id,
                    role = role,
                    authorOrder = ++creditIndex
                )
            }

            // Like the credit counter, this numbers only entries that have both a relationship and
            // a title. Orders run 1, 2, 3 with no gaps for skipped entries.
            var relatedIndex = 0
            val relatedPairs = title.relatedTitle?.mapNotNull { relatedTitle ->
                val essentialTitle = relatedTitle.title
                val relationship = relatedTitle.relationship
                if (relationship == null || essentialTitle == null) return@mapNotNull null
                RelatedTitleCrossRef(
                    titleId = title.id,
                    relationTitleId = essentialTitle.id,
                    relationship = relationship.value,
                    order = ++relatedIndex
                )
            }

            // Genres, creators and title rows are upserted before the cross-refs that point at
            // them. All the delete-then-insert steps share this one transaction, so readers never
            // see a title with its links half replaced.
            database.withTransaction {
                genreStorage.upsertAll(genreEntities)
                creatorEntities?.let {
                    creatorStorage.upsertAll(creatorEntities)
                }
                detailTitleEntity?.let {
                    titlesStorage.upsertDetailTitles( listOf(detailTitleEntity) )
                }
                relatedTitles?.let {
                    titlesStorage.upsertAllEssentialTitles(relatedTitles)
                }
                // Key-genre links are replaced wholesale: delete all for the title id, then insert
                // keyGenrePairs with 1-based order.
                titleKeyGenreCrossRefStorage.deleteAll(title.id)
                titleKeyGenreCrossRefStorage.upsertAll(keyGenrePairs)
                // The creator-id list includes every credited creator, even those skipped in
                // creditPairs for lacking a role. A null credits list passes an empty list.
                creditCrossRefStorage.deleteAllForTitleId(title.id, title.credits?.map { it.creator.id } ?: emptyList())
                creditPairs?.let { creditCrossRefStorage.upsertAllCredits(it) }
                // The id list comes from relatedPairs, so only related titles that have both a
                // relationship and a title are passed.
                relatedTitleCrossRefStorage.deleteAllForTitleId(title.id, relatedPairs?.map { it.relationTitleId } ?: emptyList())
                relatedPairs?.let { relatedTitleCrossRefStorage.upsertAll(it) }
                // The default book cover, when present, is written as an image asset keyed by the
                // title id.
                title.defaultBookCover?.let {
                    it.toImageAssetEntity(title.id)
                }?.let { imageAssetStorage.upsert(it) }
            }
        } catch (error: Throwable) {
            error.printStackTrace()
            Log.e("DetailTitleRepository", "cacheTitle ${ Unit }")
        }
    }

    /**
     * Only titles that detailTitleToEntity converts are sent to titlesStorage.updateDetailTitles.
     * Errors are logged and swallowed.
     */
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun updateDetailTitles(titles: List<DetailTitle>) {
        try {
            val titleEntities = titles.asSequence().mapNotNull { detailTitleToEntity(it) }.toList()
            titlesStorage.updateDetailTitles(titleEntities)
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e("DetailTitleRepository", "updateDetailTitles $e")
        }
    }

    /**
     * The list is stored as JSON. Gson returns null for a missing key, and then an empty list is
     * used.
     */
    override fun saveShownProminentTitle(titleId: String) {
        val list = gson.fromJson<ArrayList<Pair<String, Long>>>(
            sharedPreferences.getString("shown_prominent", null),
            object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
        )
            ?: arrayListOf<Pair<String, Long>>()
        // An existing entry is removed before the new one is appended, so the list stays ordered
        // by last-shown time, oldest first. For example, [(a,100),(b,200)] after saving a at 300
        // becomes [(b,200),(a,300)].
        val existingIndex = list.indexOfFirst { it.first == titleId }
        if (existingIndex >= 0) {
            list.removeAt(existingIndex)
        }
        list.add(titleId to System.currentTimeMillis())
        sharedPreferences.put("shown_prominent", gson.toJson(list))
    }

    /**
     * Returns the stored (titleId, shownAtMillis) pairs in stored order, or an empty list when the
     * key is absent.
     */
    override fun getShownProminentTitle(): List<Pair<String, Long>> {
        return gson.fromJson<ArrayList<Pair<String, Long>>>(
            sharedPreferences.getString("shown_prominent", null),
            object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
        )
            ?: emptyList()
    }

    /**
     * Removes the whole list. apply() writes asynchronously and does not report failure.
     */
    override fun clearShownProminentTitle() {
        sharedPreferences.edit().remove("shown_prominent").apply()
    }

    /**
     * Reads the single stored (value, millis) pair. When nothing is stored it falls back to a pair
     * whose time is 0.
     */
    override fun lastPickHookProminent(): Pair<String, Long> {
        return gson.fromJson<Pair<String, Long>>(
            sharedPreferences.getString("last_pick_prominent", null),
            object : TypeToken<Pair<String, Long>>() {}.type
        )
            ?: ("" to 0L)
    }

    /**
     * Overwrites the previous pair, so only the latest pick and its time are kept.
     */
    override fun updateLastPickHookProminent(typeWithIds: String) {
        sharedPreferences.put(
            "last_pick_prominent", gson.toJson(typeWithIds to System.currentTimeMillis())
        )
    }

    override fun clearLastPickHookProminent() {
        sharedPreferences.edit().remove("last_pick_prominent").apply()
    }


    /**
     * Same remove-then-append logic as saveShownProminentTitle, but under the separate
     * "shown_hook_prominent" key. The two histories never mix.
     */
    override fun saveShownHookProminentTitle(titleId: String) {
        val list = gson.fromJson<ArrayList<Pair<String, Long>>>(
            sharedPreferences.getString("shown_hook_prominent", null),
            object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
        )
            ?: arrayListOf<Pair<String, Long>>()
        val existingIndex = list.indexOfFirst { it.first == titleId }
        if (existingIndex >= 0) {
            list.removeAt(existingIndex)
        }
        list.add(titleId to System.currentTimeMillis())
        sharedPreferences.put("shown_hook_prominent", gson.toJson(list))
    }

    /**
     * Each string that stringFlow emits for the key is parsed again. A missing value maps to an
     * empty list instead of null.
     */
    override fun getShownHookProminentTitle(): Flow<List<Pair<String, Long>>> {
        val strList =
            sharedPreferences.stringFlow("shown_hook_prominent")
        return strList.map { str ->
            return@map gson.fromJson<ArrayList<Pair<String, Long>>>(
                str,
                object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
            )
                ?: emptyList<Pair<String, Long>>()
        }
    }

    override fun clearShownHookProminentTitle() {
        sharedPreferences.edit().remove("shown_hook_prominent").apply()
    }

    /**
     * A null or blank search never queries storage.
     */
    override fun searchTitlesInLibrary(
        searchString: String?,
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>> {
        // Returns a flow built from the searchTitlesInLibraryEmpty block.
        if (searchString.isNullOrBlank()) {
            return flow(searchTitlesInLibraryEmpty)
        }
        // flatMapLatest cancels the title lookup for the previous result as soon as storage
        // emits a new search result.
        return titlesStorage.searchTitlesInLibrary(searchString).transformLatest(
            searchTitlesInLibraryFlatMap(requestFields)
        )
    }

    /**
     * Each new list from updatedTitles cancels the getTitles collection for the previous list and
     * starts one for the new subscribed title ids. getTitles is called without level, so the
     * interface default applies.
     */
    override fun getUpdatedTitles(
        searchString: String,
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>> {
        return titlesStorage.updatedTitles(searchString).flatMapLatest { titles ->
            getTitles(titles.map { it.subscribedTitle.titleId }, requestFields)
        }.catch {
            emit(DomainResult.error(it))
        }
    }

    /**
     * Every storage emission is converted by syncedUpdatedTitles. An exception is turned into a
     * final error value by syncedUpdatedTitlesError.
     */
    override fun getSyncedUpdatedTitles(): Flow<DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>> {
        return titlesStorage.syncedUpdatedTitles().mapLatest { syncedUpdatedTitles(it) }.catch {
            emit(syncedUpdatedTitlesError(it))
        }
    }

    /**
     * Emits loading, then one success per distinct stored status after mapTitleStatus. An error
     * ends the flow through emitTitleStatusError.
     */
    override fun titleStatus(titleId: String): Flow<DomainResult<TitleStatus>> {
        return flow {
            emit(DomainResult.loading())
            // distinctUntilChanged() drops repeated identical statuses.
            emitAll(titlesStorage.titleStatus(titleId)
                .distinctUntilChanged()
                .mapLatest { status -> mapTitleStatus(status) }
                .mapLatest { status -> titleStatusSuccess(status) })
        }.catch {
            emitTitleStatusError(it)
        }
    }

    /**
     * Conversion into the id-keyed map is done by titleStyleOriginsFor, which receives the
     * requested ids along with each distinct storage emission.
     */
    override fun titleStyleOrigins(ids: List<String>): Flow<DomainResult<LinkedHashMap<String, StyleOrigin?>>> {
        return titlesStorage.titleStyleOrigin(ids).distinctUntilChanged().mapLatest {
            titleStyleOriginsFor(it, ids)
        }.catch {
            emitTitleStyleOriginsError(it)
        }
    }

    /**
     * Each map entry becomes one row. The Date is stored as epoch milliseconds, so "t1" to
     * (Date(1000), 3) becomes TitleWithLatestChapterPublishedDate("t1", 1000, 3). Failures are
     * logged and swallowed.
     */
    override suspend fun updateTitleLastUpdated(titles: Map<String, Pair<Date, Int>>) {
        try {
            titlesStorage.upsertTitlesLatestChapterPublishedDate(
                titles.map { entry ->
                    TitleWithLatestChapterPublishedDate(
                        entry.key,
                        entry.value.first.time,
                        entry.value.second
                    )
                }
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e("[TitlesRepositoryImpl - updateTitleLastUpdated()] Error: %s", e)
        }

    }

    /**
     * The flags are stored as integers, 1 for true and 0 for false. There is no try/catch here, so
     * storage exceptions reach the caller.
     */
    override suspend fun updateSafeAreaAndSmartZoom(
        titleId: String,
        enableSafeArea: Boolean,
        enableSmartZoom: Boolean
    ) {
        titlesStorage.updateSafeAreaAndSmartZoom(
            titleId,
            if (enableSafeArea) 1 else 0,
            if (enableSmartZoom) 1 else 0
        )
    }

    /**
     * Only the basic-info flow drives emissions. Genres, credits, chapters, schedule chapters,
     * image assets and related titles are read through first() each time basic info changes, so a
     * change in those alone triggers no new emission. level is passed to relatedTitlesFlow.
     */
    override fun getTitles(
        ids: List<String>,
        requestFields: List<TitleRequestField>,
        level: Int
    ): Flow<DomainResult<List<DomainTitle>>> {
        val basicTitleInfoFlow = titlesStorage.titlesWithBasicInf(ids, requestFields)
        // A flow builder is cold, so every first() call on it runs emitGenres again. Genres are
        // re-read for each basic-info emission rather than cached.
        val genresFlow = flow<Map<String, List<Genre>>?> {
            emitGenres(requestFields, this@TitlesRepositoryImpl, ids)
        }
        val creditsFlow = flow<Map<String, List<Credit>>?> {
            emitCredits(this@TitlesRepositoryImpl, requestFields, ids)
        }
        val chaptersFlow = flow<DomainResult<Map<String, List<DomainChapter>>>?> { emitChapters(requestFields, ids) }
        val scheduleChaptersFlow = scheduleChaptersFlow(requestFields, ids)
        val imageAssetsFlow = TitlesRepositoryImplImageAssetsFlow(requestFields, this, ids)
        val relatedFlow = relatedTitlesFlow(requestFields, level, this, ids)
        // Every piece of title data is loaded by its own flow and merged into the basic info
        return flow {
            // The six sub-flows are awaited one after another inside collect, and only their first
            // values are used. A sub-flow that never emits suspends this collection indefinitely.
            basicTitleInfoFlow.collect { basicTitles ->
                val titles = buildDomainTitles(
                    requestFields = requestFields,
                    titleData = Triple(basicTitles, genresFlow.first(), chapterDataOf(chaptersFlow.first())),
                    assetData = Triple(imageAssetsFlow.first(), relatedFlow.first(), creditsFlow.first()),
                    previewChaptersByTitleId = chapterDataOf(scheduleChaptersFlow.first())
                )
                emit(DomainResult.success(titles))
            }
        }.catch { emit(DomainResult.error(it)) }
    }


    /**
     * Reads synchronously from titlesStorage and returns 0 when no frequency is stored.
     */
    override fun getReleaseFrequency(titleId: String): Int {
        return titlesStorage.releaseFrequency(titleId) ?: 0
    }

    /**
     * Reads six library lists one after another, taking only the first emission of each entity
     * flow.
     */
    override suspend fun getAllBasicLibraryTitle(): TitlesRepository.LocalLibraryTitles {
        // flowOn(Dispatchers.IO) runs the storage read and mapping on IO. firstOrNull yields null
        // for a flow that completes empty, which becomes an empty list.
        val likedTitles = likedTitleStorage
            .entities()
            .mapLatest { entities -> LikedTitlesMapper()(entities) }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val dislikedTitles = dislikedTitleStorage
            .entities()
            .mapLatest { entities -> DislikedTitlesMapper()(entities) }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val readLaterTitles = readLaterStorage
            .entities()
            .mapLatest { entities -> ReadLaterTitlesMapper()(entities) }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val subscribedTitles = subscribedTitleStorage
            .entities()
            .mapLatest { entities -> SubscribedToBasicLibraryTitles()(entities) }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val recentlyReadTitles = recentlyReadTitleStorage
            .entities()
            .mapLatest { entities -> RecentlyReadToBasicLibraryTitles()(entities) }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val downloadedTitles = downloadedTitleStorage
            .entities()
            .mapLatest { entities -> DownloadedTitlesMapper()(entities) }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        return TitlesRepository.LocalLibraryTitles(
            likedTitles = likedTitles,
            dislikedTitles = dislikedTitles,
            readLaterTitles = readLaterTitles,
            subscribedTitles = subscribedTitles,
            recentlyReadTitles = recentlyReadTitles,
            downloadedTitles = downloadedTitles
        )
    }

    /**
     * These comment and clean-up methods pass their arguments straight to titlesStorage and return
     * its result unchanged.
     */
    override suspend fun cleanUpRemovedFromSaleTitles(): Boolean {
        return titlesStorage.cleanUpRemovedFromSaleTitles()
    }

    override suspend fun updateCommentCount(
        titleId: String,
        threadOID: String,
        count: Int,
        total: Int
    ): Boolean {
        return titlesStorage.updateCommentCount(titleId, threadOID, count, total)
    }

    override suspend fun upsertTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo): Boolean {
        return titlesStorage.upsertTitleWithCommentInfo(titleWithCommentInfo)
    }

//region comment
    override fun getCommentThread(titleId: String): Flow<CommentThread?> {
        // Returns the storage flow as is, with no loading state or error wrapping.
        return titlesStorage.getCommentThread(titleId)
    }

// endregion

    // cacheTitles stores titles together with their chapters, images, key genres, related titles
    // and credits, and recurses for related titles up to a fixed depth.
    override suspend fun cacheTitles(
        titles: List<DomainTitle>,
        fields: List<TitleRequestField>,
        level: Int
    ): Boolean {
        // Any Exception during the passes below is logged and makes the method return false.
        // Writes already committed by earlier transactions stay in place.
        try {
            // A separate Gson instance, not the injected gson, is handed to cacheTitlesRawRows.
            val noDeepDirty = Gson()
            val fieldList = fields
            var includeChapters = false
            var includeImageAssets = false
            var includeCredits = false
            var includeKeyGenres = false
            var chapterRequestFields = mutableListOf<ChapterRequestField>()
            var includeRelatedTitles = false
            var relatedTitleRequestFields = listOf<TitleRequestField>()
            // One pass over the requested fields decides which related data is written. Fields not
            // matched below add nothing beyond the raw rows.
            fieldList.forEach { field ->
                when (field) {
                    is TitleRequestField.KeyGenres -> {
                        includeKeyGenres = true
                    }

                    is TitleRequestField.ScheduleChapters -> {
                        includeChapters = true
                        chapterRequestFields.addAll(field.dataRequestingValue.fields)
                        // Chapter fields from Chapters and ScheduleChapters are merged and
                        // de-duplicated in first-seen order, since toSet keeps insertion order.
                        // For example, [A, B] then [B, C] gives [A, B, C].
                        chapterRequestFields = (chapterRequestFields.toSet()).toMutableList()
                    }

                    is TitleRequestField.Chapters -> {
                        includeChapters = true
                        chapterRequestFields.addAll(field.dataRequestingValue.fields)
                        chapterRequestFields = (chapterRequestFields.toSet()).toMutableList()
                    }

                    is TitleRequestField.ThumbnailImage,
                    is TitleRequestField.SquareThumbnailImage,
                    is TitleRequestField.DefaultBookCover,
                    is TitleRequestField.ArtworkBookCovers,
                    is TitleRequestField.LogotypeResources -> {
                        includeImageAssets = true
                    }

                    is TitleRequestField.Credits -> {
                        includeCredits = true
                    }

                    is TitleRequestField.RelatedTitles -> {
                        includeRelatedTitles = true
                        // If several RelatedTitles fields are present, the last one's nested
                        // fields are used for the recursive call.
                        relatedTitleRequestFields = field.dataRequestingValue.fields
                    }

                    else -> {}
                }
            }
            val entitiesHashmap = hashMapOf<String, List<DomainChapter>>()
            val imagesHashmap = hashMapOf<String, List<ImageAssetEntity>>()
            // Titles with an empty id are skipped for chapters and images.
            titles.forEach { title ->
                if (title.id.isNotEmpty()) {
                    if (includeChapters) {
                        // Regular and schedule chapters are stored under one title key, and a
                        // title with neither still gets an entry with an empty list.
                        val allChapters = title.chapters.orEmpty() + title.scheduleChapters.orEmpty()
                        entitiesHashmap[(title.id)] = allChapters
                        val keys = allChapters.map { it.id }
                        // Stored chapters whose ids are not in the new set are deleted for this
                        // title, outside any transaction. When a title has no chapters, keys is
                        // empty and nothing is deleted, so old chapters are kept.
                        if (keys.isNotEmpty()) chaptersStorage.deleteByIdNotIn(
                            keys,
                            title.id
                        )
                    }
                    // Images are collected as default book cover, thumbnail, square thumbnail,
                    // artwork covers, then the two logotype images. Absent images are omitted.
                    if (includeImageAssets) {
                        val images = listOfNotNull(
                            title.defaultBookCover?.toImageAssetEntity(title.id),
                            title.thumbnailImage?.toImageAssetEntity(title.id),
                            title.squareThumbnailImage?.toImageAssetEntity(title.id)
                        ) + title.artworkBookCovers.orEmpty()
                            .map { it.toImageAssetEntity(title.id) } + listOfNotNull(
                            title.logotypeCharacterImage?.toImageAssetEntity(title.id),
                            title.logotypeLogotypeImage?.toImageAssetEntity(title.id)
                        )
                        imagesHashmap[(title.id)] = images
                    }
                }
            }
            var justSavedKeyGenres = listOf<GenreEntity>()
            var justSavedGenreCrossRefs = listOf<TitleKeyGenreCrossRef>()
            // Genre rows come from every title, including titles with an empty id. Cross-refs are
            // built only for titles with a non-empty id, with 1-based order.
            if (includeKeyGenres) {
                val keyGenres = titles.toList().flatMap { it.keyGenres.orEmpty() }
                val keyGenresEntities = keyGenres.toSet().map { genre ->
                    GenreEntity(
                        id = genre.id,
                        name = genre.name,
                        lastUpdated = genre.lastUpdated.time,
                        type = genre.type?.typeName
                    )
                }
                justSavedKeyGenres = keyGenresEntities
                val keyGenresCrossRef = titles.mapNotNull {
                    it.keyGenres?.mapIndexedNotNull { index, genre ->
                        if (it.id.isNotEmpty()) TitleKeyGenreCrossRef(
                            titleId = it.id,
                            genreId = genre.id,
                            order = index + 1
                        ) else null
                    }
                }.flatten()
                justSavedGenreCrossRefs = keyGenresCrossRef
            }
            // The raw title rows are written first in their own transaction. The later genre,
            // image, related and credit transactions are separate, so an error in one leaves the
            // earlier ones committed.
            database.withTransaction {
                cacheTitlesRawRows(titles, fieldList, noDeepDirty)
            }
            // The genre transaction is skipped when no genres were collected.
            if (includeKeyGenres) {
                if (justSavedKeyGenres.isNotEmpty()) {
                    database.withTransaction {
                        cacheTitlesGenres(justSavedKeyGenres, titles, justSavedGenreCrossRefs)
                    }
                }
            }
            if (includeImageAssets) {
                database.withTransaction {
                    cacheImageAssets(imagesHashmap)
                }
            }

            // Chapters are upserted without a surrounding transaction, together with the merged
            // chapterRequestFields.
            if (includeChapters) {
                chaptersStorage.upsertDomainChapters(entitiesHashmap, chapterRequestFields)
            }

            // relatedTitles
            if (includeRelatedTitles && level < 5) {
                // Recursion stops once level reaches 5. A call at level 3 caches related titles at
                // level 4, which caches theirs at 5, where this block is skipped.
                val crossRefHashMap = linkedMapOf<String, List<RelatedTitleCrossRef>>()
                val justSavedRelatedTitles = linkedMapOf<String, List<DomainTitle>>()
                titles.forEach {
                    // Every related title is kept here, even one without a relationship, so it is
                    // cached by the recursive call even though it gets no cross-ref below.
                    justSavedRelatedTitles[it.id] = it.relatedTitle?.mapNotNull { relatedTitle ->
                        relatedTitle.title
                    } ?: emptyList()
                }
                titles.forEach { title ->
                    var orderCounter = 0
                    // Orders count only entries that have both a relationship and a title,
                    // starting at 1 for each parent title.
                    crossRefHashMap[title.id] = title.relatedTitle?.mapNotNull { relatedTitle ->
                        if (relatedTitle.relationship == null) return@mapNotNull null
                        if (relatedTitle.title == null) return@mapNotNull null
                        orderCounter += 1
                        RelatedTitleCrossRef(
                            titleId = title.id,
                            relationTitleId = relatedTitle.title!!.id,
                            relationship = relatedTitle.relationship!!.value,
                            order = orderCounter
                        )
                    } ?: emptyList()
                }

                val filteredJustSavedRelatedTitles = justSavedRelatedTitles.values.flatten()

                // The related titles are cached with the RelatedTitles nested fields before the
                // cross-refs linking to them are written in the next transaction.
                cacheTitles(
                    titles = filteredJustSavedRelatedTitles,
                    fields = relatedTitleRequestFields,
                    level = level + 1
                )
                database.withTransaction {
                    cacheRelatedTitles(crossRefHashMap, titles)
                }
            }

            // credits
            if (includeCredits) {
                // Creators are mapped for every credit, but a cross-ref is created only for
                // credits whose role and role value are non-null. authorOrder counts only those,
                // from 1 per title.
                val creators = linkedMapOf<String, List<CreatorEntity>>()
                val credits = linkedMapOf<String, List<CreditTitleCrossRefEntity>>()
                titles.forEach { title ->
                    creators[title.id] = title.credits?.mapNotNull { credit ->
                        credit.creator.mapper(clazzType = CreatorEntity::class.java)
                    } ?: emptyList()
                }
                titles.forEach { title ->
                    var orderCount = 0
                    credits[title.id] = title.credits?.mapNotNull { credit ->
                        if (credit.role == null || credit.role?.value == null) return@mapNotNull null
                        orderCount += 1
                        CreditTitleCrossRefEntity(
                            titleId = title.id,
                            creatorId = credit.creator.id,
                            role = credit.role!!.value,
                            authorOrder = orderCount
                        )
                    } ?: emptyList()
                }
                database.withTransaction {
                    cacheTitlesCredits(creators, credits, titles)
                }
            }
            // Reaching here means every enabled pass finished without throwing.
            return true
        } catch (e: Exception) {
            Timber.e("[TitlesRepositoryImpl - cacheTitles()] Error: %s", e.message)
            return false
        }
    }

    /**
     * Combines locally stored recently-read and disliked titles with ICDataTransferService queries; it
     * stores nothing itself.
     */
    //region Content quickly query

    override suspend fun fetchTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        // These four methods forward the caller's request body to the matching
        // icDataTransferService call and return its DomainResult unchanged.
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
    //endregion

    //region Recommended feature titles

    // Maps each title id to its ISO-formatted date, skipping titles without a formatted date
    private fun titleWithTime(data: List<BasicLibraryTitle>?): Map<String, String> = data?.mapNotNull { t ->
        DateTimeUtils.toISODateTimeString(Date(t.date))
            ?.takeUnless { it.isEmpty() }?.let { isoTime ->
                Pair(t.id, isoTime)
            }
    }?.toMap().orEmpty()

    /**
     * The request is built from up to five recently read entries with their last-read times. Every
     * recently read id plus every disliked id is filtered out.
     */
    override suspend fun fetchRecommendedReadGenres(): DomainResult<Map<String, List<String>>> {
        val recent = recentlyReadTitleStorage.entities(5)
            .map { entities -> entities.map { BasicLibraryTitle(it.titleId, it.lastRead) } }
            .distinctUntilChanged().firstOrNull()
        // The filter list is filled by appending, so an id that is both recently read and disliked
        // appears in it twice.
        val notInIdsList = mutableListOf<String>()
        val recentlyReadIds =
            recentlyReadTitleStorage.ids().distinctUntilChanged()
                .firstOrNull()
        recentlyReadIds?.let(notInIdsList::addAll)
        dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()
            ?.let(notInIdsList::addAll)
        // When the builder returns null, the method returns an empty success map without any
        // network call.
        val icbRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            SectionItemType.Recommendation.Genres(genreId = "", titleIds = emptyList()),
            recentTitleWithTime = titleWithTime(recent),
            filterOut = notInIdsList
        ) ?: return DomainResult.success(emptyMap())
        return icDataTransferService.recommendReadGenreTitleIds(icbRequestBody)
    }

    /**
     * Same inputs and filter as fetchRecommendedReadGenres, but builds a Read recommendation
     * request and queries the keyword endpoint.
     */
    override suspend fun fetchRecommendedReadKeywords(): DomainResult<Map<String, List<String>>> {
        val recent = recentlyReadTitleStorage.entities(5)
            .map { entities -> entities.map { BasicLibraryTitle(it.titleId, it.lastRead) } }
            .distinctUntilChanged().firstOrNull()
        val notInIdsList = mutableListOf<String>()
        val recentlyReadIds =
            recentlyReadTitleStorage.ids().distinctUntilChanged()
                .firstOrNull()
        recentlyReadIds?.let(notInIdsList::addAll)
        dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()
            ?.let(notInIdsList::addAll)
        val icbRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            SectionItemType.Recommendation.Read(recentlyReadTitleId = "", titleIds = emptyList()),
            recentTitleWithTime = titleWithTime(recent),
            filterOut = notInIdsList
        ) ?: return DomainResult.success(emptyMap())
        return icDataTransferService.recommendKeywordTitleIds(icbRequestBody)
    }

    /**
     * Only ids are sent, taken from entities(10). Disliked titles are not filtered here, and an
     * empty recently-read store sends an empty list.
     */
    override suspend fun fetchRecommendedReadTitles(): DomainResult<Map<String, List<String>>> {
        val input = recentlyReadTitleStorage.entities(10)
            .map { entities -> entities.map { BasicLibraryTitle(it.titleId, it.lastRead) } }
            .distinctUntilChanged().firstOrNull()?.map { it.id } ?: emptyList()
        return icDataTransferService.recommendReadTitleIds(input)
    }
    //endregion

    override suspend fun fetchRecommendedReadingList(): DomainResult<List<String>> {
        // Recent entries are mapped with RecentlyReadToBasicLibraryTitles instead of the inline
        // BasicLibraryTitle construction used above. titleWithTime then turns them into
        // id-to-ISO-time pairs.
        val readingListFlow = recentlyReadTitleStorage.entities(5).map { entities -> RecentlyReadToBasicLibraryTitles()(entities) }
        val recent = readingListFlow.distinctUntilChanged().firstOrNull()
        // Recently read and disliked titles are excluded from the recommendations
        val notInIdsList = arrayListOf<String>()
            .also { list ->
                recentlyReadTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
                dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
            }
        // A null request body returns an empty success list and makes no network call.
        val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            type = SectionItemType.Recommendation.ReadingList(emptyList()),
            recentTitleWithTime = titleWithTime(recent),
            filterOut = notInIdsList
        ) ?: run {
            return DomainResult.success(data = emptyList())
        }
        return icDataTransferService.recommendReadingListTitleIds(icqRequestBody)
    }

    /**
     * Same request building as fetchRecommendedReadingList, using a Like request and a map result.
     */
    override suspend fun fetchRecommendedLike(): DomainResult<Map<String, List<String>>> {
        val flow = recentlyReadTitleStorage.entities(5).map { entities -> RecentlyReadToBasicLibraryTitles()(entities) }
        val recent = flow.distinctUntilChanged().firstOrNull()
        // Recently read and disliked titles are excluded from the recommendations
        val notInIdsList = arrayListOf<String>()
            .also { list ->
                recentlyReadTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
                dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
            }
        val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            type = SectionItemType.Recommendation.Like( "", emptyList()),
            recentTitleWithTime = titleWithTime(recent),
            filterOut = notInIdsList
        ) ?: run {
            return DomainResult.success(emptyMap())
        }
        return icDataTransferService.recommendBecauseYouLikeTitleIds(icqRequestBody)
    }

    /**
     * Same as fetchRecommendedLike, but with a Subscribe request sent to the subscribe
     * recommendation endpoint.
     */
    override suspend fun fetchRecommendedSubscribe(): DomainResult<Map<String, List<String>>> {
        val flow = recentlyReadTitleStorage.entities(5).map { entities -> RecentlyReadToBasicLibraryTitles()(entities) }
        val recent = flow.distinctUntilChanged().firstOrNull()
        // Recently read and disliked titles are excluded from the recommendations
        val notInIdsList = arrayListOf<String>()
            .also { list ->
                recentlyReadTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
                dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
            }
        val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            type = SectionItemType.Recommendation.Subscribe( "", emptyList()),
            recentTitleWithTime = titleWithTime(recent),
            filterOut = notInIdsList
        ) ?: run {
            return DomainResult.success(emptyMap())
        }
        return icDataTransferService.recommendBecauseYouSubscribeTitleIds(icqRequestBody)
    }

    /**
     * The store variants apply no local filtering and pass caller-built bodies or id lists
     * straight to the service.
     */
    override suspend fun fetchStoreRecommendedGenres(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendReadGenreTitleIds(icqRequestBody)
    }

    override suspend fun fetchStoreRecommendedKeywords(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendKeywordTitleIds(icqRequestBody)
    }

    override suspend fun fetchStoreRecommendedReadTitles(readTitleIds: List<String>): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendReadTitleIds(readTitleIds)
    }

    override suspend fun fetchStoreRecommendedLikeTitles(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendBecauseYouLikeTitleIds(icqRequestBody)
    }

    /**
     * Converts a remote ICTitle list into DomainTitles. Titles whose conversion returns null are
     * dropped, and null data gives success with null data.
     */
    private suspend fun fetchDomainTitles(
        dataCallable: suspend () -> DomainResult<List<ICTitle>?>
    ): DomainResult<List<DomainTitle>> {
        return try {
            val result = dataCallable.invoke()
            // An ERROR status becomes an error result. When the service supplied no error object,
            // a generic Exception is used.
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when fetch ICPopularTitle"))
            } else {
                DomainResult.success(
                    result.data?.mapNotNull {
                        it.map(DomainTitle::class.java)
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("[TitlesRepositoryImpl - fetchDomainTitles()] Error: %s", e.message)
            DomainResult.error(e)
        }
    }

    /**
     * Builds the title request from ids and fields. An empty id list in the built body returns an
     * empty success without calling the service.
     */
    override suspend fun fetchDomainTitles(
        ids: List<String>,
        requestFields: List<TitleRequestField>,
    ): DomainResult<List<DomainTitle>> {
        val body = DataRequestBody.getTitleRequestBody(ids, requestFields)
        if (body.ids.isEmpty()) return DomainResult.success(listOf())

        val result = this.fetchDomainTitles {
            icDataTransferService.fetchTitlesFromIcdRequestBody(body)
        }

        // Status and error are copied unchanged. The data is passed through sortedWithIds with
        // body.ids and each title's id.
        return DomainResult(
            status = result.status,
            data = result.data?.sortedWithIds(body.ids) { it.id },
            error = result.error
        )
    }

    /**
     * Emits exactly one value, with no loading state. Exceptions from fetchSimilarTitles are not
     * caught here and reach the collector.
     */
    override fun getSimilarTitles(
        titleIds: List<String>,
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<Map<String, List<DomainTitle>>>> = flow {
        val fetchResult = fetchSimilarTitles(
            titleIds = titleIds,
            requestFields = requestFields
        )
        emit(fetchResult)
    }

    /**
     * Writes one file per source title, with the similar ids joined by commas. For example, "a" to
     * ["x", "y"] writes "x,y". An empty list skips the write, so any existing file for that id is
     * left unchanged.
     */
    override suspend fun saveSimilarTitleIds(map: Map<String, List<String>>) {
        map.forEach { (id, list) ->
            if (list.isEmpty()) return@forEach

            val path = FileUtils.buildSimilarTitlesIdPath(application, id)
            val similarTitleIdsInString = list.joinToString(separator = ",") { it }
            File(path).write(similarTitleIdsInString)
        }
    }

    /**
     * The outer request asks for Essential fields of the source titles plus SimilarTitles. The
     * similar titles use the caller's fields with Essential added when missing.
     */
    @Throws(Exception::class)
    override suspend fun fetchSimilarTitles(
        titleIds: List<String>,
        requestFields: List<TitleRequestField>
    ): DomainResult<Map<String, List<DomainTitle>>> {
        // A copy is made so the caller's list is never modified when Essential is added.
        val similarTitlesRequestFields = requestFields.toMutableList()
        if (!similarTitlesRequestFields.contains(TitleRequestField.Essential)) {
            similarTitlesRequestFields.add(TitleRequestField.Essential)
        }
        val requestBody = DataRequestBody.getTitleRequestBody(
            titleIds,
            listOf(
                TitleRequestField.Essential,
                TitleRequestField.SimilarTitles(
                    DataRequestingValue(
                        compulsory = listOf(),
                        others = similarTitlesRequestFields
                    )
                )
            )
        )
        // An empty titleIds list returns an empty success map before any network call.
        if (titleIds.isEmpty()) return DomainResult.success(mapOf())
        val similarTitlesByIdResult =
            icDataTransferService.fetchTitlesFromIcdRequestBody(requestBody)

        val titles = similarTitlesByIdResult.data ?: listOf()
        val domainTitleMap = hashMapOf<String, List<DomainTitle>>()
        // Remote titles without an id are skipped. A title whose similar list is null maps to an
        // empty list, and similar titles that fail conversion are dropped.
        titles.forEach { t ->
            domainTitleMap[t.id ?: return@forEach] = t.similarTitle?.mapNotNull {
                it.map(DomainTitle::class.java)
            } ?: listOf()
        }
        /* title ids that has no similar title */
        titleIds.forEach {
            // Every requested id ends up as a key. For ids [a, b] with only a returned, holding
            // [x], the result is {a: [x], b: []}.
            if (domainTitleMap[it] == null) {
                domainTitleMap[it] = listOf()
            }
        }
        // Status and error come from the service result, so an error result still carries the map
        // of empty lists.
        return DomainResult(
            status = similarTitlesByIdResult.status,
            data = domainTitleMap,
            error = similarTitlesByIdResult.error
        )
    }

    /**
     * Passes the candidate ids to titlesStorage.titleIds and returns its list unchanged.
     */
    override suspend fun getMatchedIdsInLibrary(ids: List<String>): List<String> {
        return titlesStorage.titleIds(ids)
    }
}
