/*
 * Declares the CMS operations as suspend functions that report success or failure through
 * DomainResult instead of throwing. Every payload type is nullable, so a success result can still
 * carry null, and callers should check for it. Except for getTitleChaptersAdsData, each name
 * matches an endpoint in CMSTitleApis. Here getTitles takes no field list, so an implementation
 * must choose which fields to request.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms

import com.google.gson.JsonObject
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

interface CMSDataTransferService {

    suspend fun getTitles(): DomainResult<ArrayList<CMSListTitleResponse>?>

    suspend fun getTitleDetail(tid: String): DomainResult<CMSDetailTitleResponse?>

    suspend fun getTitleChaptersAdsData(titleId: String): DomainResult<List<CMSChapterAdsData>?>

    suspend fun getAuthors(): DomainResult<CMSListAuthorResponse?>

    suspend fun getGenres(): DomainResult<CMSListGenreResponse?>

    /**
     * Despite its name, this takes a title id and matches the endpoint that lists the chapters of
     * a title.
     */
    suspend fun getChapterDetail(tid: String): DomainResult<CMSListChapterResponse?>

    suspend fun getPublisherDetail(pubId: String): DomainResult<CMSPublisherResponse?>

    suspend fun getPages(cid: String): DomainResult<CMSListPageResponse?>

    suspend fun getPublishers(): DomainResult<CMSListPublisherResponse?>

    /**
     * Takes a list of ids and answers with a map keyed by string, each value left as a raw JSON
     * object for the caller to read.
     */
    suspend fun getMeta(listIds: List<String>): DomainResult<Map<String, JsonObject>?>
    suspend fun getPagesFocusAreas(pageIds: List<String>): DomainResult<List<CMSFocusAreaScreenBaseResponse>?>
}
