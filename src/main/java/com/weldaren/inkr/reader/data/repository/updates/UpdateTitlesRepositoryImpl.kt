/*
 * Serves update-related title data to the domain layer: list and detail flows read TitlesStorage
 * queries and wrap each emission in a DomainResult. The clear methods stamp subscribed-title open
 * dates and reset new-chapter flags inside one Room transaction. fetchTitle pulls remote details
 * through ICDataTransferService and maps them twice, first to ICUpdateDetailTitle and then to
 * UpdateDetailTitle. Nothing is stored until cache is called with the result.
 */
package com.weldaren.inkr.reader.data.repository.updates

import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.mapper.title.updateDetailTitleEntity
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.SubscribedTitleStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.UpdateDetailTitle
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICUpdateDetailTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.exception.ICTitleNotAvailableException
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.observeLocalObjects
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Both clear methods cast subscribedTitleStorage to SubscribedTitleStorage, so the injected
 * instance must be that subtype. Otherwise the cast throws, and the surrounding catch only logs
 * it.
 */
internal class UpdateTitlesRepositoryImpl(
    private val database: INKRDatabase,
    private val subscribedTitleStorage: LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed>,
    private val icDataTransferService: ICDataTransferService,
    private val titlesStorage: TitlesStorage,
    private val chaptersStorage: ChaptersStorage,
    private val icdClient: ICDClient,
) : UpdateTitlesRepository {
    /**
     * A null search is turned into an empty string by orEmpty before the storage query runs.
     */
    override fun titles(search: String?): Flow<DomainResult<List<UpdateTitle>>> {
        return flow {
            // Loading is emitted once before the first query result. Any exception upstream ends
            // the flow with a single error emission from catch.
            emit(DomainResult.loading())

            // distinctUntilChanged drops an emitted list equal to the previous one, so collectors
            // see no repeated success for unchanged data.
            emitAll(
                titlesStorage.updatedTitles(search.orEmpty())
                    .distinctUntilChanged()
                    .map {
                        // mapNotNull drops every model whose map returns null, so the result can
                        // be shorter than the query rows.
                        it.mapNotNull { model ->
                            model.map(UpdateTitle::class.java)
                        }
                    }
                    .mapLatest { DomainResult.success(it) }
            )
        }.catch { e ->
            emit(DomainResult.error(e))
        }
    }
    /**
     * Unlike the other flows, this one has no loading state, and a failure emits an empty list.
     * Callers cannot tell an error from having no synced titles.
     */
    override fun syncedUpdateTitles(): Flow<List<LibrarySyncedTitleWithUpdatedChapters>> {
        return flow {
            emitAll(
                titlesStorage.syncedUpdatedTitles()
                    .distinctUntilChanged()
                    .map { it.mapNotNull { model ->
                        model.map(LibrarySyncedTitleWithUpdatedChapters::class.java)
                    }}
            )
        }.catch { e ->
            emit(listOf())
        }
    }

    /**
     * Same pipeline as the search variant, but the query is keyed by the given title ids.
     */
    override fun titles(titleIds: List<String>): Flow<DomainResult<List<UpdateTitle>>> {
        return flow {
            emit(DomainResult.loading())

            emitAll(
                titlesStorage.updateTitles(titleIds)
                    .distinctUntilChanged()
                    .map {
                        it.mapNotNull { model ->
                            model.map(UpdateTitle::class.java)
                        }
                    }
                    .mapLatest { DomainResult.success(it) }
            )
        }.catch { e ->
            emit(DomainResult.error(e))
        }
    }

    override suspend fun clearNewChapters(titleIds: List<String>) {
        try {
            // The transaction makes the open-date updates and the chapter-flag clearing commit or
            // roll back together. Date().time is read per title, so the stamps can differ
            // slightly.
            database.withTransaction {
                titleIds.forEach {
                    (subscribedTitleStorage as SubscribedTitleStorage).updateOpenDate(it, Date().time)
                }
                chaptersStorage.clearNewChapters(titleIds)
            }
        } catch (e: Throwable) {
            // Failures are printed and logged, not rethrown, so callers cannot see whether the
            // clear happened.
            e.printStackTrace()
            Log.e("UpdatesRepositoryImpl", "clearNewChapters ${Unit}")
        }
    }

    override suspend fun clearAllNewChapters() {
        try {
            // The ids are read before and outside the transaction.
            val titleIds = chaptersStorage.getAllTitleHasNewChapter()
            // Only the first emission of the local objects is used. If the flow is empty or has no
            // success data, titles is null and every id falls back to the current time.
            val titles =
                icdClient.observeLocalObjects<IKTitle>(titleIds)
                    .firstOrNull()
                    ?.successData()
            // Example: if title A has a latest-chapter date X and title B has none, A's open date
            // becomes X and B's becomes now.
            val titleLatestChapterFirstPublishedDates = HashMap<String, Date?>().apply {
                titles?.forEach {
                    put(it.oid, it.latestChapterFirstPublishedDate)
                }
            }
            database.withTransaction {
                titleIds.forEach {
                    (subscribedTitleStorage as SubscribedTitleStorage).updateOpenDate(
                        it,
                        (titleLatestChapterFirstPublishedDates[it] ?: Date()).time
                    )
                }
                // This clears flags for every title, not only titleIds, so flags set after the
                // earlier read are cleared too, without an open-date update.
                chaptersStorage.clearAllNewChapters()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e("UpdatesRepositoryImpl", "clearAllNewChapters ${Unit}")
        }
    }

    override fun title(titleId: String): Flow<DomainResult<UpdateDetailTitle>> {
        return flow {
            emit(DomainResult.loading())
            // There is no distinctUntilChanged here, so every storage emission is mapped and
            // emitted again as success.
            emitAll(titlesStorage.updateDetailEntity(titleId).map { it.map(UpdateDetailTitle::class.java) }
                .mapLatest { DomainResult.success(it) })
        }.catch { e ->
            emit(DomainResult.error(e))
        }
    }

    override suspend fun fetchTitle(dataRequestBody: DataRequestBody): DomainResult<List<UpdateDetailTitle>> {
        return try {
            val titleKeys: List<String> = dataRequestBody.ids
            val response = icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)

            // An error status keeps the response's own error when present. Otherwise a generic
            // exception is used.
            if (response.status == DomainResult.Status.ERROR) {
                DomainResult.error(
                    response.error
                        ?: Exception("Error when loading titles catalog"),
                    null
                )
            } else {
                response.data?.let {
                    val result =
                        it.mapNotNull { model -> model.map(ICUpdateDetailTitle::class.java) }
                    // The empty and unavailable checks only apply when exactly one id was
                    // requested. With several ids, dropped items just shorten the list, and
                    // unavailable titles pass through.
                    if (titleKeys.size == 1 && result.isEmpty()) {
                        return DomainResult.error(Exception("Error when map ICUpdateDetailTitle"))
                    }

                    // Only an explicit false counts as unavailable; a null isAvailable is treated
                    // as available.
                    if (titleKeys.size == 1 && result.firstOrNull()?.isAvailable == false) {
                        return DomainResult.error(
                            ICTitleNotAvailableException(
                                "Title ${
                                    result.firstOrNull()?.id
                                } not available"
                            )
                        )
                    }
                    val detailTitles =
                        result.mapNotNull { model -> model.map(UpdateDetailTitle::class.java) }

                    if (titleKeys.size == 1 && detailTitles.isEmpty()) {
                        return DomainResult.error(Exception("Detail title is null"))
                    }

                    return DomainResult.success(detailTitles)
                } ?: DomainResult.error(Exception("Update title is null"))
            }
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

    override suspend fun cache(detailTitles: List<UpdateDetailTitle>) {
        // Every detail title is converted with updateDetailTitleEntity and upserted in one call.
        // Exceptions are not caught here and reach the caller.
        titlesStorage.upsertUpdateDetailEntity(detailTitles.map {
            it.updateDetailTitleEntity()
        })
    }

}
