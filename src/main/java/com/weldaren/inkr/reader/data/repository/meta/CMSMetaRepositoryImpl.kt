/*
 * Fetches genres, authors and metadata keyed by id from a CMS transfer service and wraps each
 * outcome in a DomainResult. Each method calls the service once. On an ERROR status it returns the
 * service's error, or a generic exception when none is attached; otherwise it maps or passes
 * through the data. Any throwable, including one from a missing payload, is caught and returned as
 * an error result.
 */
package com.weldaren.inkr.reader.data.repository.meta

import com.google.gson.JsonObject
import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.repository.meta.CMSMetaRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class CMSMetaRepositoryImpl(
    private val cmsDataTransferService: CMSDataTransferService
) : CMSMetaRepository {

    override suspend fun genres(): DomainResult<List<Genre>> {
        return try {
            val response = cmsDataTransferService.getGenres()
            // An ERROR status with no attached error still yields an error result, using a
            // fixed-message exception.
            if (response.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    response.error ?: Exception("Error when getting genres"),
                    null
                )
            }
            // A non-error response with null data throws here, and the catch below turns that into
            // an error result.
            val data = response.data!!.results
            val entities = data.map {
                // Every CMS genre gets type MAIN, with oid as id and updatedAt as lastUpdated.
                Genre(
                    id = it.oid,
                    name = it.name,
                    lastUpdated = it.updatedAt,
                    type = Genre.Type.MAIN
                )
            }
            DomainResult.success(entities)
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

    override suspend fun authors(): DomainResult<List<BasicCreator>> {
        return try {
            val response = cmsDataTransferService.getAuthors()
            if (response.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    response.error ?: Exception("Error when getting authors"),
                    null
                )
            }
            val data = response.data!!.results
            val entities = data.map {
                // Each author result maps one-to-one to a BasicCreator, keeping the service's
                // order.
                BasicCreator(
                    id = it.oid,
                    avatar = it.avatar,
                    name = it.name,
                    lastUpdated = it.updatedAt
                )
            }
            DomainResult.success(entities)
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

    override suspend fun getMeta(listIds: List<String>): DomainResult<Map<String, JsonObject>> {
        try {
            // An empty id list returns success with null data and never calls the service.
            if (listIds.isEmpty()) return DomainResult.success(null)
            val response = cmsDataTransferService.getMeta(listIds = listIds)
            if (response.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    response.error ?: Exception("Error when getting authors"),
                    null
                )
            }
            // The service's map is returned as is, even when it is null.
            return DomainResult.success(response.data)
        } catch (e: Throwable) {
            return DomainResult.error(e)
        }
    }
}
