/*
 * Watches the library's subscribed titles and, on each emission, loads title details, builds
 * SubscribedTitle models and asks VerifyUpdateTitlesUseCase to check titles whose latest chapter
 * date moved forward since the previous emission. Details come from the local DB through ICDClient
 * first, falling back to the network when local data is incomplete or the read fails. The previous
 * emission's list lives in a variable captured by the flow's map lambda, so comparisons start from
 * the second emission. Every path emits a DomainResult<Unit> carrying the repository result's
 * status and error.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date
import kotlin.coroutines.resume

class TrackSubscribeTitlesUseCaseImpl(
    private val subscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    private val verifyUpdateTitlesUseCase: VerifyUpdateTitlesUseCase,
    private val icdClient: ICDClient
) : TrackSubscribeTitlesUseCase {

    /**
     * _oldSubscribedTitles is created once per execute call, so every collector of the returned
     * flow shares the same snapshot.
     */
    override fun execute(): Flow<DomainResult<Unit>> {
        var _oldSubscribedTitles: List<SubscribedTitle>? = null
        // When the repository result has no data, the emission ends here with no detail fetch and
        // the snapshot stays unchanged.
        return subscribedTitlesRepository.titles().map { result ->
            val data = result.data?.sortedByDescending { it.lastReadDate }
                ?: return@map DomainResult(result.status, Unit, result.error)

            // Read from the local DB first; go to the network when the local data is incomplete or failed
            val updatingTitlesIKTitles = suspendCancellableCoroutine<List<IKTitle>?> { contn ->
                icdClient.getObjectsByIDs<IKTitle>(
                    objectIDs = data.map { it.oid },
                    requestFields = listOf(TitleRequestField.Essential, TitleRequestField.LatestChapterPublishedDate),
                    strategy = ICDDataRequestStrategy.SINGLE_FROM_DB,
                ) { localResult ->
                    if (!contn.isActive) { return@getObjectsByIDs }
                    // The isActive check above stops a late callback from resuming a continuation
                    // that was already cancelled.
                    when (localResult) {
                        is ICDResult.Success -> {
                            // Local data is accepted only when its count matches the subscribed
                            // count and every title has a latest chapter date; with 5 subscribed
                            // titles and 4 found locally, the network is queried instead. Only the
                            // count is checked, not which IDs came back.
                            if (localResult.data.size == data.size
                                && localResult.data.all { it.latestChapterFirstPublishedDate != null }
                            ) {
                                contn.resume(localResult.data)
                            } else {
                                icdClient.getObjectsByIDs<IKTitle>(
                                    objectIDs = data.map { it.oid },
                                    requestFields = listOf(TitleRequestField.Essential, TitleRequestField.LatestChapterPublishedDate),
                                    strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK,
                                ) { remoteResult ->
                                    when (remoteResult) {
                                        is ICDResult.Success -> {
                                            contn.resume(remoteResult.data)
                                        }
                                        is ICDResult.Error -> {
                                            // If the network fails after a partial local read, the
                                            // local list is used rather than nothing.
                                            contn.resume(localResult.data)
                                        }
                                    }
                                }
                            }
                        }
                        is ICDResult.Error -> {
                            icdClient.getObjectsByIDs<IKTitle>(
                                objectIDs = data.map { it.oid },
                                requestFields = listOf(TitleRequestField.Essential, TitleRequestField.LatestChapterPublishedDate),
                                strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK,
                            ) { remoteResult ->
                                when (remoteResult) {
                                    is ICDResult.Success -> {
                                        contn.resume(remoteResult.data)
                                    }
                                    is ICDResult.Error -> {
                                        // Both sources failed, so null makes the elvis below
                                        // return early, and the snapshot from the last successful
                                        // fetch stays in place for the next comparison.
                                        contn.resume(null)
                                    }
                                }
                            }
                        }
                    }
                }
            } ?: return@map DomainResult(result.status, Unit, result.error)

            // The result list follows the order in which ICD returned titles, not the lastReadDate
            // order of data.
            val subscribedTitles = ArrayList<SubscribedTitle>()
            updatingTitlesIKTitles.forEach { title ->
                val addItem = data.firstOrNull {
                    // Titles that ICD returned but that are no longer in the subscribed list are
                    // dropped by this lookup.
                    it.oid == title.oid
                } ?: return@forEach

                // Missing detail fields fall back: name to an empty string, updatedAt to the
                // current time, chapter count to 0. Thumbnail and monetizationModel are always
                // left null here.
                subscribedTitles.add(
                    SubscribedTitle(
                        id = title.oid,
                        name = title.name.orEmpty(),
                        thumbnailImage = null,
                        latestChapterPublishedDate = title.latestChapterFirstPublishedDate,
                        lastUpdated = title.updatedAt ?: Date(),
                        status = TitleStatus.fromValue(title.releaseStatus),
                        numOfChapters = title.totalPublishedChapters ?: 0,
                        monetizationModel = null,
                        addedAt = addItem.addedAt,
                        openDate = addItem.openDate,
                        lastReadDate = addItem.lastReadDate,
                        totalCoinOnlyChapters = title.totalCoinOnlyChapters,
                        totalSubscriptionChapters = title.totalSubscriptionChapters,
                        isRemovedFromSale = title.isRemovedFromSale,
                        subscriberBundleEnabled = title.subscriberBundleEnabled,
                        subscriberAccessTimeInSecs = title.subscriberAccessTimeInSecs,
                        titleScheduledMonetizationConfig = title.titleScheduledMonetizationConfig?.let {
                            TitleScheduledMonetizationConfig(it)
                        },
                        monetizationType = title.monetizationType?.let {
                            MonetizationType.fromString(it)
                        },
                        chapterScheduledMonetizationConfig = title.chapterScheduledMonetizationConfig?.let {
                            ChapterScheduledMonetizationConfig(it)
                        },
                        coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice,
                        listedCoinPrice = title.listedCoinPrice,
                        isExplicit = title.isExplicit,
                        ageRating = title.ageRating?.let { AgeRating.fromValue(it) },
                    )
                )
            }

            // On the first emission, or when the previous snapshot was empty, nothing is verified;
            // the list only seeds the snapshot.
            if (subscribedTitles.isNotEmpty()
                && _oldSubscribedTitles != null
                && _oldSubscribedTitles.orEmpty().isNotEmpty()
            ) {
                val idsToVerify = ArrayList<String>()
                // Maps each previously seen ID to its old latest chapter date, which may be null.
                val oldLatestPublishedDates = HashMap<String, Date?>()
                _oldSubscribedTitles.orEmpty().forEach {
                    oldLatestPublishedDates[it.id] = it.latestChapterPublishedDate
                }
                subscribedTitles.forEach { newSubscribedTitle ->
                    if (oldLatestPublishedDates.containsKey(newSubscribedTitle.id)) {
                        // Titles missing from the previous snapshot, such as newly subscribed
                        // ones, never reach this point, so they are not verified.
                        val oldLatestChapterPublishedDate = oldLatestPublishedDates[newSubscribedTitle.id]
                        // A title is flagged when its old date was null or is earlier than the new
                        // one. A null new date counts as 0, so it never flags a title with a known
                        // old date. Example: old 1000 ms, new 2000 ms is flagged; old 2000 ms, new
                        // null is not.
                        if (oldLatestChapterPublishedDate == null
                            || (oldLatestChapterPublishedDate.time < (newSubscribedTitle.latestChapterPublishedDate?.time ?: 0))
                        ) {
                            idsToVerify.add(newSubscribedTitle.id)
                        }
                    }
                }
                if (idsToVerify.isNotEmpty()) {
                    // Called once per emission with all flagged IDs together, before the snapshot
                    // is replaced.
                    verifyUpdateTitlesUseCase.execute(idsToVerify)
                }
            }

            // The snapshot is replaced even when nothing was flagged, so each date increase
            // triggers verification only once.
            _oldSubscribedTitles = subscribedTitles

            // The emitted result mirrors the repository result; the fetch and verification outcome
            // is not reported in it.
            return@map DomainResult(result.status, Unit, result.error)
        }
    }
}
