/*
 * Serves chapter data by reading chapter flows from ChaptersStorage and, for most title-based
 * queries, combining them with a flow of parent titles before wrapping each value in DomainResult.
 * The newer queries share one path: take the first ParentTitle request field, build a titles flow
 * from it and the title ids, combine that with the storage flow, reshape each combined value with
 * mapLatest, and route most upstream exceptions to a catch handler. The fetch methods build a
 * DataRequestBody, return an empty success without calling the network when the body has no ids,
 * and map ICChapter results to DomainChapter. Writes go through ChaptersStorage or through DAOs
 * inside Room's withTransaction, and the deprecated methods emit a loading value before streaming
 * stored data.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ChapterProgressEntity
import com.weldaren.inkr.reader.data.mapper.chapter.toEntity
import com.weldaren.inkr.reader.data.repository.title.TitlesRepositoryImpl
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithCommentInfo
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithProgress
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.getChapterRequestBody
import com.weldaren.inkr.reader.domain.utils.getTitleRequestBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * The Room database is used for transactions and DAO access, the two storages for queries and
 * writes, and icDataTransferService only by fetchChaptersForTitles and fetchChapters.
 */
class ChaptersRepositoryImpl(
    private val database: INKRDatabase,
    internal val chaptersStorage: ChaptersStorage,
    private val titlesStorage: TitlesStorage,
    private val icDataTransferService: ICDataTransferService,
) : ChaptersRepository {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance; reading it before
         * setTitlesRepo has run throws UninitializedPropertyAccessException.
         */
        lateinit var titlesRepositoryImpl: TitlesRepositoryImpl
        fun setTitlesRepo(instance: TitlesRepositoryImpl) {
            titlesRepositoryImpl = instance
        }

        /**
         * Used by the verbose logs in cache, resetNewReadChapters and markNewChapters; the other
         * error logs in this class pass a different literal tag.
         */
        private const val TAG = "ChaptersRepositoryImpl"
    }

    /**
     * Returns chapters grouped per title, recomputed whenever either the stored chapters or the
     * parent titles emit a new value.
     */
    override fun getChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>> {
        val storageData =
            chaptersStorage.getChaptersByTitleIds(titleIds, requestFields)

        // Only the first ParentTitle field is used; when none was requested this is null and is
        // passed on unchanged to the titles flow builder.
        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()

        val networkDataFlow = parentTitlesFlow(
            parentTitleField,
            titleIds
        )

        // combine emits nothing until both flows have emitted once, then pairs the latest value of
        // each on every new emission; mapLatest cancels the result step for an older pair when a
        // newer one arrives.
        return combine(
            networkDataFlow,
            storageData,
            { titles, chapters -> chapters.mapToDomainChaptersByTitle(titles) }
        ).mapLatest { successChaptersByTitle(it) }.catch { emitChaptersForTitlesError(it) }
    }

    /**
     * Instead of combining with a separate titles flow, each storage emission is handed to
     * emitChaptersWithTitles inside transformLatest, and a new emission cancels the previous block
     * before it finishes.
     */
    override fun getChapters(
        chapterIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<List<DomainChapter>>> {
        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()


        return chaptersStorage.getChaptersByIds(chapterIds, requestFields).transformLatest(
            { emitChaptersWithTitles(it, parentTitleField) }
        ).mapLatest { successChaptersResult(it) }.catch { emitChapterError(it) }
    }

    /**
     * Same shape as getChaptersForTitles, but reads scheduled chapters in the order chosen by
     * isAsc.
     */
    override fun getScheduleChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>> {
        val data = chaptersStorage.getScheduleChaptersByTitleIds(
            titleIds, requestFields, isAsc
        )

        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()

        // The titles side is a cold flow whose body runs collectParentTitles; the combined result
        // stays silent until this body has emitted at least once.
        val networkDataFlow = flow {
            collectParentTitles(
                parentTitleField,
                titleIds
            )
        }

        // The function reference receives the latest titles and chapters as its two arguments on
        // each combined emission.
        return combine(
            networkDataFlow,
            data,
            ::scheduleChaptersForTitles
        ).mapLatest { scheduleChaptersResult(it) }.catch { emitScheduleChaptersError(it) }
    }

    /**
     * Same shape as the schedule query, reading new chapters instead; each combined value is built
     * by CombineNewChaptersFlow and converted with toNewChaptersResult.
     */
    override fun getNewChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>> {
        val data = chaptersStorage.getNewChaptersByTitleIds(
            titleIds, requestFields, isAsc
        )

        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()

        val networkDataFlow = flow {
            newChaptersParentTitlesFlow(
                parentTitleField,
                titleIds
            )
        }

        return combine(
            networkDataFlow,
            data,
            ::CombineNewChaptersFlow
        ).mapLatest { it.toNewChaptersResult() }.catch { emitNewChaptersError(it) }
    }

    /**
     * Lighter overload: requests only the Essential field in ascending order, attaches no titles,
     * and turns each storage emission into a map of string lists through ToNewChapterIdsFlow.
     */
    override fun getNewChaptersForTitles(titleIds: List<String>): Flow<DomainResult<Map<String, List<String>>>> {
        return chaptersStorage.getNewChaptersByTitleIds(
            titleIds,
            listOf(ChapterRequestField.Essential),
            true
        ).mapLatest { ToNewChapterIdsFlow(it) }.catch { recordNewChaptersError(it) }
    }

    /**
     * Same shape as the new-chapters query but reading chapters not marked new.
     */
    override fun getNotNewChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>> {

        val data = chaptersStorage.getNotNewChaptersByTitleIds(
            titleIds, requestFields, isAsc
        )

        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()

        val networkDataFlow = flow {
            getNotNewChaptersForTitlesParentTitlesFlow(
                parentTitleField,
                titleIds
            )
        }

        return combine(
            networkDataFlow,
            data,
            ::getNotNewChaptersForTitlesCombine
        ).mapLatest { getNotNewChaptersForTitlesMap(it) }.catch { getNotNewChaptersForTitlesCatch(it) }
    }

    /**
     * Yields a pair of chapter maps per emission; both halves come from
     * splitChaptersByReadingProgress after attachTitlesToProgressChapters has joined titles and
     * stored chapters.
     */
    override fun getChaptersWithProgressForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<Pair<Map<String, List<DomainChapter>>, Map<String, List<DomainChapter>>>>> {
        val storageData = chaptersStorage.getChaptersByTitleIds(titleIds, requestFields)

        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()

        val networkDataFlow = parentTitlesFlow(
            parentTitleField,
            titleIds
        )

        return combine(
            networkDataFlow,
            storageData,
            ::attachTitlesToProgressChapters
        ).mapLatest { splitChaptersByReadingProgress(it) }.catch { emitProgressError(it) }
    }

    /**
     * Unlike its sibling queries no catch is attached here, so an exception from either upstream
     * flow reaches the collector rather than becoming an error result.
     */
    override fun getChaptersHaveReadingProgressForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>> {
        val flow = chaptersStorage.getChaptersHaveReadingProgress(titleIds, requestFields)

        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()

        val networkDataFlow = parentTitlesFlow(
            parentTitleField,
            titleIds
        )

        return combine(
            networkDataFlow,
            flow,
            ::attachTitlesToHaveReadingProgressChapters
        ).mapLatest { wrapChaptersWithReadingProgress(it) }
    }

    /**
     * Works across all titles rather than a given list; each storage emission goes through
     * emitProgressChapters with the optional ParentTitle field, and no catch is attached.
     */
    override fun getChaptersHaveReadingProgress(requestFields: List<ChapterRequestField>): Flow<DomainResult<Map<String, List<Pair<DomainChapter, Float>>>>> {

        val parentTitleField = requestFields
            .filterIsInstance(ChapterRequestField.ParentTitle::class.java).firstOrNull()

        return chaptersStorage.getAllChaptersHaveReadingProgress(requestFields)
            .transformLatest { emitProgressChapters(it, parentTitleField) }
            .mapLatest { wrapProgressResult(it) }
    }

    /**
     * Asks storage only for Essential and ReadingProgress fields, then applies two mapLatest
     * steps: one to shape the chapters, one to wrap the shaped value into a result.
     */
    override fun getReadingProgressForChapters(chapterIds: List<String>): Flow<DomainResult<Map<String, Float>>> {
        val requestFields = listOf(
            ChapterRequestField.Essential,
            ChapterRequestField.ReadingProgress,
        )

        return chaptersStorage.getChaptersByIds(chapterIds, requestFields)
            .mapLatest { getReadingProgressForChaptersTransform(it) }.mapLatest {
                readingProgressResult(it)
            }

    }

    /**
     * Forwards the map and request fields unchanged to upsertDomainChapters; nothing is fetched or
     * transformed here.
     */
    override suspend fun cacheChapters(
        chapterWithParentTitle: Map<String, List<DomainChapter>>,
        requestFields: List<ChapterRequestField>
    ) {
        chaptersStorage.upsertDomainChapters(chapterWithParentTitle, requestFields)
    }

    /**
     * Two separate try blocks: the first turns an exception thrown by the network call into an
     * error result, the second covers failures while mapping the returned chapters.
     */
    private suspend fun fetchDomainChaptersForTitles(
        dataCallable: suspend () -> DomainResult<Map<String, List<ICChapter>>>
    ): DomainResult<Map<String, List<DomainChapter>>> {
        val data = try {
            dataCallable()
        } catch (e: Exception) {
            return DomainResult.error(e)
        }

        try {
            // An ERROR status without an error object gets a generic exception, so callers always
            // find a non-null error on failure; any other status is treated as success.
            return if (data.status == DomainResult.Status.ERROR) {
                DomainResult.error(
                    data.error ?: Exception("Error when fetching ICChapter")
                )
            } else {
                // Titles keep their keys while chapters whose map call returns null are dropped,
                // so {"t1": [a, b]} with b mapping to null becomes {"t1": [A]}; null data yields
                // success with null data.
                DomainResult.success(data.data?.mapValues { chapter ->
                    chapter.value.mapNotNull { it.map(DomainChapter::class.java) }
                })
            }
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }

    override suspend fun fetchChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): DomainResult<Map<String, List<DomainChapter>>> {
        // Chapter fields are nested inside a Chapters title field next to Essential, so chapters
        // are requested through getTitleChaptersMap as part of a title request.
        val titleRequestFields = listOf(
            TitleRequestField.Essential,
            TitleRequestField.Chapters(
                DataRequestingValue(
                    emptyList(),
                    requestFields
                )
            )
        )

        val requestBody = DataRequestBody.getTitleRequestBody(titleIds, titleRequestFields)

        // When the built body has no ids the network is not called and an empty map is returned as
        // success.
        if (requestBody.ids.isEmpty()) return DomainResult.success(emptyMap())

        val fetchData = fetchDomainChaptersForTitles {
            icDataTransferService.getTitleChaptersMap(requestBody)
        }

        // Builds a new DomainResult from the status, data and error of the mapped result.
        return DomainResult(fetchData.status, fetchData.data, fetchData.error)
    }

    /**
     * Flat-list counterpart of fetchDomainChaptersForTitles with the same two-stage error handling
     * and null-dropping map step.
     */
    private suspend fun fetchDomainChapters(
        dataCallable: suspend () -> DomainResult<List<ICChapter>>
    ): DomainResult<List<DomainChapter>> {
        val data = try {
            dataCallable()
        } catch (e: Exception) {
            return DomainResult.error(e)
        }

        try {
            return if (data.status == DomainResult.Status.ERROR) {
                DomainResult.error(
                    data.error ?: Exception("Error when fetching ICChapter")
                )
            } else {
                // A list [a, b] where b maps to null becomes [A]; a null list stays null inside
                // the success result.
                DomainResult.success(data.data?.mapNotNull { it.map(DomainChapter::class.java) })
            }
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }

    override suspend fun fetchChapters(
        ids: List<String>,
        requestFields: List<ChapterRequestField>
    ): DomainResult<List<DomainChapter>> {
        val requestBody = DataRequestBody.getChapterRequestBody(ids, requestFields)
        // An empty request body returns an empty success without a network call.
        if (requestBody.ids.isEmpty()) return DomainResult.success(emptyList())

        val fetchData = fetchDomainChapters {
            icDataTransferService.getChapters(requestBody)
        }

        return DomainResult(fetchData.status, fetchData.data, fetchData.error)
    }

    /**
     * Each storage emission is converted with chapterReadingProgressResult; failures are routed to
     * the catch handler.
     */
    override suspend fun getChapterReadingProgress(chapterIds: List<String>): Flow<DomainResult<List<ChapterWithProgress>>> {
        return chaptersStorage.getChapterProgress(chapterIds).mapLatest { it.chapterReadingProgressResult() }
            .catch { emitChapterReadingProgressError(it) }
    }


    @Deprecated(
        message = "See getChaptersByTitles() function"
    )
    override fun chapterForTitles(titleIds: List<String>): Flow<DomainResult<Map<String, List<Chapter>>>> =
        flow {
            // Loading is emitted before storage is subscribed, so every collection sees it first;
            // catch sits on the outer flow and so also covers failures after loading.
            emit(DomainResult.loading())
            // distinctUntilChanged skips consecutive equal lists, so regrouping and conversion run
            // only when stored data actually changes.
            emitAll(
                chaptersStorage.getAll(titleIds)
                    .distinctUntilChanged()
                    .mapLatest { it.groupChapterEntitiesByTitleId() }
                    .mapLatest { it.toDomainChaptersByTitleId() }
            )
        }.catch { emitChapterForTitlesError(it) }

    @Deprecated(
        message = "See getNewChapterForTitles() function"
    )
    override fun newChapterForTitles(titleIds: List<String>): Flow<DomainResult<Map<String, List<Chapter>>>> =
        flow {
            emit(DomainResult.loading())
            emitAll(
                chaptersStorage.getNewChaptersForTitles(titleIds)
                    .distinctUntilChanged()
                    .mapLatest { it.groupChaptersByTitleId() }
                    .mapLatest { newChapterForTitlesResult(it) }
            )
        }.catch { emitNewChapterForTitlesError(it) }

    @Deprecated(
        message = "See getChapters() function"
    )
    override fun chapters(chapterIds: List<String>): Flow<DomainResult<List<Chapter>>> =
        flow {
            emit(DomainResult.loading())
            emitAll(
                flow<List<Chapter>> { chaptersStorage.get(chapterIds).collect(ChapterEntityToChapterCollector<Unit>(this)) }.mapLatest {
                    it.chaptersInOrder(
                        chapterIds
                    )
                }
            )
        }.catch { emitChapterError(it) }

    @Deprecated(
        message = "See getChapters() function"
    )
    override fun getPurchasedChapters(ids: List<String>): Flow<DomainResult<List<PurchasedChapter>>> =
        flow {
            emit(DomainResult.loading())
            // The wrapper around the purchased-chapter storage flow is emitted with emitAll, so
            // each of its values follows the loading value.
            emitAll(
                ChaptersRepositoryImplPurchasedChaptersMap(chaptersStorage.getPurchasedChapters(ids))
            )
        }.catch { getPurchasedChaptersCatch(it) }

    @Deprecated(
        message = "See getNotNewChaptersForTitles() function"
    )
    override fun notNewChapterForTitles(titleIds: List<String>): Flow<DomainResult<Map<String, List<Chapter>>>> =
        flow {
            // Same loading, distinct and two-step mapping pattern as chapterForTitles, over
            // chapters not marked new.
            emit(DomainResult.loading())
            emitAll(
                chaptersStorage.getNotNewChaptersForTitles(titleIds)
                    .distinctUntilChanged()
                    .mapLatest { it.group() }
                    .mapLatest { notNewChapterForTitlesResult(it) }
            )
        }.catch { emitNotNewChapterForTitlesError(it) }

    @Deprecated(
        message = "See getChaptersWithProgressForTitles() function"
    )
    override fun chapterIdsWithProgressForTitles(titleIds: List<String>): Flow<DomainResult<Pair<Map<String, List<String>>, Map<String, List<String>>>>> =
        flow {
            emit(DomainResult.loading())
            // Reads all chapters of the titles, regroups by title on each distinct change, and
            // derives the pair of id maps from the grouped chapters.
            emitAll(
                chaptersStorage.getAll(titleIds)
                    .distinctUntilChanged()
                    .mapLatest { groupChaptersByTitle(it) }
                    .mapLatest { it.chapterIdsWithProgressByTitleId() }
            )
        }.catch { emitChapterIdsWithProgressError(it) }

    @Deprecated(
        "See cacheChapters() function. Update value of purchased info and add ChapterRequestField.Monetization to request fields",
    )
    override suspend fun savePurchasedChapters(list: List<PurchasedChapter>) {
        // firstOrNull takes one snapshot of the storage flow; if it completes without emitting, no
        // chapter counts as stored.
        val listExistsChapterIds = chaptersStorage.get(list.map { it.id })
            .firstOrNull()?.map { it.id } ?: emptyList()

        // When every id in the list is already stored the method returns without writing.
        if (listExistsChapterIds.size == list.size) return

        // Example: list [c2 of t2, c3 of t3] with neither stored gives newChapters [c2, c3]; if t2
        // is stored the lookup below finds t2, and purchaseChapters becomes [c3].
        val newChapters = list.filter { !listExistsChapterIds.contains(it.id) }

        val listExistsTitleChapterIds = titlesStorage.essentialTitles(
            newChapters.map { it.titleId })
            .firstOrNull()?.map { it.id } ?: emptyList()

        // The filter runs over the whole input list, while the title lookup above only covered
        // titles of the new chapters.
        val purchaseChapters = list
            .filter { !listExistsTitleChapterIds.contains(it.titleId) }
        // The DAO is taken before the transaction and handed to the three-argument
        // savePurchasedChapters overload that runs inside it.
        val titleDao = database.titleDao()
        database.withTransaction {
            savePurchasedChapters(titleDao, purchaseChapters, newChapters)
        }
    }

    @Deprecated(
        message = "See getChaptersHaveProgressForTitles() function"
    )
    /**
     * Makes one storage call per title in sequence; every given title gets a key, and a repeated
     * title id overwrites its earlier entry.
     */
    override suspend fun chaptersHasReadingProgress(titleIds: List<String>): Map<String, List<String>> {
        return hashMapOf<String, List<String>>().apply {
            titleIds.forEach { titleId ->
                this[titleId] = chaptersStorage.chaptersHasReadingProgress(titleId)
            }
        }
    }

    @Deprecated(
        message = "See getAllChaptersHaveProgress() function"
    )
    /**
     * Groups stored entities by title and maps chapter id to progress, dropping entities with null
     * progress: [(c1, t1, 0.5), (c2, t1, null), (c3, t2, 1.0)] gives {t1: {c1: 0.5}, t2: {c3:
     * 1.0}}; a title whose progress values are all null gets an empty inner map, and no rows give
     * an empty HashMap.
     */
    override suspend fun chaptersHasReadingProgress(): Map<String, Map<String, Float>> {
        return chaptersStorage.chaptersHasReadingProgress().takeIf { it.isNotEmpty() }
            ?.groupBy { it.titleId }
            ?.mapValues { map ->
                map.value.mapNotNull { entity ->
                    entity.progress?.let { entity.id to it }
                }.toMap()
            }?.toMap() ?: hashMapOf()
    }

    @Deprecated(
        message = "See getNewChaptersForTitles() function"
    )
    /**
     * Returns plain chapter lists: no loading value, no DomainResult wrapping and no catch, so
     * storage errors reach the collector.
     */
    override fun newChapters(titleId: String, isAsc: Boolean): Flow<List<Chapter>> {
        return flow<List<Chapter>> { chaptersStorage.getNewChaptersOfTitle(titleId, isAsc).collect(ChapterEntityToChapterCollector<Unit>(this)) }
    }

    /**
     * Each chapter is converted with its map key as the title id before writing; exceptions are
     * not caught here and propagate to the calling cache methods.
     */
    private suspend fun doCache(input: Map<String, List<Chapter>>) {
        val chapters = input.mapValues { entry ->
            entry.value.map { it.toEntity(entry.key) }
        }
        // cacheTitleChapters receives a HashMap copy of the converted map and runs inside one Room
        // transaction, so a failure rolls back all titles together.
        database.withTransaction {
            cacheTitleChapters(HashMap(chapters))
        }
    }

    @Deprecated(
        message = "See cacheChapters() function"
    )
    /**
     * Failures are swallowed and only a fixed verbose message is logged, without the exception.
     */
    override suspend fun cache(input: Map<String, List<Chapter>>) {
        runCatching {
            doCache(input)
        }.onFailure {
            Log.v(TAG, "Error when cache list chapters")
        }
    }

    @Deprecated(
        message = "See getChapters() function and add request field ChapterRequestField.ParentTitle to get its parent title"
    )
    /**
     * Emits loading, then a result for each title id value that storage emits for the chapter.
     */
    override fun getTitleIdFromChapterId(chapterId: String): Flow<DomainResult<String>> =
        flow {
            emit(DomainResult.loading())
            emitAll(
                chaptersStorage.getTitleIdFromChapterId(chapterId)
                    .mapLatest { titleIdResult(it) }
            )
        }.catch { emitTitleIdError(it) }

    @Deprecated(
        message = "See getChaptersForTitles() function"
    )
    /**
     * Streams one title's chapters in the order set by isAsc, converting each distinct list and
     * checking it through checkChapters.
     */
    override fun chapters(
        titleId: String,
        isAsc: Boolean
    ): Flow<DomainResult<List<Chapter>>> =
        flow {
            emit(DomainResult.loading())
            emitAll(
                chaptersStorage.getAll(titleId, isAsc).distinctUntilChanged()
                    .mapLatest { it.mapToDomainEntities() }.mapLatest { it.checkChapters() }
            )
        }.catch { emitChapterError(it) }

    @Deprecated(
        message = "See getScheduleChaptersForTitles() function"
    )
    /**
     * Scheduled-chapter counterpart of the single-title chapters stream, with the same loading and
     * error handling.
     */
    override fun scheduleChapters(
        titleId: String,
        isAsc: Boolean
    ): Flow<DomainResult<List<Chapter>>> =
        flow {
            emit(DomainResult.loading())
            emitAll(
                chaptersStorage.scheduleChapters(titleId, isAsc).distinctUntilChanged()
                    .mapLatest { it.mapToDomainEntities() }.mapLatest { it.toChaptersResult() }
            )
        }.catch { emitChapterError(it) }

    /**
     * Wraps the single title into a map for doCache; on failure the stack trace is printed and a
     * fixed error message is logged.
     */
    @Deprecated("See cacheChapters() function")
    override suspend fun cacheChapters(titleId: String, chapters: List<Chapter>) {
        runCatching {
            doCache(hashMapOf(titleId to chapters))
        }.onFailure {
            it.printStackTrace()
            Log.e("DetailTitleRepository", "cacheChapters ${Unit}")
        }
    }

    /**
     * Pass-through to storage; the flow can emit null.
     */
    override fun getCommentThread(chapterOID: String): Flow<CommentThread?> =
        chaptersStorage.getCommentThread(chapterOID)

    /**
     * Returns whatever Boolean storage reports for the update.
     */
    override suspend fun updateCommentCount(
        chapterOID: String,
        threadOID: String,
        count: Int
    ): Boolean =
        chaptersStorage.updateCommentCount(chapterOID, threadOID, count)

    /**
     * Upserts a SyncTitle built only from the title id before writing the chapter; the two writes
     * are not in one transaction, so if the chapter write throws, the title upsert stays and the
     * method returns false.
     */
    override suspend fun upsertChapterWithCommentInfo(chapterWithCommentInfo: ChapterWithCommentInfo): Boolean {
        return try {
            val stubTile = SyncTitle(chapterWithCommentInfo.titleId)
            titlesStorage.upsertAllSyncedTitles(listOf(stubTile))
            chaptersStorage.upsertChapterWithCommentInfo(chapterWithCommentInfo)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Clears progress only for the given titles; the overload below clears it for all of them.
     */
    override suspend fun clearAllReadingProgress(titleIds: List<String>) {
        chaptersStorage.clearReadingProgress(titleIds)
    }

    override suspend fun clearAllReadingProgress() {
        chaptersStorage.clearReadingProgress()
    }

    /**
     * All clears and decrements run in one transaction, so an exception undoes every title's
     * changes; decreaseDownloadedChapter is called once per map entry, even when its id list is
     * empty.
     */
    override suspend fun clearDownloadedChapters(input: Map<String, List<String>>) {
        database.withTransaction {
            val chapterDao = database.chapterDao()
            val titleDao = database.titleDao()
            for ((titleId, value) in input) {
                chapterDao.clearDownload(value)
                titleDao.decreaseDownloadedChapter(titleId)
            }
        }
    }

    /**
     * Same storage call as clearAllReadingProgress with a one-item list, but failures are printed
     * and logged instead of thrown.
     */
    override suspend fun clearAllChapterProgress(titleId: String) {
        runCatching {
            chaptersStorage.clearReadingProgress(listOf(titleId))
        }.onFailure {
            it.printStackTrace()
            Log.e("DetailTitleRepository", "clearAllChapterProgress ${Unit}")
        }
    }

    /**
     * Failures while clearing the new flag are printed and logged rather than thrown.
     */
    override suspend fun clearNewChapters(titleId: String) {
        runCatching {
            chaptersStorage.clearNewChapter(titleId)
        }.onFailure {
            it.printStackTrace()
            Log.e("DetailTitleRepository", "clearNewChapters ${Unit}")
        }
    }

    /**
     * Pass-through flow from storage for the given title.
     */
    override fun countReadChaptersFromId(titleId: String): Flow<Int> =
        chaptersStorage.countReadChaptersFromId(titleId)

    override suspend fun clearIsPurchasedChapters() {
        chaptersStorage.clearIsPurchasedChapters()
    }

    override suspend fun countChaptersReadingProgress(): Int =
        chaptersStorage.countChaptersReadingProgress()

    /**
     * True when storage counts at least one chapter with reading progress.
     */
    override suspend fun hasChapterReadingProgress(): Boolean =
        chaptersStorage.countChaptersReadingProgress() > 0

    /**
     * Runs the reset inside a transaction; any failure is swallowed with a verbose log, so callers
     * cannot tell it failed.
     */
    override suspend fun resetNewReadChapters(ids: List<String>) {
        runCatching {
            database.withTransaction {
                chaptersStorage.resetNewReadChapters(ids)
            }
        }.onFailure {
            Log.v(TAG, "Error when reset new read chapters")
        }
    }

    /**
     * Same transaction and swallow-and-log handling as resetNewReadChapters.
     */
    override suspend fun markNewChapters(ids: List<String>) {
        runCatching {
            database.withTransaction {
                chaptersStorage.markNewChapters(ids)
            }
        }.onFailure {
            Log.v(TAG, "Error when mark new list chapters")
        }
    }

    /**
     * The chapter exists when storage returns a non-null, non-empty value for the id; null and
     * empty both give false.
     */
    override suspend fun isExistedChapter(chapterId: String): Boolean {
        val chapter = chaptersStorage.getChapterId(chapterId)
        return chapter.isNullOrEmpty().not()
    }

    /**
     * Each map entry becomes one entity, so {"c1": 0.4f} yields [ChapterProgressEntity("c1",
     * 0.4f)]; an empty map passes an empty list to storage.
     */
    override suspend fun updateReadingProgress(progress: Map<String, Float>) {
        val progressEntities = progress.map {
            ChapterProgressEntity(it.key, it.value)
        }
        chaptersStorage.updateChapterProgress(progressEntities)
    }
}
