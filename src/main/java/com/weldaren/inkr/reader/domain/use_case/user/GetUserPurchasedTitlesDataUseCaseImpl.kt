/*
 * Turns a user id into the user's purchased chapters grouped by parent title, as a flow of result
 * states. execute picks one of two callback chains from the converted strategy. Both chains chain
 * three ICDClient calls: user, then that user's purchased chapters, then those chapters' parent
 * titles. Each call starts only inside the previous call's success callback. The read chain sends
 * UserLoaded and then Loaded. The refresh chain fetches the same three object kinds, stores them
 * locally and sends CacheCompleted. Any failure is logged and reported as the generic
 * SomeThingWentWrong error.
 */
package com.weldaren.inkr.reader.domain.use_case.user

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKUser
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.chapter.IKPurchasedChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.utils.getICDUserOID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * All reads and writes go through the injected ICDClient; the class keeps no state of its own
 * between calls, so each execute call builds an independent flow.
 */
class GetUserPurchasedTitlesDataUseCaseImpl(
    private val icdClient: ICDClient
) : GetUserPurchasedTitlesDataUseCase {

    /**
     * Returns a cold callbackFlow, so no request starts until it is collected. Neither chain calls
     * close, so the flow does not complete after its last state; it stays open until the collector
     * cancels. Every error sent is SomeThingWentWrong, and the underlying exception description
     * only reaches the log.
     */
    override fun execute(
        userId: String,
        strategy: GetUserPurchasedTitlesDataUseCase.Strategy
    ): Flow<ICDResult<GetUserPurchasedTitlesDataUseCase.State, ICDError>> {
        // A non-null converted strategy selects the read chain below, which passes it to every
        // getObjectsByIDs call. Null falls through to the refresh chain, which takes no strategy.
        val icdStrategy = strategy.toICDStrategy()

        // Get data local
        if (icdStrategy != null) {
            // The three lookups are nested callbacks rather than sequential suspend calls, so each
            // step can use values from the steps above it. The Loaded step uses both the user and
            // the chapter grouping map.
            return callbackFlow {
                // Fetch user data
                icdClient.getObjectsByIDs<IKUser>(
                    objectIDs = listOf(ICDClient.getICDUserOID(userId)),
                    requestFields = emptyList(),
                    strategy = icdStrategy
                ) { userResult ->
                    when (userResult) {
                        is ICDResult.Error -> {
                            // The client's error detail is written only to the log; collectors
                            // just get the generic error value on the next line.
                            Log.e(LOG_TAG, userResult.exception.description)
                            safeOffer(ICDResult.Error(ICDError.SomeThingWentWrong))
                        }
                        is ICDResult.Success -> {
                            val user = userResult.data.firstOrNull()
                            // An empty user result is only logged, so the collector receives no
                            // state and the purchased-chapter lookups are skipped.
                            if (user == null) {
                                Log.w(LOG_TAG, "user not found with $userId")
                            } else {
                                // UserLoaded is sent before any chapter request, so a collector
                                // can show the user while chapters and titles are still loading.
                                safeOffer(ICDResult.Success(GetUserPurchasedTitlesDataUseCase.State.UserLoaded(user)))

                                // Get user purchased chapters information
                                val purchasedChapterOids =
                                    user.purchasedChapters?.map { it.oid }.orEmpty()
                                // A user with no purchases, or a null purchasedChapters list
                                // turned into an empty one by orEmpty, ends the chain here with an
                                // empty map and empty title list. No chapter or title request is
                                // made.
                                if (purchasedChapterOids.isEmpty()) {
                                    safeOffer(
                                        ICDResult.Success(
                                            GetUserPurchasedTitlesDataUseCase.State.Loaded(Pair(emptyMap(), emptyList()))
                                        )
                                    )
                                } else {
                                    // ParentTitle is requested so each returned chapter carries
                                    // the parentTitle id that the grouping below keys on.
                                    val requestChapterFields = listOf(
                                        ChapterRequestField.Essential,
                                        ChapterRequestField.ParentTitle(DataRequestingValue())
                                    )
                                    // Requests only the chapter ids from the user's purchase
                                    // records, with the same strategy as the user lookup.
                                    icdClient.getObjectsByIDs<IKChapter>(
                                        objectIDs = purchasedChapterOids,
                                        requestFields = requestChapterFields,
                                        strategy = icdStrategy
                                    ) { chapterResult ->
                                        when (chapterResult) {
                                            is ICDResult.Error -> {
                                                Log.e(
                                                    LOG_TAG,
                                                    chapterResult.exception.description
                                                )
                                                safeOffer(
                                                    ICDResult.Error(ICDError.SomeThingWentWrong)
                                                )
                                            }
                                            is ICDResult.Success -> {
                                                // Groups the returned chapters by parent title id.
                                                // For example, chapters c1 and c2 under t1 and c3
                                                // under t2 give {t1: [c1, c2], t2: [c3]}. All
                                                // chapters without a parent title share one fallback
                                                // key.
                                                val titlesWithChapterOIDMap =
                                                    mutableMapOf<String, MutableList<IKChapter>>()
                                                // mutableMapOf keeps insertion order, so keys appear
                                                // in the order their first chapter arrived in the
                                                // result.
                                                chapterResult.data.forEach { item ->
                                                    val parentTitleOID = item.parentTitle ?: ""
                                                    val existLists =
                                                        titlesWithChapterOIDMap[parentTitleOID]
                                                    // The first chapter of a title creates its list;
                                                    // later chapters of the same title are appended.
                                                    if (existLists == null) {
                                                        titlesWithChapterOIDMap[parentTitleOID] =
                                                            mutableListOf(item)
                                                    } else {
                                                        // The non-null assertion holds because existLists
                                                        // was just read from the same key and found
                                                        // non-null.
                                                        titlesWithChapterOIDMap[parentTitleOID]!!.add(
                                                            item
                                                        )
                                                    }
                                                }
                                                // Each title id appears once here because map keys
                                                // are unique. If any chapter lacked a parent title,
                                                // the fallback key is also in this list and is sent
                                                // as an id.
                                                val parentTitleOIDs =
                                                    titlesWithChapterOIDMap.keys.toList()

                                                // Get parent titles data
                                                val requestTitleFields = listOf(
                                                    TitleRequestField.Essential,
                                                    TitleRequestField.IsExplicit,
                                                    TitleRequestField.ThumbnailImage,
                                                    TitleRequestField.MonetizationInfo,
                                                    TitleRequestField.AgeRating
                                                )
                                                // Third lookup: the parent titles of the purchased
                                                // chapters, with fields chosen for listing them
                                                // (thumbnail, explicit flag, age rating,
                                                // monetization).
                                                icdClient.getObjectsByIDs<IKTitle>(
                                                    objectIDs = parentTitleOIDs,
                                                    requestFields = requestTitleFields,
                                                    strategy = icdStrategy
                                                ) { parentTitleResult ->
                                                    when (parentTitleResult) {
                                                        is ICDResult.Error -> {
                                                            Log.e(
                                                                LOG_TAG,
                                                                parentTitleResult.exception.description
                                                            )
                                                            safeOffer(
                                                                ICDResult.Error(
                                                                    ICDError.SomeThingWentWrong
                                                                )
                                                            )
                                                        }
                                                        is ICDResult.Success -> {
                                                            // Indexes the user's purchase records by chapter oid
                                                            // so each fetched chapter can be matched back to its
                                                            // record. Duplicate records for one oid end up in
                                                            // the same group.
                                                            val chapterWithAmountMap =
                                                                user.purchasedChapters?.groupBy { it.oid }
                                                            // Replaces each title's IKChapter list with the
                                                            // matching IKPurchasedChapter records, keeping the
                                                            // title keys. With {t1: [c1, c2]} and records for c1
                                                            // only, the result is {t1: [record c1]}. Chapters
                                                            // without a record are dropped, and the title key
                                                            // stays even if its list becomes empty.
                                                            val purchasedChaptersMap =
                                                                titlesWithChapterOIDMap.mapValues {
                                                                    val preProcessedChapters =
                                                                        mutableListOf<IKPurchasedChapter>()
                                                                    // For duplicate purchase records of one chapter,
                                                                    // firstOrNull keeps only the first record.
                                                                    it.value.forEach { chapter ->
                                                                        chapterWithAmountMap?.get(
                                                                            chapter.oid
                                                                        )
                                                                            ?.firstOrNull()
                                                                            ?.let { preProcessedChapter ->
                                                                                preProcessedChapters.add(
                                                                                    preProcessedChapter
                                                                                )
                                                                            }
                                                                    }
                                                                    preProcessedChapters
                                                                }
                                                            // Loaded pairs the title-keyed purchase map with the
                                                            // title objects in the order the client returned
                                                            // them. Callers join the two by title oid, not by
                                                            // position.
                                                            safeOffer(
                                                                ICDResult.Success(
                                                                    GetUserPurchasedTitlesDataUseCase.State.Loaded(
                                                                        Pair(
                                                                            purchasedChaptersMap,
                                                                            parentTitleResult.data
                                                                        )
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Suspends the producer until the collector cancels. callbackFlow requires this
                // call, and without it the flow would end before the asynchronous callbacks could
                // send anything.
                awaitClose()
            }
        }

        // Refresh local data
        return callbackFlow {
            // This branch passes ICDClient.getICDUserOID(userId), as the read branch does.
            icdClient.fetchObjectsThenStoreToLocal<IKUser>(
                objectIDs = listOf(ICDClient.getICDUserOID(userId)),
                requestFields = emptyList(),
                onReceiveRemoteResult = { userResult ->
                    when (userResult) {
                        is ICDResult.Error -> {
                            // The user fetch failed, so the generic error is sent and no chapter
                            // or title refresh starts.
                            Log.e(LOG_TAG, userResult.exception.description)
                            safeOffer(ICDResult.Error(ICDError.SomeThingWentWrong))
                        }
                        is ICDResult.Success -> {
                            // Unlike the read chain, a missing user is not logged separately. It
                            // yields an empty id list and falls through to CacheCompleted.
                            val user = userResult.data.firstOrNull()

                            // Get user purchased chapters information
                            val purchasedChapterOids =
                                user?.purchasedChapters?.map { it.oid }.orEmpty()
                            // With nothing purchased there is nothing else to cache, so completion
                            // is reported right after the user fetch. Because the user's
                            // store-to-local callback is null, this does not wait for the user to
                            // be stored.
                            if (purchasedChapterOids.isEmpty()) {
                                safeOffer(ICDResult.Success(GetUserPurchasedTitlesDataUseCase.State.CacheCompleted))
                            } else {
                                // Same chapter fields as the read chain, so stored chapters carry
                                // the parentTitle id needed to find their titles.
                                val requestChapterFields = listOf(
                                    ChapterRequestField.Essential,
                                    ChapterRequestField.ParentTitle(DataRequestingValue())
                                )
                                // Chapters are fetched remotely and stored. Passing null for the
                                // store callback means their store result is never checked, and
                                // the title fetch starts from the remote result alone.
                                icdClient.fetchObjectsThenStoreToLocal<IKChapter>(
                                    objectIDs = purchasedChapterOids,
                                    requestFields = requestChapterFields,
                                    onReceiveRemoteResult = { chapterResult ->
                                        when (chapterResult) {
                                            is ICDResult.Error -> {
                                                // A chapter fetch failure stops the chain here, so
                                                // no title is fetched and CacheCompleted is never
                                                // sent.
                                                Log.e(
                                                    LOG_TAG,
                                                    chapterResult.exception.description
                                                )
                                                safeOffer(
                                                    ICDResult.Error(ICDError.SomeThingWentWrong)
                                                )
                                            }
                                            is ICDResult.Success -> {
                                                // mapNotNull skips chapters without a parent title.
                                                // The ids are not made unique, so a title with three
                                                // purchased chapters appears three times in the
                                                // list.
                                                val parentTitleOIDs =
                                                    chapterResult.data.mapNotNull { oid -> oid.parentTitle }

                                                // Get parent titles data
                                                val requestTitleFields = listOf(
                                                    TitleRequestField.Essential,
                                                    TitleRequestField.IsExplicit,
                                                    TitleRequestField.ThumbnailImage,
                                                    TitleRequestField.MonetizationInfo,
                                                    TitleRequestField.AgeRating
                                                )
                                                // This is the only call in the refresh chain with a
                                                // store callback, and that callback alone decides
                                                // when the refresh counts as complete.
                                                icdClient.fetchObjectsThenStoreToLocal<IKTitle>(
                                                    objectIDs = parentTitleOIDs,
                                                    requestFields = requestTitleFields,
                                                    onReceiveRemoteResult = { parentTitleResult ->
                                                        when (parentTitleResult) {
                                                            is ICDResult.Error -> {
                                                                // A remote failure here is reported as an error. A
                                                                // remote success sends nothing and waits for the
                                                                // store callback instead.
                                                                Log.e(
                                                                    LOG_TAG,
                                                                    parentTitleResult.exception.description
                                                                )
                                                                safeOffer(
                                                                    ICDResult.Error(
                                                                        ICDError.SomeThingWentWrong
                                                                    )
                                                                )
                                                            }
                                                            is ICDResult.Success -> Unit
                                                        }
                                                    },
                                                    onReceiveStoreToLocalResult = { parentTitlesStoreResult ->
                                                        when (parentTitlesStoreResult) {
                                                            is ICDResult.Error -> {
                                                                // A failure to write the titles locally is reported
                                                                // as an error, even though the remote fetch
                                                                // succeeded.
                                                                Log.e(
                                                                    LOG_TAG,
                                                                    parentTitlesStoreResult.exception.description
                                                                )
                                                                safeOffer(
                                                                    ICDResult.Error(
                                                                        ICDError.SomeThingWentWrong
                                                                    )
                                                                )
                                                            }
                                                            is ICDResult.Success -> {
                                                                // CacheCompleted is sent only after the titles have
                                                                // been stored. It does not report whether the
                                                                // earlier user and chapter writes succeeded, because
                                                                // their store callbacks are null.
                                                                safeOffer(
                                                                    ICDResult.Success(GetUserPurchasedTitlesDataUseCase.State.CacheCompleted)
                                                                )
                                                            }
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    },
                                    onReceiveStoreToLocalResult = null
                                )
                            }
                        }
                    }
                },
                onReceiveStoreToLocalResult = null
            )
            // Keeps the refresh producer alive so the nested remote and store callbacks can still
            // send into the channel. It ends when the collector cancels.
            awaitClose()
        }
    }

    companion object {
        /**
         * The tag shared by every Log.e and Log.w call in execute, so messages from both chains
         * can be filtered together.
         */
        const val LOG_TAG = "GetPurchasedTitles"
    }
}
