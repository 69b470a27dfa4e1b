/*
 * Declares the suspend operations the reader data layer uses for comment, user, content, query and
 * recommendation network calls, each returning its outcome wrapped in DomainResult. Requests are
 * described by body objects: DataRequestBody for content fetches, ContentQueryRequestBody for
 * search and recommendations, ChallengeRequestBody and CommentRequestBody for those features, and
 * dedicated bodies for user collections and promotions. Some calls return typed ic entities,
 * others only plain strings or maps of them, which callers must resolve themselves. Because every
 * method suspends, calls have to run inside a coroutine.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChallenge
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCreator
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICGenre
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUser
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUserOptimizedVer
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPage
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPromotion
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQCollectionResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQPromotionResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitleAdsData
import com.weldaren.inkr.reader.domain.entities.collection.ICCollection
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentStatsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetOneUserPromotionRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserPromotionsRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICCommentThread
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.Date

/**
 * Nullable inner types such as ICInkrUser? or List<ICPage>? mean a successful result can still
 * carry no data, a case separate from whatever non-success DomainResult reports.
 */
interface ICDataTransferService {

    // InkrUser
    suspend fun postComment(body: CommentRequestBody): DomainResult<String>
    /**
     * likeComment and unlikeComment take only the comment id, with no request body.
     */
    suspend fun likeComment(commentOID: String): DomainResult<String>
    suspend fun unlikeComment(commentOID: String): DomainResult<String>
    /**
     * Typed DomainResult<Any>, so the success payload has no usable type and callers can only
     * check whether the call succeeded.
     */
    suspend fun deleteComment(commentOID: String): DomainResult<Any>
    suspend fun completeChallengeTask(challengeRequestBody: ChallengeRequestBody): DomainResult<String>
    /**
     * Returns plain strings, unlike comments(), which yields typed Comment objects.
     */
    suspend fun allCurrentUserComments(body: CommentRequestBody): DomainResult<List<String>>
    suspend fun getInkrUser(dataRequestBody: DataRequestBody): DomainResult<ICInkrUser?>

    /**
     * Takes the same DataRequestBody as getInkrUser but yields ICInkrUserOptimizedVer instead;
     * both may succeed with a null user.
     */
    suspend fun getInkrUserEffectively(dataRequestBody: DataRequestBody): DomainResult<ICInkrUserOptimizedVer?>

    /**
     * Takes no arguments, so any user context has to come from the implementation.
     */
    suspend fun userAudiences(): DomainResult<List<String>>


    // Icd
    suspend fun search(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>?>>

    /**
     * Uses the same ContentQueryRequestBody as search, but returns one flat string list instead of
     * search's map, whose values may be null lists.
     */
    suspend fun keywordSearchService(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun getTitleChaptersList(dataRequestBody: DataRequestBody): DomainResult<List<ICChapter>>
    /**
     * Same body as getTitleChaptersList, but the chapters come grouped under string keys rather
     * than as one flat list.
     */
    suspend fun getTitleChaptersMap(dataRequestBody: DataRequestBody): DomainResult<Map<String, List<ICChapter>>>

    suspend fun getTitleChaptersAdsData(dataRequestBody: DataRequestBody): DomainResult<List<ICTitleAdsData>>

    suspend fun getChapters(dataRequestBody: DataRequestBody): DomainResult<List<ICChapter>>
    suspend fun getPages(dataRequestBody: DataRequestBody): DomainResult<List<ICPage>?>
    /**
     * getPages, getRentingPages and getPreviewingPages share one signature and may each succeed
     * with a null list, which callers must tell apart from an empty one.
     */
    suspend fun getRentingPages(dataRequestBody: DataRequestBody): DomainResult<List<ICPage>?>
    suspend fun getPreviewingPages(dataRequestBody: DataRequestBody): DomainResult<List<ICPage>?>

    suspend fun keywords(dataRequestBody: DataRequestBody): DomainResult<List<ICKeyword>?>
    suspend fun genres(dataRequestBody: DataRequestBody): DomainResult<List<ICGenre>?>

    suspend fun getChallenge(dataRequestBody: DataRequestBody): DomainResult<List<ICChallenge>?>

    suspend fun creatorsDetail(dataRequestBody: DataRequestBody): DomainResult<List<ICCreator>?>

    /**
     * commentOfTitle, commentOfThread and getReplies each pair an id string with the same
     * CommentRequestBody and return plain strings.
     */
    suspend fun commentOfTitle(titleOID: String, body: CommentRequestBody): DomainResult<List<String>>

    suspend fun commentOfThread(threadOID: String, body: CommentRequestBody): DomainResult<List<String>>

    suspend fun getReplies(commentOID: String, body: CommentRequestBody): DomainResult<List<String>>

    /**
     * Two levels of nullability: a key may map to null, and inside a pair either the Date or the
     * Int may be null, so callers must check both.
     */
    suspend fun titlesLatestChapterPublishedDate(dataRequestBody: DataRequestBody): DomainResult<Map<String, Pair<Date?, Int?>?>>

    suspend fun fetchTitlesFromIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICTitle>?>

    suspend fun fetchKeywordsIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICKeyword>?>

    /**
     * Unlike most fetches here, the successful value is a non-null ICCommentThread.
     */
    suspend fun commentThread(dataRequestBody: DataRequestBody): DomainResult<ICCommentThread>

    /**
     * Same signature as getViewerTitle; both may succeed with a null title.
     */
    suspend fun getDetailTitle(dataRequestBody: DataRequestBody): DomainResult<ICTitle?>

    suspend fun getViewerSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitle>?>

    suspend fun getSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitle>?>

    suspend fun comments(dataRequestBody: DataRequestBody): DomainResult<List<Comment>>

    suspend fun fetchCollectionsFromIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICCollection>?>

    suspend fun getViewerTitle(dataRequestBody: DataRequestBody): DomainResult<ICTitle?>

    /**
     * Returns DomainResult<Any>, while challengesInRange, taking the same body type, returns a
     * list of strings.
     */
    suspend fun dailyChallenge(requestBody: ChallengeRequestBody): DomainResult<Any>


    suspend fun challengesInRange(requestBody: ChallengeRequestBody): DomainResult<List<String>>

    suspend fun fetchPromotionsFromIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICPromotion>?>

    suspend fun fetchTitleIdsFromIcqRequestBody(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    // Icq
    suspend fun fetchCollectionsFromIcqRequestBody(getUserCollectionsRequestBody: GetUserCollectionsRequestBody): DomainResult<List<ICQCollectionResponse>>

    /**
     * Reuses the body type of the collection list fetch, adds a collection id, and returns one
     * non-null response instead of a list.
     */
    suspend fun fetchOneCollectionFromIcqRequestBody(
        getUserCollectionsRequestBody: GetUserCollectionsRequestBody,
        collectionOID: String
    ): DomainResult<ICQCollectionResponse>

    /**
     * Takes the single-promotion body plus a promotion id, while the list fetch below takes
     * GetUserPromotionsRequestBody.
     */
    suspend fun fetchOnePromotionFromIcqRequestBody(
        getOneUserPromotionRequestBody: GetOneUserPromotionRequestBody,
        promotionOID: String
    ): DomainResult<ICQPromotionResponse>

    suspend fun fetchPromotionsFromIcqRequestBody(
        getUserPromotionsRequestBody: GetUserPromotionsRequestBody
    ): DomainResult<List<ICQPromotionResponse>>

    /**
     * Takes no arguments, unlike the other fetches in this group.
     */
    suspend fun allGenresId(): DomainResult<List<String>>

    // Recommend Service
    suspend fun recommendReadTitleIds(recentTitles: List<String>): DomainResult<Map<String, List<String>>>

    /**
     * The because-you-like, because-you-subscribe, keyword and read-genre recommendations return
     * string-keyed maps of string lists, while new, reading-list and top-pick return flat lists,
     * so the two groups are consumed differently.
     */
    suspend fun recommendBecauseYouLikeTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    suspend fun recommendBecauseYouSubscribeTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    suspend fun recommendNewTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun recommendReadingListTitleIds(icqRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun recommendTopPickTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun recommendKeywordTitleIds(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    suspend fun recommendReadGenreTitleIds(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    /**
     * The only call that takes a ContentStatsRequestBody.
     */
    suspend fun popularTheme(contentStatsRequestBody: ContentStatsRequestBody): DomainResult<List<String>>
}
