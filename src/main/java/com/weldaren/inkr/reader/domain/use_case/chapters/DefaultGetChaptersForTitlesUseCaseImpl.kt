/*
 * Loads the chapters of a set of titles, keyed by title ID, and attaches each chapter's locked
 * status for the current user. The execute method resolves the title IDs and hands them to
 * getChaptersForTitles, which reads the database, the network or both, depending on the strategy.
 * It then drops chapters that lack compulsory fields and combines the result with the user's
 * payment info and rent data before the lock calculation runs. Network results are written back to
 * the database, and unpublished chapters are pruned, in the branches that call cacheChapters. For
 * DATABASE_THEN_NETWORK, that write happens only when isDataChanged detects a difference.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.ChapterIdentifiersProviderType
import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isEqualTo
import com.weldaren.inkr.reader.domain.utils.isValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own; each call to execute builds a fresh cold flow from the
 * injected repositories and use cases.
 */
@Suppress("SpellCheckingInspection")
class DefaultGetChaptersForTitlesUseCaseImpl(
    internal val chaptersRepository: ChaptersRepository,
    private val userRepository: UserRepository,
    private val paymentServiceManager: PaymentServiceManager,
    private val calculateDomainChaptersLockedStatusUseCase: CalculateDomainChaptersLockedStatusUseCase,
    internal val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
) : GetChaptersForTitlesUseCase {
    /**
     * Returns a flow whose first value is a loading result. Its later values depend on the chosen
     * strategy, on the payment info updates that are observed and on each change to rent data.
     */
    override fun execute(
        iProviderType: ChapterIdentifiersProviderType,
        requestingValue: DataRequestingValue<ChapterRequestField>,
        strategy: DataRequestingStrategy,
        observePaymentInfo: Boolean
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>> {
        // Both branches wrap the IDs in a cold flow, so the suspending getTitleIds runs only when
        // the returned flow is collected, and once per collection.
        val idsStream = when (iProviderType) {
            is ChapterIdentifiersProviderType.AwaitForTitles -> flow { emit(iProviderType.getTitleIds()) }
            is ChapterIdentifiersProviderType.SpecificTitles -> flow { emit(iProviderType.titleIds) }
        }
        // flatMapLatest cancels any earlier chapter load if new IDs arrive. onStart emits loading
        // before the IDs are resolved. The catch only handles exceptions from the steps above it
        // and turns them into an error result with no data.
        val chapterResultStream = idsStream
            .map { ids -> ids.toList() }
            .flatMapLatest { ids -> getChaptersForTitles(ids, requestingValue, strategy) }
            .onStart { emit(DomainResult.loading()) }
            .mapLatest { result ->
                DomainResult(
                    result.status,
                    result.data?.mapValues { (_, chapters) ->
                        chapters.filter { it.isValid(requestingValue.compulsory) }
                    },
                    result.error
                )
            }
            .catch { e -> emit(DomainResult.error(e, null)) }
            .distinctUntilChanged()
        // With observePaymentInfo false, only the first user info is taken. Once that flow
        // completes, combine keeps using its last value, so later payment changes do not update
        // lock status.
        val userInfoStream = if (observePaymentInfo) {
            paymentServiceManager.cachedCurrentUserInfo()
        } else {
            paymentServiceManager.cachedCurrentUserInfo().take(1)
        }
        // combine emits nothing until the chapter, user info and rent streams have each produced a
        // value. Null rent data becomes an empty map.
        return combine(
            chapterResultStream,
            userInfoStream,
            userRepository.getRentChapterData().map { rentsData -> rentsData.data?.data ?: mapOf() },
        ) { chapterResult, userInfo, chapterRents ->
            when (chapterResult.status) {
                DomainResult.Status.SUCCESS -> {
                    // An empty or null chapter map skips the lock calculation and yields
                    // success(null). For example, a title list whose chapters were all filtered
                    // out by validity gives an empty list per title, but the map is not empty, so
                    // the calculation still runs.
                    chapterResult.data?.takeIf { it.isNotEmpty() }?.let {
                        DomainResult.success(calculateDomainChaptersLockedStatusUseCase.execute(it, userInfo, chapterRents))
                    } ?: DomainResult.success(null)
                }

                else -> DomainResult(chapterResult.status, null, chapterResult.error)
            }
        }.distinctUntilChanged()
    }

    /**
     * Returns one flow per strategy. The single-shot branches finish after their emissions, while
     * the observing branches keep emitting as the database changes.
     */
    internal fun getChaptersForTitles(
        titleIds: List<String>,
        requestingValue: DataRequestingValue<ChapterRequestField>,
        strategy: DataRequestingStrategy
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>> {
        // Removes duplicate IDs and keeps the first occurrence order: ["a", "b", "a"] becomes
        // ["a", "b"].
        val ids = titleIds.toSet().toList()
        val fields = requestingValue.fields
        return when (strategy) {
            // Emits exactly one value, and never writes the fetched chapters to the database.
            DataRequestingStrategy.ONLY_FROM_NETWORK -> flow {
                val result = chaptersRepository.fetchChaptersForTitles(
                    ids,
                    requestFields = fields
                )
                // When reading progress is requested, fill it in from the local store
                if (result.status == DomainResult.Status.SUCCESS && fields.any { it is ChapterRequestField.ReadingProgress }) {
                    // A success with null data is emitted as success of an empty map.
                    val data = result.data ?: mapOf()
                    emit(DomainResult.success(buildMap {
                        // Runs one local reading progress query per title. Chapters without stored
                        // progress get 0f. apply mutates the fetched chapter objects in place.
                        data.forEach { (manga, chapters) ->
                            val readingProgresses = chaptersRepository
                                .getReadingProgressForChapters(chapters.map { c -> c.id })
                                .firstSuccessOrError()
                                .data ?: mapOf()
                            put(
                                manga,
                                chapters.map { chapter ->
                                    chapter.apply { readingProgress = readingProgresses[chapter.id] ?: 0f }
                                }
                            )
                        }
                    }))
                } else {
                    emit(result)
                }
            }

            // Emits a single value, the one picked by firstSuccessOrError from the repository
            // flow, and then completes.
            DataRequestingStrategy.SINGLE_FROM_DATABASE -> flow {
                val result = chaptersRepository.getChaptersForTitles(
                    ids,
                    requestFields = fields
                )
                emit(result.firstSuccessOrError())
            }

            // Passes the repository's database flow through unchanged, so every database change is
            // emitted.
            DataRequestingStrategy.OBSERVE_FROM_DATABASE -> chaptersRepository.getChaptersForTitles(
                ids,
                requestFields = fields
            )

            // Emits the cached state first, then always fetches from the network, even when the
            // cache is present.
            DataRequestingStrategy.DATABASE_THEN_NETWORK -> flow {
                val dataInDatabase =
                    chaptersRepository.getChaptersForTitles(
                        ids,
                        requestFields = fields
                    )
                        .firstSuccessOrError()
                        .data
                // If cached data is null or empty -> show loading, else show cached data
                if (dataInDatabase.isNullOrEmpty()) {
                    emit(DomainResult.loading(null))
                } else {
                    emit(DomainResult.success(dataInDatabase))
                }
                // A network loading status falls into the empty else branch and emits nothing
                // further.
                val resultFromNetwork =
                    chaptersRepository.fetchChaptersForTitles(
                        ids,
                        requestFields = fields
                    )
                when (resultFromNetwork.status) {
                    DomainResult.Status.SUCCESS -> {
                        val data = resultFromNetwork.data ?: mapOf()
                        // Without a reading progress request, the fetched data is kept as is
                        val dataToEmit = if (fields.none { it is ChapterRequestField.ReadingProgress }) {
                            data
                        } else {
                            // Copies reading progress from the cached chapter with the same ID,
                            // using a linear search per chapter. A title missing from the cache
                            // keeps its fetched chapters as they are. For example, cached A:[1
                            // with 0.5] and fetched A:[1, 2] gives 1 with 0.5 and 2 with 0f.
                            buildMap {
                                data.forEach { (manga, chapters) ->
                                    put(
                                        manga,
                                        dataInDatabase?.get(manga)?.let { cachedChapters ->
                                            chapters.map { chapter ->
                                                chapter.apply {
                                                    readingProgress = cachedChapters
                                                        .firstOrNull { c -> c.id == chapter.id }?.readingProgress
                                                        ?: 0f
                                                }
                                            }
                                        } ?: chapters
                                    )
                                }
                            }
                        }
                        // The network data is emitted before the database write, so the collector
                        // sees it even if caching later throws.
                        emit(DomainResult.success(dataToEmit))
                        // Compares against an empty map when nothing was cached, which makes any
                        // non-empty fetch count as changed, as long as fields were requested.
                        if (dataToEmit.isDataChanged(dataInDatabase ?: mapOf(), fields)) {
                            // Caches first and then deletes unpublished chapters. It passes the
                            // fetched chapter IDs per title, so the deletion works against what
                            // the network just returned.
                            withContext(Dispatchers.IO) {
                                chaptersRepository.cacheChapters(dataToEmit, fields)
                                deleteUnpublishedChaptersUseCase.execute(dataToEmit.mapValues { (_, chapters) -> chapters.map { chapter -> chapter.id } })
                            }
                        }
                    }

                    DomainResult.Status.ERROR -> {
                        // For failure case: If cached data is null or empty -> throw error, else do nothing
                        if (dataInDatabase.isNullOrEmpty()) {
                            emit(resultFromNetwork)
                        }
                    }

                    else -> {}
                }
            }

            // Fetches only when the cache is empty or some cached chapter fails the compulsory
            // validity check. In every case it ends by observing the database.
            DataRequestingStrategy.FETCH_NETWORK_IF_NEEDED -> flow {
                val dataInDatabase =
                    chaptersRepository.getChaptersForTitles(
                        ids,
                        requestFields = fields
                    ).firstSuccessOrError()
                // If cached data doesn't exist -> Fetch data from network
                // If any of the chapters is invalid -> Fetch data from network.
                if (
                    dataInDatabase.data.isNullOrEmpty() ||
                    dataInDatabase.data?.values?.any { chapters -> chapters.any { !it.isValid(requestingValue.compulsory) } } == true
                ) {
                    // A failed fetch is not emitted. The flow falls through to the database
                    // observation, which may still show stale or empty data.
                    val fetchResult =
                        chaptersRepository.fetchChaptersForTitles(
                            ids,
                            requestFields = fields
                        )
                    if (fetchResult.status == DomainResult.Status.SUCCESS) {
                        emit(fetchResult)
                        // A successful but empty fetch is emitted yet not cached, so the database
                        // observation that follows reflects only earlier data.
                        fetchResult.data.takeIf { it.isNullOrEmpty().not() }?.let {
                            withContext(Dispatchers.IO) {
                                chaptersRepository.cacheChapters(it, fields)
                                deleteUnpublishedChaptersUseCase.execute(it.mapValues { (_, chapters) -> chapters.map { chapter -> chapter.id } })
                            }
                        }
                    }
                }
                // After fetching data, emit data from database by using a listener
                emitAll(chaptersRepository.getChaptersForTitles(ids, requestFields = fields))
            }

            // Each inner flow starts with loading, so combine emits at once. The result is the
            // network result only when it is an error. Otherwise the database result wins, so
            // fetched chapters appear only after caching makes the database flow emit again.
            DataRequestingStrategy.ALWAYS_OBSERVE -> {
                // Load from both database and network.
                // Error of this strategy only occurs when loading data from network fails.
                combine(flow {
                    emit(DomainResult.loading())
                    emitAll(chaptersRepository.getChaptersForTitles(ids, requestFields = fields))
                }, flow {
                    emit(DomainResult.loading())
                    val resultFromNetwork =
                        chaptersRepository.fetchChaptersForTitles(
                            ids,
                            requestFields = fields
                        )
                    when (resultFromNetwork.status) {
                        DomainResult.Status.SUCCESS -> {
                            val data = resultFromNetwork.data
                            if (!data.isNullOrEmpty()) {
                                // Emitted so the combined flow sees a success status, which lets
                                // the database value pass through. The write happens afterwards on
                                // the IO dispatcher.
                                emit(resultFromNetwork)
                                withContext(Dispatchers.IO) {
                                    chaptersRepository.cacheChapters(data, fields)
                                    deleteUnpublishedChaptersUseCase.execute(data.mapValues { (_, chapters) -> chapters.map { chapter -> chapter.id } })
                                }
                            } else {
                                // An empty network success is not cached and does not override the
                                // database value.
                                emit(DomainResult.success(null))
                            }
                        }

                        DomainResult.Status.ERROR -> {
                            // Substitutes a generic exception when the failed result carries no
                            // error, so the error result always holds one.
                            emit(
                                DomainResult.error(
                                    resultFromNetwork.error
                                        ?: Exception("Error when load Chapters from network"),
                                    null
                                )
                            )
                        }

                        else -> {}
                    }
                }) { dataFromDb, dataFromNw ->
                    if (dataFromNw.status == DomainResult.Status.ERROR) dataFromNw else dataFromDb
                }
            }
        }
    }

    /**
     * Reports a change for titles or chapters that are new, chapters whose requested fields
     * differ, or cached chapters missing from a fetched title. Titles present only in the cached
     * map are not detected. Example: cached {A:[1,2]}, new {A:[1]} with equal fields gives true.
     */
    private fun Map<String, List<DomainChapter>>.isDataChanged(
        other: Map<String, List<DomainChapter>>,
        requestFields: List<ChapterRequestField>,
    ): Boolean {
        // With no requested fields there is nothing to compare, so the fetched data never counts
        // as changed, and DATABASE_THEN_NETWORK then skips caching.
        if (requestFields.isEmpty()) return false
        forEach { (title, newChapters) ->
            val oldChapters = other[title]?.associateBy { it.id } ?: run {
                return true
            }
            // Comparing ID sets catches chapters that were added or removed. Duplicate IDs in the
            // new list collapse, so [1, 1] against cached [1] is not a change by itself.
            if (oldChapters.keys != newChapters.map { it.id }.toSet()) return true

            newChapters.forEach { newChapter ->
                val oldChapter = oldChapters[newChapter.id] ?: run {
                    return true
                }

                // Only the requested fields are compared. A difference in a field that was not
                // requested does not trigger a write.
                if (!newChapter.isEqualTo(oldChapter, requestFields)) {
                    return true
                }
            }
        }

        // Reached only when every fetched title exists in the cache with the same chapter IDs and
        // equal requested fields.
        return false
    }
}
