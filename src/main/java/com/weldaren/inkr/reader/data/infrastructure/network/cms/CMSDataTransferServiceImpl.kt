/*
 * Wraps each call on the CMS title API in the inherited request helper and returns its outcome as
 * a DomainResult. Each fetching method follows one pattern: it builds a Gson runtime Type for the
 * expected payload, then hands that Type plus a suspend lambda calling the matching CMSTitleApis
 * endpoint to request, so the shared handling lives in BaseDataTransferService. No state is shared
 * between calls beyond the injected gson and api, and the methods can be called in any order.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.cms.apis.CMSTitleApis
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.CMSChapterAdsData
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.CMSListTitleResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSDetailTitleResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSFocusAreaScreenBaseResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListAuthorResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListChapterResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListGenreResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListPageResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListPublisherResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSPublisherResponse
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * gson overrides the base property and is also passed to the base constructor, so this class and
 * BaseDataTransferService hold the same Gson object.
 */
internal class CMSDataTransferServiceImpl(
    override val gson: Gson,
    private val api: CMSTitleApis
): BaseDataTransferService(gson), CMSDataTransferService {
    override suspend fun getTitles(): DomainResult<ArrayList<CMSListTitleResponse>> {
        // An anonymous TypeToken subclass keeps the full generic type
        // ArrayList<CMSListTitleResponse>, which a plain class literal would erase to a raw
        // ArrayList; every method below builds its Type the same way.
        val type = object : TypeToken<ArrayList<CMSListTitleResponse>>() {}.type
        return request(type) {
            // This is the only endpoint here that takes LIST_PARAMETER; the genre, author and
            // publisher calls pass no arguments, and the detail calls pass a single id.
            api.getTitles(LIST_PARAMETER)
        }
    }

    override suspend fun getTitleDetail(tid: String): DomainResult<CMSDetailTitleResponse> {
        val type = object : TypeToken<CMSDetailTitleResponse>() {}.type
        return request(type) {
            api.getTitleDetail(tid)
        }
    }

    override suspend fun getChapterDetail(tid: String): DomainResult<CMSListChapterResponse> {
        val type = object : TypeToken<CMSListChapterResponse>() {}.type
        return request(type) {
            api.getChapterDetail(tid)
        }
    }

    override suspend fun getGenres(): DomainResult<CMSListGenreResponse> {
        val type = object : TypeToken<CMSListGenreResponse>() {}.type
        return request(type) {
            api.getGenres()
        }
    }

    override suspend fun getAuthors(): DomainResult<CMSListAuthorResponse> {
        val type = object : TypeToken<CMSListAuthorResponse>() {}.type
        return request(type) {
            api.getAuthors()
        }
    }

    override suspend fun getPublishers(): DomainResult<CMSListPublisherResponse> {
        val type = object : TypeToken<CMSListPublisherResponse>() {}.type
        return request(type) {
            api.getPublishers()
        }
    }

    override suspend fun getPublisherDetail(pubId: String): DomainResult<CMSPublisherResponse> {
        val type = object : TypeToken<CMSPublisherResponse>() {}.type
        return request(type) {
            api.getPublisherDetail(pubId)
        }
    }

    override suspend fun getPages(cid: String): DomainResult<CMSListPageResponse> {
        val type = object : TypeToken<CMSListPageResponse>() {}.type
        return request(type) {
            api.getPages(cid)
        }
    }

    override suspend fun getPagesFocusAreas(pageIds: List<String>): DomainResult<List<CMSFocusAreaScreenBaseResponse>> {
        // The payload is described as a top-level List rather than as one of the CMSList response
        // classes used above, so the TypeToken must name the element type inside List.
        val type = object : TypeToken<List<CMSFocusAreaScreenBaseResponse>>() {}.type
        return request(type) {
            api.getPagesFocusAreas(pageIds)
        }
    }

    override suspend fun getMeta(listIds: List<String>): DomainResult<Map<String, JsonObject>> {
        // Each map value stays an untyped Gson JsonObject, so callers have to read its fields
        // themselves; the keys are whatever the endpoint returns for listIds.
        val type = object : TypeToken<Map<String, JsonObject>>() {}.type
        return request(type) {
            api.getMeta(listIds)
        }
    }

    override suspend fun getTitleChaptersAdsData(titleId: String): DomainResult<List<CMSChapterAdsData>> {
        return DomainResult.success(null)
    }

    companion object {
        /**
         * The seven title field names sent with getTitles; editing this list changes the request
         * made for every getTitles call, since the same shared list is passed each time.
         */
        val LIST_PARAMETER: ArrayList<String> = arrayListOf(
            "name",
            "thumbnailURL",
            "updatedAt",
            "createdAt",
            "releaseStatus",
            "readingStyle",
            "readingDirection"
        )
    }
}
