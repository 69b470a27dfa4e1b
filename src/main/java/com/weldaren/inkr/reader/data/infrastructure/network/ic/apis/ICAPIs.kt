/*
 * Declares the Retrofit endpoints that the reader calls for content queries, recommendations,
 * comments, challenges, stats and promotions. Most methods carry absolute URLs, so they ignore the
 * base URL of the Retrofit instance. The two content_json endpoints are relative and resolve
 * against that base URL. The suspend methods return Response, so HTTP error statuses come back to
 * the caller rather than being thrown, and callers unwrap the APIResponse envelope themselves. The
 * two methods that return Call do nothing until the caller executes or enqueues them.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.apis

import com.weldaren.inkr.reader.data.infrastructure.network.APIResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICDResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQCollectionResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQPromotionResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQResponse
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentStatsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetOneUserPromotionRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserPromotionsRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. A method with an absolute URL hits
 * that host whatever base URL the instance was created with.
 */
interface ICAPIs {

    @GET("https://query-api.reader.example/v1/user/audiences")
    suspend fun audiences() : Response<APIResponse<List<String>>>

    /**
     * With encoded = true, Retrofit inserts the dates exactly as given, so callers must pass
     * values that are already URL-safe. A null argument drops that query parameter from the URL.
     */
    @GET("https://challenge-api.reader.example/v0/challenge")
    suspend fun challengesInRange(@Query("startDate", encoded = true) startDate: String?, @Query("endDate", encoded = true) endDate: String?) : Response<APIResponse<List<String>>>

    /**
     * This reads a list but is sent as PUT, with the request options in the body. Several other
     * comment endpoints follow the same pattern.
     */
    @PUT("https://comment-api.reader.example/v0/user/comment")
    suspend fun allCurrentUserComments(@Body requestBody: CommentRequestBody) : Response<APIResponse<List<String>>>

    @POST("https://comment-api.reader.example/v0/comment")
    suspend fun postComment(@Body requestBody: CommentRequestBody) : Response<APIResponse<String>>

    @PUT("https://challenge-api.reader.example/v0/challenge/complete-task")
    suspend fun completeChallengeTask(@Body requestBody : ChallengeRequestBody) : Response<APIResponse<String>>

    /**
     * The payload is typed Any, so callers get whatever the converter produced and must check its
     * shape themselves.
     */
    @POST("https://challenge-api.reader.example/v0/gen/user/challenge/daily")
    suspend fun dailyChallenge(@Body requestBody : ChallengeRequestBody) : Response<APIResponse<Any>>

    @PUT("https://comment-api.reader.example/v0/comment/{commentOID}/like")
    suspend fun likeComment(@Path("commentOID") commentOID : String) : Response<APIResponse<String>>

    @PUT("https://comment-api.reader.example/v0/comment/{commentOID}/unlike")
    suspend fun unlikeComment(@Path("commentOID") commentOID : String) : Response<APIResponse<String>>

    /**
     * The Any payload means the caller usually needs only the status from the Response.
     */
    @DELETE("https://comment-api.reader.example/v0/comment/{commentOID}")
    suspend fun deleteComment(@Path("commentOID") commentOID : String) : Response<APIResponse<Any>>

    /**
     * The comment id goes in the path, and the paging or filter options travel in the PUT body.
     */
    @PUT("https://comment-api.reader.example/v0/comment/{commentOID}/reply")
    suspend fun getReplies(@Path("commentOID") commentOID: String, @Body requestBody: CommentRequestBody): Response<APIResponse<List<String>>>

    @POST("https://stats-api.reader.example/v1/popular_theme")
    suspend fun popularTheme(@Body requestBody: ContentStatsRequestBody): Response<APIResponse<List<String>>>

    /**
     * Same body type as the thread variant below; only the path segment and the id it carries
     * differ.
     */
    @PUT("https://comment-api.reader.example/v0/title/{oid}/comment")
    suspend fun commentsOfTitle(@Path("oid") oid : String, @Body requestBody: CommentRequestBody) : Response<APIResponse<List<String>>>

    @PUT("https://comment-api.reader.example/v0/thread/{threadOID}/comment")
    suspend fun commentsOfThread(@Path("threadOID") threadOID : String, @Body requestBody: CommentRequestBody) : Response<APIResponse<List<String>>>


    @POST("https://query-api.reader.example/v1/keyword/search")
    suspend fun keywordSearchService(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<List<String>>>


    @GET("https://query-api.reader.example/v1/genre/all")
    suspend fun allGenres(): Response<APIResponse<List<String>>>

    /**
     * Results come back grouped in a map from a string key to a list of strings, unlike
     * titleFilter, which returns one flat list.
     */
    @POST("https://query-api.reader.example/v1/title/search")
    suspend fun search(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<Map<String, List<String>>>>

    @POST("https://query-api.reader.example/v1/user/new-titles")
    suspend fun recommendNew(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<List<String>>>

    @POST("https://query-api.reader.example/v1/user/top-picks")
    suspend fun recommendTopPick(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<List<String>>>

    @POST("https://query-api.reader.example/v1/user/based-on/reading-list")
    suspend fun recommendReadingList(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<List<String>>>

    @POST("https://query-api.reader.example/v1/user/based-on/read-keywords")
    suspend fun recommendKeyword(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<Map<String, List<String>>>>

    @POST("https://query-api.reader.example/v1/user/based-on/read-genres")
    suspend fun recommendReadGenre(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<Map<String, List<String>>>>

    /**
     * The body is a bare JSON array of strings, not a ContentQueryRequestBody.
     */
    @POST("https://query-api.reader.example/v1/user/based-on/read-titles")
    suspend fun recommendRead(@Body requestBody: List<String>): Response<APIResponse<Map<String, List<String>>>>

    @POST("https://query-api.reader.example/v1/user/because-you-subscribe")
    suspend fun recommendBecauseYouSubscribe(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<Map<String, List<String>>>>

    @POST("https://query-api.reader.example/v1/user/because-you-like")
    suspend fun recommendBecauseYouLike(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<Map<String, List<String>>>>

    @POST("https://query-api.reader.example/v1/title/filtered")
    suspend fun titleFilter(@Body requestBody: ContentQueryRequestBody): Response<APIResponse<List<String>>>

    /**
     * A leading slash makes the path resolve from the root of the base URL's host, dropping any
     * path segments the base URL has.
     */
    @POST("/v1/content_json")
    suspend fun contentJson(@Body query : DataRequestBody): Response<ICDResponse>

    /**
     * This is not suspend: the returned Call must be executed or enqueued. The body is a prebuilt
     * string, and the header fixes the declared content type as JSON.
     */
    @POST("/v1/content_json/batch")
    @Headers("Content-Type: application/json")
    fun contentJsonBatch(@Body body : String) : Call<ICDResponse>

    @POST("https://query-api.reader.example/v1/pms/promotions")
    suspend fun getUserPromotions(@Body requestBody : GetUserPromotionsRequestBody) : Response<APIResponse<List<ICQPromotionResponse>>>

    /**
     * Sends both a body and the promotion id in the path; the parameter order does not matter to
     * Retrofit.
     */
    @POST("https://query-api.reader.example/v1/pms/promotions/{promotionOID}")
    suspend fun getOneUserPromotion(@Body requestBody : GetOneUserPromotionRequestBody,
    @Path("promotionOID") promotionOID: String) : Response<APIResponse<ICQPromotionResponse>>


    @POST("https://query-api.reader.example/v1/pms/collections")
    suspend fun getUserCollections(@Body requestBody : GetUserCollectionsRequestBody) : Response<APIResponse<List<ICQCollectionResponse>>>

    /**
     * Uses the same request body type as the list call above, with the collection id added in the
     * path.
     */
    @POST("https://query-api.reader.example/v1/pms/collections/{collectionOID}")
    suspend fun getOneUserCollection(@Body requestBody: GetUserCollectionsRequestBody,
    @Path("collectionOID") collectionOID : String
    ) : Response<APIResponse<ICQCollectionResponse>>

    /**
     * A blocking-style Call like contentJsonBatch, with a prebuilt string body and no explicit
     * content-type header.
     */
    @POST("https://query-api.reader.example/v1/title/batch_filtered")
    fun titleBatchFilter(@Body requestBody: String): Call<ICQResponse>
}
