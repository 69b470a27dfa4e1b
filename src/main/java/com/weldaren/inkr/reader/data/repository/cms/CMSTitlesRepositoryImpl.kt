/*
 * Connects the CMS title catalogue to the domain layer by turning network and local storage data
 * into DomainResult values. The read methods observe TitlesStorage as flows and map stored rows
 * into CMSCatalogTitle lists. distinctUntilChanged keeps identical consecutive storage lists from
 * being delivered again. fetchTitles asks CMSDataTransferService for titles and converts them
 * without storing them. add is the only method here that writes titles into storage.
 */
package com.weldaren.inkr.reader.data.repository.cms

import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.mapper.title.cms.cmsTitleEntity
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.repository.cms.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber
import java.util.Date

class CMSTitlesRepositoryImpl(
    private val cmsDataTransferService: CMSDataTransferService,
    private val titlesStorage: TitlesStorage,
) : CMSTitlesRepository {

    override fun titles(): Flow<DomainResult<List<CMSCatalogTitle>>> = flow {
        // Loading is emitted first, so collectors see it before storage delivers anything.
        emit(DomainResult.loading())
        emitAll(
            flow {
                emitAll(titlesStorage.allCmsTitles().distinctUntilChanged().map { entries ->
                    entries.mapNotNull { it.cmsCatalogTitle() }
                })
            }.mapLatest { DomainResult.success(it) }
        )
    }.catch {
        // A failure from storage or from mapping ends the flow with one error value instead of
        // throwing to the collector.
        emit(DomainResult.error(it))
    }

    /**
     * Unlike titles(), this emits no loading value and has no catch, so storage errors reach the
     * collector as exceptions.
     */
    override fun titles(titleIds: List<String>): Flow<DomainResult<List<CMSCatalogTitle>>> = flow {
        emitAll(
            titlesStorage.cmsTitles(titleIds).distinctUntilChanged().map { entries ->
                entries.mapNotNull { it.cmsCatalogTitle() }
            })
    }.mapLatest {
        DomainResult.success(it)
    }

    override suspend fun fetchTitles(): DomainResult<List<CMSCatalogTitle>> {
        return try {
            cmsDataTransferService.getTitles().let { result ->
                try {
                    // An ERROR status is replaced by an error with a fixed message, so the
                    // service's own error is not passed on.
                    if (result.status == DomainResult.Status.ERROR) {
                        return DomainResult.error(Exception("fail to fetched data from cms"), null)
                    }
                    // Each transfer's tid is used as both id and tid. A missing release status
                    // becomes ONGOING. Both dates fall back from updatedAt to createdAt to the
                    // current time. If data is null, !! throws and the inner catch returns it as
                    // an error.
                    result.data?.map { cmsTitleTransfer ->
                        CMSCatalogTitle(
                            id = cmsTitleTransfer.tid,
                            tid = cmsTitleTransfer.tid,
                            name = cmsTitleTransfer.name,
                            thumbnailImage = null,
                            numOfChapters = 0,
                            status = cmsTitleTransfer.releaseStatus ?: TitleStatus.ONGOING,
                            latestChapterPublishedDate =
                                cmsTitleTransfer.updatedAt ?: cmsTitleTransfer.createdAt ?: Date(),
                            lastUpdated = cmsTitleTransfer.updatedAt ?: cmsTitleTransfer.createdAt
                            ?: Date(),
                            readingStyle = cmsTitleTransfer.readingStyle,
                            readingDirection = cmsTitleTransfer.readingDirection
                        )
                    }.let { DomainResult.success(it!!) }
                } catch (e: Exception) {
                    return DomainResult.error(e, null)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as an error
            // result.
            throw e
        } catch (e: Exception) {
            return DomainResult.error(e, null)
        }
    }

    override fun searchTitles(searchString: String?): Flow<DomainResult<List<CMSCatalogTitle>>> {
        // A null or empty query returns one empty success list and never queries storage.
        return if(searchString.isNullOrEmpty()){
            flow {
                emit(DomainResult.success(emptyList<CMSCatalogTitle>()))
            }
        } else {
            flow {
                emitAll(titlesStorage.searchCmsTitles(searchString).distinctUntilChanged().map { entries ->
                    entries.mapNotNull { cmsTitleEntity ->
                        if (cmsTitleEntity.id.isNotEmpty() && cmsTitleEntity.name.isNotEmpty() && cmsTitleEntity.status.isNotEmpty() && cmsTitleEntity.lastUpdated != 0L) {
                            // Rows with an empty id, name or status, or with a lastUpdated of 0,
                            // are dropped. id keeps only the last hyphen-separated segment, so
                            // "a-b-123" becomes "123", while tid keeps the full stored id.
                            CMSCatalogTitle(
                                id = cmsTitleEntity.id.split('-').last(),
                                tid = cmsTitleEntity.id,
                                name = cmsTitleEntity.name,
                                thumbnailImage = null,
                                numOfChapters = 0,
                                status = TitleStatus.fromValue(cmsTitleEntity.status),
                                latestChapterPublishedDate = if (cmsTitleEntity.latestChapterPublishedDate == null) null else Date(
                                    cmsTitleEntity.latestChapterPublishedDate
                                ),
                                lastUpdated = Date(cmsTitleEntity.lastUpdated),
                                readingStyle = cmsTitleEntity.readingStyle,
                                readingDirection = cmsTitleEntity.readingDirection
                            )
                        } else {
                            null
                        }
                    }
                })
            }.map {
                DomainResult.success(it)
            }
        }
    }

    /**
     * All entities are written in a single upsert call. Any Throwable is logged and reported as
     * false; otherwise the result is true.
     */
    override suspend fun add(list: List<CMSCatalogTitle>): Boolean = try {
        list.map { it.cmsTitleEntity() }.let {cmsTitleEntityList ->
            titlesStorage.upsertAllCMSTitles(cmsTitleEntityList)
        }
        true
    } catch (e: Throwable) {
        Timber.tag("CatalogRepository").e(e, "cache")
        false
    }
}
