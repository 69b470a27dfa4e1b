/*
 * Adapts the callback-based ICDClient to coroutine Flows and suspend functions, and reshapes its
 * results for the domain layer. Client callbacks are bridged in two ways: callbackFlow, which
 * forwards each callback value and removes any registered listener in awaitClose, and
 * suspendCancellableCoroutine for one-shot answers. The local-preferred helpers read one local
 * snapshot, validate it, go to the network only when the snapshot fails, and then stream from the
 * local store. Warm-up fetches and stores titles first, then fetches and caches their chapter,
 * genre, image and creator dependencies in parallel batches. The flow transformers use
 * transformLatest or mapLatest, so a new upstream value cancels the work started for the previous
 * one.
 */
package com.weldaren.inkr.reader.utils

import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.Dispatchers

/**
 * Maps one-to-one: success data passes through unchanged, and an error passes its exception into
 * DomainResult.error.
 */
internal fun ICDResult<List<SectionTitle>, ICDError>.toDomainResult(): DomainResult<List<SectionTitle>> {
    return when (this) {
        is ICDResult.Success -> {
            DomainResult.success(this.data)
        }

        is ICDResult.Error -> {
            DomainResult.error(this.exception)
        }
    }
}

internal fun <T : ICDEntity> ICDClient.getIKObjectsFromDBThenNetwork(
    ids: List<String>,
    requestFields: List<RequestField> = emptyList(),
    onRemoteDidFetch: (() -> Unit)? = null
): Flow<ICDResult<List<T>, ICDError>> {
    // The flow emits every result the client delivers through the callback, and awaitClose keeps
    // the channel open until the collector stops.
    return callbackFlow<ICDResult<List<T>, ICDError>> {
        var didSendResult = false
        getObjectsByIDs(
            objectIDs = ids,
            requestFields = requestFields,
            strategy = ICDDataRequestStrategy.DATABASE_THEN_NETWORK,
            onRemoteDidFetch = onRemoteDidFetch
        ) { result ->
            didSendResult = true
            // trySend never suspends, so the client's callback thread is not blocked; a value that
            // cannot be buffered or arrives after close is dropped.
            trySend(result)
        }
        awaitClose()
    }.flowOn(Dispatchers.IO)
}

fun <T : ICDEntity> ICDClient.getPreferredLocalIKObjects(
    ids: List<String>,
    requestFields: List<RequestField> = emptyList(),
    onValidateLocalObject: (List<T>) -> Boolean
): Flow<ICDResult<List<T>, ICDError>> {
    return flow {
        // Only the first local emission is used; firstOrNull gives null if the local flow ends
        // without emitting.
        val localResult = observeLocalObjects<T>(ids).firstOrNull()

        val genres = localResult?.successData()

        // Local data is emitted only when the local read succeeded and the caller's validator
        // accepts it, e.g. when every requested id is present.
        if (localResult != null && genres != null && onValidateLocalObject.invoke(genres)) {
            emit(localResult)
            return@flow
        }

        // Otherwise the one-shot network callback is turned into a suspension, and its result
        // resumes the coroutine.
        val result = suspendCancellableCoroutine<ICDResult<List<T>, ICDError>> { cont ->
            getObjectsByIDs(
                objectIDs = ids,
                requestFields = requestFields,
                strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK
            ) { result ->
                cont.resume(result)
            }
        }

        // The flow emits exactly one value, either the local result or the network result, and
        // then completes.
        emit(result)
    }
}

internal fun <T : ICDEntity> ICDClient.observePreferredLocalIKObjects(
    ids: List<String>,
    requestFields: List<RequestField> = emptyList(),
    onValidateLocalObject: (List<T>) -> Boolean
) = flow {
    val localResult = observeLocalObjects<T>(ids).firstOrNull()

    val data = localResult?.successData()

    // A missing or rejected local snapshot triggers a network fetch that suspends until the
    // objects are stored. Any error it returns is ignored, and the local stream below is emitted
    // either way.
    if (data == null || !onValidateLocalObject(data)) {
        fetchThenCacheObjects<T>(ids, requestFields)
    }

    // A fresh local subscription reflects anything just cached and keeps emitting on later local
    // changes.
    emitAll(observeLocalObjects<T>(ids))
}

internal fun <T : ICDEntity> ICDClient.observeObjectsWithNetworkCall(
    ids: List<String>,
    requestFields: List<RequestField> = emptyList(),
    isInstantRequest: Boolean,
    onRemoteDidFetch: (() -> Unit)? = null
): Flow<ICDResult<List<T>, ICDError>> {
    return callbackFlow {
        // Holds the listener id handed back by the registration callback; if none has arrived,
        // listOfNotNull makes the removal list empty.
        var observer: String? = null
        observeObjectsByIDsWithNetworkCall<T>(
            objectIDs = ids,
            requestFields = requestFields,
            isInstantRequest = isInstantRequest,
            onDataChange = { result ->
                this.trySend(result)
            },
            onRemoteDidFetch = onRemoteDidFetch
        ) { observer = it }

        awaitClose {
            // Runs when the collector cancels or the channel closes, detaching the client listener
            // so it stops sending into a closed flow.
            removeListeners(listOfNotNull(observer))
        }
    }.flowOn(Dispatchers.IO)
}

internal fun <T : ICDEntity> ICDClient.observeLocalObjects(
    ids: List<String>
): Flow<ICDResult<List<T>, ICDError>> {
    return callbackFlow {
        var observer: String? = null
        // Same listener pattern as the network variant, but registers only for local store
        // changes.
        observeLocalObjectsByIDs<T>(
            objectIDs = ids,
            onDataChange = { result ->
                this.trySend(result)
            },
        ) { observer = it }

        awaitClose {
            removeListeners(listOfNotNull(observer))
        }
    }.flowOn(Dispatchers.IO)
}

internal fun ICDClient.Companion.getICDUserOID(userId: String): String {
    // Prefixes the user id, e.g. "42" becomes "ik-user-42".
    return "ik-user-$userId"
}

internal fun Flow<ICDResult<List<IKTitle>, ICDError>>.transformToOIDListFlow(
    oidGetter: (IKTitle) -> List<String>,
): Flow<ICDResult<List<String>, ICDError>> {
    // Each title contributes the list from oidGetter, concatenated in title order with duplicates
    // kept; an error is rewrapped with its exception.
    return mapLatest { result ->
        when (result) {
            is ICDResult.Success -> {
                val ids = result.data.flatMap(oidGetter)
                ICDResult.Success(ids)
            }

            is ICDResult.Error -> {
                ICDResult.Error(result.exception)
            }
        }
    }
}

/**
 * Title fields requested and stored by warmupTitles.
 */
private val titleWarmupFields = listOf(
    TitleRequestField.Essential,
    TitleRequestField.TotalPublishedChapters,
    TitleRequestField.ThumbnailImage,
    TitleRequestField.DefaultBookCover,
    TitleRequestField.SquareThumbnailImage,
    TitleRequestField.LogotypeResources,
    TitleRequestField.IsExplicit,
    TitleRequestField.ReleaseStatus,
    TitleRequestField.Audiences,
    TitleRequestField.StyleOrigin,
    TitleRequestField.KeyGenres,
    TitleRequestField.PageReadCount,
    TitleRequestField.ReleaseSchedule,
    TitleRequestField.MonetizationInfo,
    TitleRequestField.TitleScheduledMonetizationConfig,
    TitleRequestField.ChapterScheduledMonetizationConfig,
    TitleRequestField.IsRemovedFromSale,
    TitleRequestField.LastUpdated,
    TitleRequestField.ReadingInfo,
    TitleRequestField.Credits,
    TitleRequestField.IKChapters,
)

/**
 * Fields requested for each chapter batch during dependency warm-up.
 */
private val chapterWarmupFields = listOf(
    ChapterRequestField.Essential,
    ChapterRequestField.Thumbnail,
)

internal suspend fun ICDClient.warmup(
    titleIds: List<String>,
    maxRequestSize: Int = 2000
): Date? {
    // Returns null both for empty input and for any failure, so callers cannot tell these cases
    // apart from the return value.
    if (titleIds.isEmpty()) return null
    // Titles must be stored before dependencies are read, because the dependency ids come from the
    // returned title data.
    val titles = when (val result = warmupTitles(titleIds)) {
        is ICDResult.Success -> result.data
        is ICDResult.Error -> {
            Log.i("WARM-UP", "Error in warm-up titles: ${result.exception}")
            return null
        }
    }
    val error = warmupTitleDependencies(titles, maxRequestSize)
    if (error != null) {
        Log.i("WARM-UP", "Error in warm-up dependencies: $error")
        return null
    }
    // The newest updatedAt among the titles; null when no title has one.
    val latest = titles.mapNotNull { it.updatedAt }.maxOrNull()
    Log.i("WARM-UP", "save latest with: ${latest?.time}")
    return latest
}

private suspend fun ICDClient.warmupTitles(
    titleIds: List<String>
): ICDResult<List<IKTitle>, ICDError> {
    return suspendCancellableCoroutine { continuation ->
        // The store and the decoding run on different pool threads, so either callback can come
        // last; whichever does resumes.
        var remoteResult: ICDResult<List<IKTitle>, ICDError>? = null
        // remoteResult and isStored record which callback has happened. Whichever callback runs
        // second finds the other's value and resumes.
        var isStored = false
        fetchObjectsThenStoreToLocal(
            objectIDs = titleIds,
            requestFields = titleWarmupFields,
            isInstantRequest = true,
            onReceiveRemoteResult = { result: ICDResult<List<IKTitle>, ICDError> ->
                synchronized(continuation) {
                    remoteResult = result
                    // A remote error resumes at once without waiting for the store; the isActive
                    // check stops a second resume from the store callback.
                    if ((result is ICDResult.Error || isStored) && continuation.isActive) {
                        continuation.resume(result)
                    }
                }
            },
            onReceiveStoreToLocalResult = { storeResult ->
                Log.i("WARM-UP", "Did store titles, size: ${titleIds.size} - first oid: ${titleIds.firstOrNull()}")
                synchronized(continuation) {
                    // The lock on continuation makes check-then-resume atomic across the two pool
                    // threads.
                    if (continuation.isActive) {
                        if (storeResult is ICDResult.Success) {
                            isStored = true
                            remoteResult?.let { continuation.resume(it) }
                        } else {
                            // A failed store resumes with its error even when the remote result
                            // succeeded.
                            continuation.resume(ICDResult.Error((storeResult as ICDResult.Error).exception))
                        }
                    }
                }
            }
        )
    }
}

private suspend fun ICDClient.warmupTitleDependencies(
    titles: List<IKTitle>,
    titleDependenciesRequestSize: Int
): ICDError? {
    // toSet().toList() removes duplicate ids while keeping first-seen order. Chapters and images
    // are split into batches of the request size; genres and creators go in one request each.
    val chapterIds = titles
        .flatMap { it.chapterList.orEmpty() }
        .toSet()
        .toList()
    val chapterRequestSize = titleDependenciesRequestSize
    // chunked gives full batches plus a remainder, e.g. 4500 ids with size 2000 give batches of
    // 2000, 2000 and 500.
    val chapterBatches = chapterIds.chunked(chapterRequestSize)
    val genreIds = titles
        .flatMap { it.keyGenreList.orEmpty() }
        .toSet()
        .toList()
    val imageIds = titles
        .flatMap {
            listOfNotNull(
                it.thumbnailImage,
                it.defaultBookCover,
                it.logotypeLogotypeImage,
                it.logotypeCharacterImage,
                it.squareThumbnailImage
            )
        }
        .toSet()
        .toList()
    val creatorIds = titles
        .flatMap { it.titleCreators?.map { it.oid }.orEmpty() }
        .toSet()
        .toList()

    Log.i("WARM-UP", "ImageIds (${imageIds.size})")
    Log.i("WARM-UP", "GenresIds (${genreIds.size})")
    Log.i("WARM-UP", "ChapterIds (${chapterIds.size})")
    Log.i("WARM-UP", "CreatorIds (${creatorIds.size})")

    // Captured because inside coroutineScope and async, `this` refers to the coroutine scope
    // rather than the client.
    val client = this@warmupTitleDependencies

    // Fetch and cache every dependency batch in parallel; the first error found wins.
    return coroutineScope {
        val chapterErrorDeferreds = chapterBatches.map { chaptersBO ->
            async {
                client.fetchThenCacheObjects<ICDEntity>(chaptersBO, chapterWarmupFields)
            }
        }
        val genreErrorDeferred = async {
            client.fetchThenCacheObjects<IKGenre>(genreIds)
        }
        val imageBatches = imageIds.chunked(titleDependenciesRequestSize)
        val imageErrorDeferreds = imageBatches.map { imageBO ->
            async {
                client.fetchThenCacheObjects<IKImage>(imageBO)
            }
        }
        val creatorErrorDeferred = async {
            client.fetchThenCacheObjects<ICDEntity>(creatorIds)
        }
        val allDeferreds = chapterErrorDeferreds + genreErrorDeferred +
                imageErrorDeferreds + creatorErrorDeferred
        // awaitAll waits for every batch. "First" means first in list order (chapter batches,
        // genres, image batches, creators), not first in time. An exception thrown inside any
        // async fails the scope and cancels the rest.
        allDeferreds.awaitAll().firstOrNull { err -> err != null }
    }
}

internal suspend fun <T : ICDEntity> ICDClient.fetchThenCacheObjects(
    objectIds: List<String>,
    requestFields: List<RequestField> = emptyList(),
    onReceiveRemoteResult: ((ICDResult<List<T>, ICDError>) -> Unit)? = null,
): ICDError? {
    // Completion depends only on the store-to-local callback. Success resumes with null, and any
    // other result resumes with its error. The remote-result callback is only passed through.
    return suspendCancellableCoroutine<ICDError?> { cont ->
        fetchObjectsThenStoreToLocal(
            objectIDs = objectIds,
            requestFields = requestFields,
            isInstantRequest = true,
            onReceiveRemoteResult = onReceiveRemoteResult
        ) { result ->
            if (cont.isActive) {
                if (result is ICDResult.Success) {
                    cont.resume(null)
                } else {
                    cont.resume((result as ICDResult.Error).exception)
                }
            }
        }
    }
}

internal fun ICDClient.getLocalPreferredGenresForTitles(titles: List<IKTitle>): Flow<ICDResult<List<IKGenre>, ICDError>> {
    // Titles without a key genre list are skipped, and ids are deduplicated so the validator's
    // size check compares unique ids.
    val genreIDs = titles.mapNotNull { it.keyGenreList }.flatten().distinct()

    if (genreIDs.isEmpty()) {
        // No genres to resolve, so one empty success is emitted without touching the client.
        return flowOf(ICDResult.Success(emptyList()))
    }

    return observePreferredLocalIKObjects<IKGenre>(
        ids = genreIDs,
        onValidateLocalObject = { genres ->
            genres.size == genreIDs.size && genres.all { !it.name.isNullOrEmpty() }
        }
    ).distinctUntilChanged()
}

internal fun ICDClient.getIKImagesForTitles(titles: List<IKTitle>): Flow<ICDResult<List<IKImage>, ICDError>> {
    // Unlike warm-up, this set also includes artwork book covers. Duplicates are removed in
    // first-seen order.
    val allImagesOIDs =
        titles.flatMap { title ->
            listOfNotNull(
                title.thumbnailImage,
                title.defaultBookCover,
                title.logotypeLogotypeImage,
                title.logotypeCharacterImage,
                title.squareThumbnailImage,
            ) + (title.artworkBookCovers.orEmpty())
        }.toSet().toList()

    // No flowOn here, so registration runs on the collector's dispatcher; the flow stays open for
    // every callback delivery.
    return callbackFlow<ICDResult<List<IKImage>, ICDError>> {
        getObjectsByIDs<IKImage>(
            objectIDs = allImagesOIDs,
            requestFields = emptyList(),
            strategy = ICDDataRequestStrategy.DATABASE_THEN_NETWORK
        ) {
            trySend(it)
        }
        awaitClose()
    }
}

internal fun Flow<ICDResult<List<IKTitle>, ICDError>>.toSectionTitles(
    icdClient: ICDClient,
): Flow<ICDResult<List<SectionTitle>, ICDError>> {
    // distinctUntilChanged skips an identical title list. transformLatest cancels the previous
    // genre and image combine when a new list arrives.
    return distinctUntilChanged().transformLatest { result ->
        val emissions: Flow<ICDResult<List<SectionTitle>, ICDError>> = when (result) {
            is ICDResult.Success -> {
                // combine emits only after both genres and images have emitted once, then again
                // whenever either changes. A failed lookup becomes an empty list, so titles still
                // map without those details.
                combine(
                    icdClient.getLocalPreferredGenresForTitles(result.data).map { it.successData().orEmpty() },
                    icdClient.getIKImagesForTitles(result.data).map { it.successData().orEmpty() }
                ) { genres, images ->
                    ICDResult.Success(result.data.map { title -> SectionTitle.fromIKDataToSectionTitle(title, images, genres) })
                }
            }

            is ICDResult.Error -> {
                flowOf(result)
            }
        }

        emitAll(emissions)
    }
}

internal fun ICDClient.filterTitles(
    searchString: String?,
    filter: CustomFilter,
    sortOption: ICDClient.FilterSortOption
): Flow<ICDResult<List<IKTitle>, ICDError>> = callbackFlow {
    // Only the first unlock method is considered: "ad" maps to free, "paid" to the three paid
    // types, and anything else, including null, to all four.
    val monetizationTypes =
        when (filter.unlockMethods?.firstOrNull()) {
            "ad" -> listOf(MonetizationType.FREE).map { it.value }
            "paid" -> listOf(
                MonetizationType.MIXED,
                MonetizationType.COIN_ONLY,
                MonetizationType.SUBSCRIPTION_ONLY
            ).map { it.value }

            else -> listOf(
                MonetizationType.FREE,
                MonetizationType.MIXED,
                MonetizationType.COIN_ONLY,
                MonetizationType.SUBSCRIPTION_ONLY
            ).map { it.value }
        }

    var observer: String? = null
    // Only the first style and first status are passed; genre include and exclude lists default to
    // empty.
    filterTitles(searchString,
        filter.styles?.firstOrNull(),
        monetizationTypes,
        filter.status?.firstOrNull(),
        filter.includeGenres.orEmpty(),
        filter.excludeGenres.orEmpty(),
        sortOption,
        onReceiveResult = {
            trySend(it)
        }
    ) { observer = it }
    awaitClose {
        removeListeners(listOfNotNull(observer))
    }
}

internal fun <T : ICDEntity> Flow<ICDResult<List<String>, ICDError>>.transformToIKObjectWithNetworkCall(
    icdClient: ICDClient,
    requestFields: List<RequestField>,
    isInstantRequest: Boolean,
    onRemoteDidFetch: (() -> Unit)? = null,
): Flow<ICDResult<List<T>, ICDError>> {
    return this.transformLatest { listOIDsResult ->
        val emits: Flow<ICDResult<List<T>, ICDError>> = when (listOIDsResult) {
            is ICDResult.Success -> {
                val oids = listOIDsResult.data

                // With no ids the client is not called, but onRemoteDidFetch still fires, so a
                // caller waiting for that signal is released.
                if (oids.isEmpty()) {
                    flow {
                        onRemoteDidFetch?.invoke()
                        emit(ICDResult.Success(emptyList<T>()))
                    }
                } else {
                    icdClient.observeObjectsWithNetworkCall<T>(
                        ids = oids,
                        requestFields = requestFields,
                        isInstantRequest = isInstantRequest,
                        onRemoteDidFetch = onRemoteDidFetch,
                    )
                }
            }

            is ICDResult.Error -> {
                // The error path also fires onRemoteDidFetch before emitting, for the same reason.
                flow {
                    onRemoteDidFetch?.invoke()
                    emit(ICDResult.Error(listOIDsResult.exception))
                }
            }
        }
        emitAll(emits)
    }
}

internal fun <T : ICDEntity> Flow<ICDResult<List<String>, ICDError>>.transformToIKObjectWithoutNetworkCall(
    icdClient: ICDClient,
): Flow<ICDResult<List<T>, ICDError>> {
    // The lambda parameter named transformLatest holds each upstream result; objects are read from
    // the local store only, with no network request.
    return transformLatest { transformLatest ->
        val emits = when (transformLatest) {
            is ICDResult.Success -> {
                val oids = transformLatest.data
                if (oids.isEmpty()) {
                    flowOf(ICDResult.Success(emptyList()))
                } else {
                    icdClient.observeLocalObjects<T>(oids)
                }
            }

            is ICDResult.Error -> {
                flowOf(ICDResult.Error(transformLatest.exception))
            }
        }
        emitAll(emits)
    }
}

internal fun <T : ICDEntity> Flow<ICDResult<List<String>, ICDError>>.transformToIKObjectWithNetworkCallIfNeeding(
    icdClient: ICDClient,
    requestFields: List<RequestField> = emptyList(),
    onValidateLocalObject: (List<String>, List<T>) -> Boolean,
): Flow<ICDResult<List<T>, ICDError>> {
    return this.transformLatest { listOIDsResult ->
        val emits = when (listOIDsResult) {
            is ICDResult.Success -> {
                // Ids are deduplicated, and the validator receives this same deduplicated list, so
                // count comparisons match what was requested.
                val oIDs = listOIDsResult.data.distinct()
                icdClient.observePreferredLocalIKObjects<T>(
                    ids = oIDs,
                    requestFields = requestFields,
                ) { objects ->
                    onValidateLocalObject(oIDs, objects)
                }
            }

            is ICDResult.Error ->
                flowOf(listOIDsResult)
        }
        emitAll(emits)
    }
}

fun ICDClient.determineRequestSize(availableMem: Long): Int {
    // Thresholds are compared in order, e.g. 499 gives 200, 800 gives 500, and 1024 or more gives
    // 2000.
    return when {
        availableMem < 500 -> 200
        availableMem < 1024 -> 500
        else -> 2000
    }
}
