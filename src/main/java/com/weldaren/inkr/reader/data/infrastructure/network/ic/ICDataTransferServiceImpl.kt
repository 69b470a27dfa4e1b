/*
 * Fetches IC content and recommendation data over Retrofit and turns each enveloped ICDResponse
 * into a DomainResult. Content fetches by id go through the private request helper. It checks the
 * root ids, runs the call, and checks the HTTP status, the body and the envelope flag. It then
 * hands the payload to one of four converters chosen by flags and round-trips the result through
 * Gson into a list of the requested class. Many public methods narrow that list to its first
 * element or one of its fields, keeping the same status and error. Purchased content takes a
 * separate path: requestInkrUser rebuilds the flat keyed payload into a user, titles and chapters
 * tree before decoding it.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.ic.converter.ICDResponseConverter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICDResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUserOptimizedVer
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import retrofit2.Response
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQCollectionResponse
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICQPromotionResponse
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentStatsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetOneUserPromotionRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserPromotionsRequestBody
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPromotion
import com.weldaren.inkr.reader.domain.entities.collection.ICCollection
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import java.util.Date
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitleAdsData
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUser
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPage
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChallenge
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCreator
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICGenre
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChallengeRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICCommentThread
import com.weldaren.inkr.reader.data.infrastructure.network.APIResponse
import com.weldaren.inkr.reader.domain.entities.comment.Comment

/**
 * The four ICDResponseConverter instances share one type, and request picks one of them per call
 * from its flags. gson is both stored here and passed to the base class, so conversions here and
 * in the base class use the same instance.
 */
class ICDataTransferServiceImpl constructor(
    override val gson: Gson,
    private val converter: ICDResponseConverter,
    private val challengeConverter: ICDResponseConverter,
    private val commentThreadConverter: ICDResponseConverter,
    private val commentConverter: ICDResponseConverter,
    private val apis: ICAPIs
) : BaseDataTransferService(gson), ICDataTransferService {

    /**
     * The result is success with a typed list, success with null data when the envelope carries no
     * payload, or error for every other outcome.
     */
    private suspend fun <T> request(
        rootIds: List<String>?,
        type: Class<T>,
        isChallenge: Boolean = false,
        isCommentThread: Boolean = false,
        isComment: Boolean = false,
        call: suspend () -> Response<ICDResponse>
    ): DomainResult<List<T>> {
        // This check runs before call(), so a request with no ids reaches no network at all. For
        // example, ids = [] yields an error with no HTTP traffic.
        if (rootIds.isNullOrEmpty())
            return DomainResult.error(Exception("Root Ids is null or empty"))
        return try {
            // The call runs inside try, so any exception it throws, such as a network or parsing
            // failure, becomes an error result rather than propagating.
            val response = call()
            // Retrofit reports isSuccessful only for 2xx codes. Any other code goes to the else
            // branch below with the code and message text.
            if (response.isSuccessful) {
                // A 2xx response can still have an empty body, which is why the null check
                // follows.
                val network = response.body() as ICDResponse?
                if (network != null) {
                    // Envelope success is separate from HTTP success. A 200 response whose
                    // envelope reports failure still returns an error carrying the envelope's
                    // message.
                    if (network.isSuccess()) {
                        // A null payload with a successful envelope gives success with null data,
                        // not an error. Callers therefore see success and have to handle data
                        // being null.
                        network.response()?.let {
                            // The flags are tested in a fixed order: challenge, then comment, then
                            // comment thread. If more than one is true, the earlier one wins; for
                            // example, isChallenge plus isComment uses challengeConverter.
                            val mappedValue = when {
                                isChallenge -> {
                                    // The same rootIds list is passed for both of the converter's
                                    // first two parameters.
                                    challengeConverter.map(rootIds, rootIds, it)
                                }
                                isComment -> {
                                    commentConverter.map(rootIds, rootIds, it)
                                }
                                isCommentThread -> {
                                    commentThreadConverter.map(rootIds, rootIds, it)
                                }
                                else -> {
                                    converter.map(rootIds, rootIds, it)
                                }
                            }
                            // T is erased at runtime, so the List<T> type is built from the Class
                            // argument for Gson. For example, ICTitle::class.java gives
                            // List<ICTitle>.
                            val returnType =
                                TypeToken.getParameterized(List::class.java, type).type
                            // The converter's output is serialized and decoded again, which turns
                            // its untyped structure into instances of the requested class. Gson
                            // skips JSON fields that have no matching member.
                            val jsonElement = gson.toJson(mappedValue)
                            DomainResult.success(gson.fromJson(jsonElement, returnType))
                        } ?: DomainResult.success(null)
                    } else {
                        // The error text comes from the envelope, not from the HTTP status.
                        DomainResult.error(Exception(network.errorMessage()))
                    }
                } else {
                    // This branch means a 2xx response with no body, so the message reports the
                    // successful code even though the call failed.
                    DomainResult.error(
                        Exception(
                            "Network call has failed for a following reason ${response.code()} ${response.message()}"
                        )
                    )
                }
            } else {
                DomainResult.error(
                    Exception(
                        "Network call has failed for a following reason ${response.code()} ${response.message()}"
                    )
                )
            }
        } catch (exception: CancellationException) {
            // java.util.concurrent.CancellationException extends Exception. Without this rethrow,
            // the catch below would turn coroutine cancellation into an ordinary error result.
            throw exception
        } catch (exception: Exception) {
            // Any other exception, including failed casts while converting, becomes an error
            // result.
            DomainResult.error(exception)
        }
    }

    /**
     * Builds ICInkrUserOptimizedVer by reshaping the raw payload map itself, without a converter.
     * It follows the same HTTP and envelope checks as request.
     */
    private suspend fun requestInkrUser(
        id: String?,
        call: suspend () -> Response<ICDResponse>
    ): DomainResult<ICInkrUserOptimizedVer?> {
        // Only one user id is handled, and a null or empty id fails before the network call.
        if (id.isNullOrEmpty()) return DomainResult.error(Exception("User id is null or empty"))
        return try {
            val response = call()
            if (response.isSuccessful) {
                val network = response.body() as ICDResponse?
                if (network != null) {
                    if (network.isSuccess()) {
                        network.response()?.let {
                            // The payload is a flat map keyed by entity id. The user's own entry
                            // is read by id and must be a map, or the cast throws and the catch
                            // returns an error.
                            val inkrUser = it[id] as Map<*, *>
                            val purchasedChapters =
                                inkrUser["purchasedChapters"] as Collection<*>
                            // seen records the "oid" values already taken, so duplicates are
                            // dropped. For example, purchases [{oid: A}, {oid: B}, {oid: A}] fold
                            // to [{oid: A}, {oid: B}].
                            val seen = mutableSetOf<Any?>()
                            val uniqueChapters = purchasedChapters.fold(mutableListOf<Any>()) { acc, chapter ->
                                val chapterMap = chapter as Map<*, *>
                                // Set.add returns false for a repeat, so the first record for each
                                // oid is kept and later ones are ignored.
                                if (seen.add(chapterMap["oid"])) {
                                    acc.add(chapterMap)
                                }
                                acc
                            }
                            // Images are the payload entries whose key contains "ik-image". They
                            // are used below to resolve image references inside titles.
                            val images =
                                it.filterKeys { key -> key.contains("ik-image") }
                            // Each title entry is copied, and any String field value that contains
                            // "ik-image" is swapped for the matching image entity. If no such
                            // image exists, the field becomes null.
                            val titles =
                                it.filterKeys { key -> key.contains("ik-title") }.mapValues { value ->
                                    (value.value as Map<*, *>).mapValues { a ->
                                        var data = a.value
                                        if (data is String && data.contains("ik-image")) {
                                            data = images[data]
                                        }
                                        data
                                    }
                                }
                            // The chapter entries are copied into a mutable map, so the payload
                            // map itself is not modified when purchases replace entries below.
                            val chapters =
                                it.filterKeys { key -> key.contains("ik-chapter") }
                                    .toMutableMap()

                            // Each purchased chapter replaces its chapter entry, with the chapter entity nested under "oid"
                            uniqueChapters.forEach { anyChapter ->
                                val chapter = anyChapter as Map<*, *>
                                val chapterOID = chapter["oid"]
                                // The purchased chapter must exist among the chapter entries.
                                // Otherwise the !! throws, and the catch turns the whole call into
                                // an error.
                                val data = chapters[chapterOID]!! as MutableMap<*, *>
                                val purchasedChapter = chapter.toMutableMap()
                                // The copy keeps the purchase record's other fields, while its
                                // "oid" now holds the full chapter entity instead of the id.
                                purchasedChapter["oid"] = data
                                chapters[chapterOID as String] = purchasedChapter as HashMap<String, Any?>
                            }

                            // Groups every chapter entry by the parentTitle of its nested chapter
                            // entity. Groups whose parentTitle is null are dropped by the filter.
                            val groupedTitlesChapters =
                                chapters.values.groupBy { oid ->
                                    (oid as Map<*, *>)["oid"]!!.let {
                                        it as Map<*, *>
                                    }["parentTitle"]
                                }.filterKeys { it != null }

                            // For example, purchase {oid: C} with chapter C having parentTitle T
                            // becomes {"title": titles[T], "purchasedChapters": [{oid: {…,
                            // parentTitle: null}}]}.
                            val finalUserData = groupedTitlesChapters.map { item ->
                                val chapterList = item.value.map {
                                    val oid = it["oid"] as MutableMap<String, Any?>
                                    // This clears parentTitle in place on the nested chapter map,
                                    // so each chapter no longer carries the title reference that
                                    // its group already holds.
                                    oid["parentTitle"] = null
                                    it
                                }
                                // titles[item.key] is null when the parentTitle value matches no
                                // "ik-title" entry. That null is then carried into the output.
                                hashMapOf(
                                    "title" to titles[item.key],
                                    "purchasedChapters" to chapterList
                                )
                            }

                            // The keys "oid" and "purchasedTitles" are the JSON field names that
                            // the Gson decode below must match in ICInkrUserOptimizedVer.
                            val finalData = hashMapOf<String, Any>(
                                "oid" to id,
                                "purchasedTitles" to finalUserData
                            )

                            // The same serialize-then-decode round trip as in request, decoding to
                            // a single object rather than a list.
                            DomainResult.success(
                                gson.fromJson(
                                    gson.toJson(finalData),
                                    ICInkrUserOptimizedVer::class.java
                                )
                            )
                        } ?: DomainResult.success(null)
                    } else {
                        // The envelope reported failure, so its own message becomes the error.
                        DomainResult.error(Exception(network.errorMessage()))
                    }
                } else {
                    DomainResult.error(
                        Exception(
                            "Network call has failed for a following reason ${response.code()} ${response.message()}"
                        )
                    )
                }
            } else {
                DomainResult.error(
                    Exception(
                        "Network call has failed for a following reason ${response.code()} ${response.message()}"
                    )
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation keeps propagating instead of becoming an error result.
            throw exception
        } catch (exception: Exception) {
            DomainResult.error(exception)
        }
    }

    /**
     * The call request(type) { … } passes a Type and no root ids. It therefore resolves to a
     * request overload that takes a Type, not to the private Class-based helper in this class, and
     * the id check does not apply.
     */
    override suspend fun userAudiences(): DomainResult<List<String>> {
        val type = object : TypeToken<List<String>?>() {}.type
        return request(type) {
            apis.audiences()
        }
    }

    override suspend fun allGenresId(): DomainResult<List<String>> {
        val type = object : TypeToken<List<String>?>() {}.type
        return request(type) {
            apis.allGenres()
        }
    }

    // Service calls that fetch themes, titles, promotions, collections and search results from the IC APIs.
    override suspend fun popularTheme(contentStatsRequestBody: ContentStatsRequestBody) =
        request<List<String>>(
            type = object : TypeToken<List<String>>() {}.type,
            call = { apis.popularTheme(contentStatsRequestBody) }
        )

    /**
     * Returns the matching title ids produced by the filter endpoint for the given query body.
     */
    override suspend fun fetchTitleIdsFromIcqRequestBody(contentQueryRequestBody: ContentQueryRequestBody) =
        request<List<String>>(
            type = object : TypeToken<List<String>>() {}.type,
            call = { apis.titleFilter(contentQueryRequestBody) }
        )

    override suspend fun fetchPromotionsFromIcqRequestBody(getUserPromotionsRequestBody: GetUserPromotionsRequestBody) =
        request<List<ICQPromotionResponse>>(
            type = object : TypeToken<List<ICQPromotionResponse>>() {}.type,
            call = { apis.getUserPromotions(getUserPromotionsRequestBody) }
        )

    override suspend fun fetchCollectionsFromIcqRequestBody(getUserCollectionsRequestBody: GetUserCollectionsRequestBody) =
        request<List<ICQCollectionResponse>>(
            type = object : TypeToken<List<ICQCollectionResponse>>() {}.type,
            call = { apis.getUserCollections(getUserCollectionsRequestBody) }
        )

    /**
     * Decodes to a single ICQCollectionResponse rather than a list, even though the method name
     * sits beside the list variants.
     */
    override suspend fun fetchOneCollectionFromIcqRequestBody(
        getUserCollectionsRequestBody: GetUserCollectionsRequestBody,
        collectionOID: String
    ) =
        request<ICQCollectionResponse>(
            type = object : TypeToken<ICQCollectionResponse>() {}.type,
            call = { apis.getOneUserCollection(getUserCollectionsRequestBody, collectionOID) }
        )

    /**
     * Like the collection variant, this fetches one promotion by its OID and decodes it to a
     * single object.
     */
    override suspend fun fetchOnePromotionFromIcqRequestBody(
        getOneUserPromotionRequestBody: GetOneUserPromotionRequestBody,
        promotionOID: String
    ) = request<ICQPromotionResponse>(
        type = object : TypeToken<ICQPromotionResponse>() {}.type,
        call = { apis.getOneUserPromotion(getOneUserPromotionRequestBody, promotionOID) }
    )

    /**
     * Search results come back as a map from a string key to a list of ids, decoded through the
     * Type-based request.
     */
    override suspend fun search(contentQueryRequestBody: ContentQueryRequestBody) =
        request<Map<String, List<String>>>(
            type = object : TypeToken<Map<String, List<String>>>() {}.type,
            call = { apis.search(contentQueryRequestBody) }
        )

    override suspend fun keywordSearchService(contentQueryRequestBody: ContentQueryRequestBody) =
        request<List<String>>(
            type = object : TypeToken<List<String>>() {}.type,
            call = { apis.keywordSearchService(contentQueryRequestBody) }
        )

    /**
     * Recommendation and ICD title requests, delegated to [ICAPIs] and wrapped through request.
     */
    override suspend fun recommendNewTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<List<String>> {
        val type = object : TypeToken<List<String>>() {}.type
        return request(
            type,
            call = {
                apis.recommendNew(contentQueryRequestBody)
            },
        )
    }

    override suspend fun recommendTopPickTitleIds(
        contentQueryRequestBody: ContentQueryRequestBody
    ): DomainResult<List<String>> {
        val type = object : TypeToken<List<String>>() {}.type
        return request(
            type,
            call = {
                apis.recommendTopPick(contentQueryRequestBody)
            },
        )
    }

    override suspend fun recommendKeywordTitleIds(
        icqRequestBody: ContentQueryRequestBody
    ): DomainResult<Map<String, List<String>>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            call = {
                apis.recommendKeyword(icqRequestBody)
            },
        )
    }

    /**
     * The recent title list is sent as given, with no query body.
     */
    override suspend fun recommendReadTitleIds(
        recentTitles: List<String>
    ): DomainResult<Map<String, List<String>>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            call = {
                apis.recommendRead(recentTitles)
            },
        )
    }

    override suspend fun recommendReadingListTitleIds(
        icqRequestBody: ContentQueryRequestBody
    ): DomainResult<List<String>> {
        val type = object : TypeToken<List<String>>() {}.type
        return request(
            type,
            call = {
                apis.recommendReadingList(icqRequestBody)
            },
        )
    }

    override suspend fun recommendReadGenreTitleIds(
        icqRequestBody: ContentQueryRequestBody
    ): DomainResult<Map<String, List<String>>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            call = {
                apis.recommendReadGenre(icqRequestBody)
            },
        )
    }

    /**
     * Returns a map of ids, like the other keyword and genre recommendations, rather than a flat
     * list.
     */
    override suspend fun recommendBecauseYouLikeTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            call = {
                apis.recommendBecauseYouLike(contentQueryRequestBody)
            },
        )
    }

    override suspend fun recommendBecauseYouSubscribeTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return request(
            type,
            call = {
                apis.recommendBecauseYouSubscribe(contentQueryRequestBody)
            },
        )
    }

    /**
     * Returns the full converted title list for every id in the body.
     */
    override suspend fun fetchTitlesFromIcdRequestBody(
        dataRequestBody: DataRequestBody
    ): DomainResult<List<ICTitle>?> = request(
        dataRequestBody.ids,
        ICTitle::class.java,
        call = {
            apis.contentJson(dataRequestBody)
        },
    )

    override suspend fun fetchKeywordsIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICKeyword>> {
        return request(dataRequestBody.ids, ICKeyword::class.java) {
            apis.contentJson(dataRequestBody)
        }
    }

    override suspend fun fetchPromotionsFromIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICPromotion>> {
        return request(dataRequestBody.ids, ICPromotion::class.java) {
            apis.contentJson(dataRequestBody)
        }
    }

    override suspend fun fetchCollectionsFromIcdRequestBody(dataRequestBody: DataRequestBody): DomainResult<List<ICCollection>> {
        return request(dataRequestBody.ids, ICCollection::class.java) {
            apis.contentJson(dataRequestBody)
        }
    }

    /**
     * The result holds one map entry per title that has a non-null id, and titles without an id
     * are skipped. On error the data is an empty map rather than null, while status and error are
     * copied from the inner result.
     */
    override suspend fun titlesLatestChapterPublishedDate(dataRequestBody: DataRequestBody): DomainResult<Map<String, Pair<Date?, Int?>?>> {
        val response = request(dataRequestBody.ids, ICTitle::class.java) {
            apis.contentJson(dataRequestBody)
        }
        val data: MutableMap<String, Pair<Date?, Int?>?> = HashMap()
        response.data?.let { icChapterPublishedDates ->
            for (item in icChapterPublishedDates) {
                item.id?.let { id ->
                    val icChapterPublishedDate = item
                    // The Pair holds the latest chapter publication date first and the release
                    // frequency second, and either may be null.
                    data[id] =
                        Pair(
                            icChapterPublishedDate.latestChapterPublishedDate,
                            icChapterPublishedDate.releaseFrequency
                        )
                }
            }
        }
        return DomainResult(
            status = response.status,
            data = data,
            error = response.error
        )
    }

    /**
     * Only the first title's chapter list is returned, so any further ids in the body are fetched
     * but ignored.
     */
    override suspend fun getTitleChaptersList(dataRequestBody: DataRequestBody): DomainResult<List<ICChapter>> {
        val response = request(dataRequestBody.ids, ICTitle::class.java) {
            apis.contentJson(dataRequestBody)
        }
        return DomainResult(
            status = response.status,
            data = response.data?.firstOrNull()?.chapterList,
            error = response.error
        )
    }

    /**
     * Titles with a null or empty id, or a null chapter list, are left out of the map. A title
     * with an empty chapter list is kept with that empty list.
     */
    override suspend fun getTitleChaptersMap(dataRequestBody: DataRequestBody): DomainResult<Map<String, List<ICChapter>>> {
        val response = request(dataRequestBody.ids, ICTitle::class.java) {
            apis.contentJson(dataRequestBody)
        }
        val data: MutableMap<String, List<ICChapter>> = HashMap()
        response.data?.let { icTitles ->
            for (item in icTitles) {
                item.id?.let { id ->
                    if (id.isNotEmpty()) {
                        item.chapterList?.let {
                            data[id] = it
                        }
                    }
                }
            }
        }
        return DomainResult(
            status = response.status,
            data = data,
            error = response.error
        )
    }

    /**
     * Converts the same content payload into ICTitleAdsData instead of ICTitle, so only the fields
     * that class declares survive the Gson decode.
     */
    override suspend fun getTitleChaptersAdsData(dataRequestBody: DataRequestBody): DomainResult<List<ICTitleAdsData>> {
        return request(
            dataRequestBody.ids,
            ICTitleAdsData::class.java
        ) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun getChapters(dataRequestBody: DataRequestBody): DomainResult<List<ICChapter>> {
        return request(
            dataRequestBody.ids,
            ICChapter::class.java
        ) { apis.contentJson(dataRequestBody) }
    }

    /**
     * Returns the first converted title, or null data when none came back. getViewerTitle below
     * does the same.
     */
    override suspend fun getDetailTitle(dataRequestBody: DataRequestBody): DomainResult<ICTitle?> {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        return DomainResult(
            result.status,
            result.data?.firstOrNull(),
            result.error
        )
    }

    override suspend fun getViewerTitle(dataRequestBody: DataRequestBody): DomainResult<ICTitle?> {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        return DomainResult(
            result.status,
            result.data
                ?.firstOrNull(),
            result.error
        )
    }

    /**
     * Returns the similarTitle list of the first title only. getViewerSimilarTitles below does the
     * same.
     */
    override suspend fun getSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitle>?> {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        return DomainResult(
            result.status, result.data
                ?.firstOrNull()?.similarTitle, result.error
        )
    }

    override suspend fun getViewerSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitle>?> {
        val result =
            request(
                dataRequestBody.ids,
                ICTitle::class.java
            ) { apis.contentJson(dataRequestBody) }
        return DomainResult(
            result.status, result.data
                ?.firstOrNull()?.similarTitle, result.error
        )
    }

    /**
     * The payload is decoded as ICChapter, and the pages come from the first chapter's
     * chapterPages. The renting and previewing variants below differ only in which page list they
     * read.
     */
    override suspend fun getPages(dataRequestBody: DataRequestBody): DomainResult<List<ICPage>?> {
        return request(
            rootIds = dataRequestBody.ids,
            type = ICChapter::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull()?.chapterPages,
                error = error,
            )
        }
    }

    /**
     * Reads chapterRentingPages from the first decoded chapter.
     */
    override suspend fun getRentingPages(
        dataRequestBody: DataRequestBody
    ): DomainResult<List<ICPage>?> {
        return request(
            rootIds = dataRequestBody.ids,
            type = ICChapter::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull()?.chapterRentingPages,
                error = error,
            )
        }
    }

    /**
     * Reads chapterPreviewingPages from the first decoded chapter.
     */
    override suspend fun getPreviewingPages(
        dataRequestBody: DataRequestBody
    ): DomainResult<List<ICPage>?> {
        return request(
            rootIds = dataRequestBody.ids,
            type = ICChapter::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull()?.chapterPreviewingPages,
                error = error,
            )
        }
    }

    /**
     * Decodes the user through the generic converter path and returns only the first user.
     */
    override suspend fun getInkrUser(
        dataRequestBody: DataRequestBody
    ): DomainResult<ICInkrUser?> {
        return request(
            rootIds = dataRequestBody.ids,
            type = ICInkrUser::class.java,
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            DomainResult(
                status = status,
                data = data?.firstOrNull(),
                error = error,
            )
        }
    }

    /**
     * Only the first id is passed to requestInkrUser, and any other ids in the body are ignored.
     * An empty id list gives the "User id is null or empty" error.
     */
    override suspend fun getInkrUserEffectively(
        dataRequestBody: DataRequestBody
    ): DomainResult<ICInkrUserOptimizedVer> {
        return requestInkrUser(
            dataRequestBody.ids.firstOrNull(),
        ) {
            apis.contentJson(dataRequestBody)
        }.run {
            // This copies status, data and error unchanged into a new DomainResult.
            DomainResult(
                status = status,
                data = data,
                error = error,
            )
        }
    }

    /**
     * The Type given is ICChallenge, while the declared result type is Any.
     */
    override suspend fun dailyChallenge(requestBody: ChallengeRequestBody): DomainResult<Any> {
        val type = object : TypeToken<ICChallenge>() {}.type
        return request(type) { apis.dailyChallenge(requestBody) }
    }

    override suspend fun challengesInRange(requestBody: ChallengeRequestBody): DomainResult<List<String>> {
        val type = object : TypeToken<List<String?>>() {}.type
        // Only startDate and endDate from the body are sent.
        return request(type) { apis.challengesInRange(requestBody.startDate, requestBody.endDate) }
    }

    override suspend fun getChallenge(dataRequestBody: DataRequestBody): DomainResult<out List<ICChallenge>> {
        // The positional true is isChallenge, so the payload goes through challengeConverter
        // instead of the default converter.
        return request(dataRequestBody.ids, ICChallenge::class.java, true) { apis.contentJson(dataRequestBody) }
    }

    /**
     * Decodes the endpoint's payload as a single String.
     */
    override suspend fun completeChallengeTask(challengeRequestBody: ChallengeRequestBody): DomainResult<String> {
        val type = object : TypeToken<String>() {}.type
        return request(type) { apis.completeChallengeTask(challengeRequestBody) }
    }

    override suspend fun creatorsDetail(dataRequestBody: DataRequestBody): DomainResult<out List<ICCreator>> {
        return request(dataRequestBody.ids, ICCreator::class.java) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun keywords(dataRequestBody: DataRequestBody): DomainResult<out List<ICKeyword>> {
        return request(dataRequestBody.ids, ICKeyword::class.java) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun genres(dataRequestBody: DataRequestBody): DomainResult<out List<ICGenre>> {
        return request(dataRequestBody.ids, ICGenre::class.java) { apis.contentJson(dataRequestBody) }
    }

    override suspend fun commentThread(dataRequestBody: DataRequestBody): DomainResult<ICCommentThread> {
        // The positional false, true set isChallenge false and isCommentThread true, which selects
        // commentThreadConverter.
        val result = request(dataRequestBody.ids, ICCommentThread::class.java, false, true) { apis.contentJson(dataRequestBody) }
        // Only the first thread of the list is returned
        return DomainResult(status = result.status, data = result.data?.firstOrNull(), error = result.error)
    }

    /**
     * Returns the comment ids of the thread through the Type-based request overload, so no root
     * ids are checked.
     */
    override suspend fun commentOfThread(threadOID: String, body: CommentRequestBody): DomainResult<List<String>> {
        val type = object : TypeToken<List<String>>() {}.type
        return request(type) { apis.commentsOfThread(threadOID, body) }
    }

    // Comment-related service calls (listing, posting, deleting, replies and likes),
    // all routed through the shared request helper.
    override suspend fun comments(dataRequestBody: DataRequestBody): DomainResult<List<Comment>> = request(
        dataRequestBody.ids,
        Comment::class.java,
        isComment = true
    ) { apis.contentJson(dataRequestBody) }

    /**
     * Returns the comment ids for the title identified by titleOID, decoded as a list of strings.
     */
    override suspend fun commentOfTitle(
        titleOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>> = request(
        type = object : TypeToken<List<String>>() {}.type
    ) { apis.commentsOfTitle(titleOID, body) }

    /**
     * Returns the ids of replies to the given comment.
     */
    override suspend fun getReplies(
        commentOID: String,
        body: CommentRequestBody
    ): DomainResult<List<String>> = request(
        type = object : TypeToken<List<String>>() {}.type
    ) { apis.getReplies(commentOID, body) }

    /**
     * Decodes the endpoint's reply as a single String.
     */
    override suspend fun postComment(body: CommentRequestBody): DomainResult<String> = request(
        type = object : TypeToken<String>() {}.type
    ) { apis.postComment(body) }

    /**
     * Decodes with TypeToken<Any>, so whatever the payload holds is returned without a specific
     * type.
     */
    override suspend fun deleteComment(commentOID: String): DomainResult<Any> = request(
        type = object : TypeToken<Any>() {}.type
    ) { apis.deleteComment(commentOID) }

    /**
     * Lists the current user's comment ids for the given body.
     */
    override suspend fun allCurrentUserComments(
        body: CommentRequestBody
    ): DomainResult<List<String>> = request(
        type = object : TypeToken<List<String>>() {}.type
    ) { apis.allCurrentUserComments(body) }

    /**
     * likeComment and unlikeComment below have the same shape and differ only in the endpoint they
     * call.
     */
    override suspend fun likeComment(commentOID: String): DomainResult<String> = request(
        type = object : TypeToken<String>() {}.type
    ) { apis.likeComment(commentOID) }

    override suspend fun unlikeComment(commentOID: String): DomainResult<String> = request(
        type = object : TypeToken<String>() {}.type
    ) { apis.unlikeComment(commentOID) }
}
