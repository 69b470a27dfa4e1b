/*
 * Retrofit interface whose suspend methods map one-to-one onto CMS HTTP endpoints, each returning
 * the raw Retrofit Response that wraps the APIResponse envelope. BaseDataTransferService.request
 * takes such a call and turns HTTP status, envelope code and payload into a DomainResult. Most
 * paths are under api/v0; only the title list uses api/v1.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.apis

import com.google.gson.JsonObject
import com.weldaren.inkr.reader.data.infrastructure.network.APIResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.CMSListTitleResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSDetailTitleResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSFocusAreaScreenBaseResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListAuthorResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListChapterResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListGenreResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListPageResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListPublisherResponse
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSPublisherResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CMSTitleApis {
    /**
     * Retrofit sends a List query value as a repeated parameter, one fields entry per element, so
     * an empty list adds none.
     */
    @GET("api/v1/title")
    suspend fun getTitles(
        @Query(value = "fields") fields: List<String>,
    ): Response<APIResponse<ArrayList<CMSListTitleResponse>>>

    /**
     * Retrofit URL-encodes the tid value into the path segment.
     */
    @GET("api/v0/title/{tid}/detail")
    suspend fun getTitleDetail(
        @Path(value = "tid") tid: String
    ): Response<APIResponse<CMSDetailTitleResponse>>

    @GET("api/v0/author")
    suspend fun getAuthors(): Response<APIResponse<CMSListAuthorResponse>>

    @GET("api/v0/genre")
    suspend fun getGenres(): Response<APIResponse<CMSListGenreResponse>>

    @GET("api/v0/title/{tid}/chapter")
    suspend fun getChapterDetail(
        @Path(value = "tid") tid: String
    ): Response<APIResponse<CMSListChapterResponse>>

    @GET("api/v0/publisher/{pubId}")
    suspend fun getPublisherDetail(
        @Path(value = "pubId") pubId: String
    ): Response<APIResponse<CMSPublisherResponse>>

    @GET("api/v0/chapter/{cid}/page")
    suspend fun getPages(
        @Path(value = "cid") cid: String
    ): Response<APIResponse<CMSListPageResponse>>

    @GET("api/v0/publisher")
    suspend fun getPublishers(): Response<APIResponse<CMSListPublisherResponse>>

    /**
     * This sends the ids in the request body rather than the URL, serialized by the configured
     * converter, even though the method reads data.
     */
    @PUT("api/v0/meta")
    suspend fun getMeta(
        @Body dataRequest: List<String>
    ): Response<APIResponse<Map<String, JsonObject>>>

    /**
     * Page ids go out as repeated pids query parameters, unlike getMeta, which sends its ids in a
     * body. A long list therefore lengthens the URL.
     */
    @GET("api/v0/page/focus-area")
    suspend fun getPagesFocusAreas(
        @Query("pids") pageIds: List<String>
    ): Response<APIResponse<List<CMSFocusAreaScreenBaseResponse>>>
}
