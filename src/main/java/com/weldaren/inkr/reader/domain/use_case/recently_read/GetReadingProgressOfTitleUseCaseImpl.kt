/*
 * Turns one locally stored recently-read record for a title into a live RecentlyReadTitle stream
 * by joining it with the title, its last-read chapter and the title's thumbnail image, all fetched
 * through ICDClient. The repository record drives everything, and each new record replaces the
 * client subscriptions built for the previous one. Title results are pushed into a state flow from
 * which the thumbnail ids are derived, so the image lookup follows the title. The three client
 * streams are combined into one value, which is null whenever the record, title or chapter is
 * missing, incomplete or failed to load.
 */
package com.weldaren.inkr.reader.domain.use_case.recently_read

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.awaitClose
import java.util.Date

/**
 * Holds no state of its own; each execute call builds independent flows and client listeners that
 * live only while they are collected.
 */
class GetReadingProgressOfTitleUseCaseImpl(
    private val recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, RecentlyReadSortOption>,
    val icdClient: ICDClient
) : GetReadingProgressOfTitleUseCase {
    /**
     * Emits null rather than failing when any needed piece is unavailable, so collectors should
     * treat null as "nothing to show".
     */
    override fun execute(titleId: String): Flow<RecentlyReadTitle?> {
        // Only the payload of successful or error results is kept; an absent record comes through
        // as null data.
        return recentlyReadTitleRepository.title(titleId).filterSuccessOrError().map {
            it.data
        }.transformLatest {
            // A null record short-circuits to a flow that emits a single null.
            emitAll(it?.let {
                // Latest title result, used to derive the thumbnail image ids
                val listTitles = MutableStateFlow<ICDResult<List<IKTitle>, ICDError>>(ICDResult.Success(emptyList()))
                // Each title contributes its thumbnail id, or nothing when it has none;
                // distinctUntilChanged stops a title update that carries the same id from
                // restarting the image lookup.
                val listOids = listTitles.transformToOIDListFlow { title ->
                    title.thumbnailImage?.let { listOf(it) } ?: emptyList()
                }.distinctUntilChanged()

                // Resolves the derived ids into IKImage results through the client, passing no
                // extra request fields; because listTitles starts as an empty success, this chain
                // starts from no ids.
                val listTitlesWithThumbnail = listOids.transformToIKObjectWithNetworkCall<IKImage>(
                    icdClient, emptyList(), true
                )

                // Observes only the chapter named in the record, with no extra request fields;
                // each client update is offered into the flow.
                val chapter = callbackFlow<ICDResult<List<IKChapter>, ICDError>> {
                    // The client reports the listener id through the last callback; if that never
                    // runs the id stays null and nothing is removed on close.
                    var chapterListenerID: String? = null
                    icdClient.observeObjectsByIDsWithNetworkCall(
                        listOf(it.chapterId),
                        emptyList(),
                        true,
                        { data -> safeOffer(data) },
                        {},
                        { chapterListenerID = it }
                    )
                    // Runs when the collector cancels, including when transformLatest moves to a
                    // newer record, so listeners do not outlive the flow.
                    awaitClose { chapterListenerID?.let { icdClient.removeListeners(listOf(it)) } }
                }

                // Observes the title itself with the library request fields, which supply the
                // name, counts and monetization data read below.
                val title = callbackFlow<ICDResult<List<IKTitle>, ICDError>> {
                    var titleListenerID: String? = null
                    icdClient.observeObjectsByIDsWithNetworkCall(
                        listOf(titleId),
                        LibraryDataModel.requestFields,
                        true,
                        { data ->
                            listTitles.value = data
                            // Publishing to listTitles here is what feeds the thumbnail id chain.
                            safeOffer(data)
                        },
                        {},
                        { titleListenerID = it }
                    )
                    awaitClose { titleListenerID?.let { icdClient.removeListeners(listOf(it)) } }
                }.onEach {
                    listTitles.value = it
                }

                // combine emits nothing until title, images and chapter have each produced a
                // value, then re-runs on any later update from one of them.
                combine(title, listTitlesWithThumbnail, chapter) { ikTitle, images, ikChapters ->
                    val chapters = if (ikChapters is ICDResult.Success) ikChapters.data else emptyList()
                    val thumbnailImages = if (images is ICDResult.Success) images.data else emptyList()

                    when (ikTitle) {
                        is ICDResult.Success -> {
                            // An empty title list yields null.
                            val actualTitle = ikTitle.data.firstOrNull()
                                ?: return@combine null
                            // The chapter must match the record's chapterId; `it` here is the
                            // repository record, not a client result.
                            val actualChapter = chapters.firstOrNull { ikChapter ->
                                ikChapter.oid == it.chapterId
                            } ?: return@combine null

                            // No match leaves the result's thumbnailImage null rather than nulling
                            // the whole result.
                            val thumbnailImage = thumbnailImages.firstOrNull { ikImage ->
                                ikImage.oid == actualTitle.thumbnailImage
                            }

                            with(actualTitle) {
                                // These four fields are required; if any is null the whole result
                                // is null, e.g. a title whose releaseStatus has not loaded yet.
                                if (name == null || totalPublishedChapters == null || releaseStatus == null || actualChapter.order == null) return@combine null

                                // A missing updatedAt falls back to the current time and missing
                                // coin-only or subscription totals fall back to 0; the reading
                                // progress fields come from the repository record, not from the
                                // client.
                                RecentlyReadTitle(
                                    id = oid,
                                    name = name,
                                    thumbnailImage = thumbnailImage?.let { ImageAsset.fromIKImage(it) },
                                    status = TitleStatus.fromValue(releaseStatus),
                                    numOfChapters = totalPublishedChapters,
                                    lastUpdated = updatedAt ?: Date(),
                                    latestChapterPublishedDate = latestChapterFirstPublishedDate,
                                    lastReadChapterName = actualChapter.name,
                                    lastReadChapterOrder = actualChapter.order,
                                    lastReadDate = it.lastReadDate,
                                    chapterId = it.chapterId,
                                    progress = it.progress,
                                    chapterProgresses = it.chapterProgresses,
                                    isRemovedFromSale = isRemovedFromSale,
                                    totalCoinOnlyChapters = totalCoinOnlyChapters ?: 0,
                                    totalSubscriptionChapters = totalSubscriptionChapters ?: 0,
                                    subscriberBundleEnabled = subscriberBundleEnabled,
                                    subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
                                    titleScheduledMonetizationConfig = titleScheduledMonetizationConfig?.let {
                                        TitleScheduledMonetizationConfig(it)
                                    },
                                    monetizationType = monetizationType?.let {
                                        MonetizationType.fromString(it)
                                    },
                                    chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig?.let {
                                        ChapterScheduledMonetizationConfig(it)
                                    },
                                    coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
                                    listedCoinPrice = listedCoinPrice,
                                    isExplicit = isExplicit,
                                    ageRating = ageRating?.let {
                                        // Optional raw values such as ageRating are converted only
                                        // when present, leaving the entity field null otherwise.
                                        AgeRating.fromValue(it)
                                    }
                                )
                            }
                        }
                        is ICDResult.Error -> null
                    }
                }
            } ?: flow<RecentlyReadTitle?> { emit(null) })
        }
    }
}
