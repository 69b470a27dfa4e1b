/*
 * Merges eight source flows into one chapters-section state that is either loading or a success.
 * Each time any source emits, it reads the latest values by array position and builds chapter
 * rows. Those rows take their lock status and download progress from the same combined values. It
 * also writes back to the shared view model: the title name, the chosen sort direction and the
 * last built section data. Later emissions read the stored sort direction, so that state carries
 * over between recomputations.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.title_info.model.ChapterListWrapper
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Combines the eight source flows of the chapters section into a single
 * [ChaptersSectionData] state, emitting loading until title and chapters are available.
 */
class CombinedChapters(
    private val flows: Array<Flow<*>>,
    private val model: StoreChaptersSectionEmbedViewModel,
    private val titleId: String
) :
    Flow<DataResult<ChaptersSectionData>> {
    override suspend fun collect(collector: FlowCollector<DataResult<ChaptersSectionData>>) {
        // The transform block runs only after every flow in the array has emitted at least once,
        // then again on each new value from any of them.
        combineTransform<Any?, DataResult<ChaptersSectionData>>(*flows) {
            // The array order must match these index casts; generic arguments are not checked at
            // runtime, so a mismatch there surfaces only where the data is later used.
            val icRecentlyReadTitle =
                it[0] as DomainResult<LibrarySyncedRecentlyReadTitle>
            val paymentUserInfo = it[1] as DomainResult<PaymentUserInfo>
            val userData = it[2] as DomainResult<IKUserData>
            val icTitleDetail = (it[3] as ICDResult<List<IKTitle>, ICDError>)
            val icChapters = (it[4] as ICDResult<List<IKChapter>, ICDError>)
            val icChapterLockedStatuses = it[5] as Map<String, ChapterLockedStatus>
            val icLocalChapterDowns = (it[6] as ICDResult<Map<String, Float>, ICDError>)
            val downloadedSegments =
                it[7] as DomainResult<Map<String, List<DomainChapter>>>
            // Each missing prerequisite returns loading from this block instead of a partial or
            // empty success.
            val res: DataResult<ChaptersSectionData> = run {
                // A failed result and an empty title list both yield loading; only the first title
                // is used.
                val title = icTitleDetail.successData()?.firstOrNull()
                    ?: return@run DataResult.loading()
                val detailTitle = IKDetailTitle.fromIKTitle(title) ?: return@run DataResult.loading()

                // Chapters that are not yet a success keep the section loading even when the title
                // is ready.
                val ikChapters =
                    icChapters.successData() ?: return@run DataResult.loading()

                // Any non-success download result makes every chapter's progress fall back to 0.
                val progresses =
                    (icLocalChapterDowns as? ICDResult.Success)?.data

                // The resume entry exists only when recently-read data is present; if its chapter
                // id is not in the list, the chapter name becomes an empty string and the order
                // becomes 0.
                val continueReadingTitle = icRecentlyReadTitle.data?.let { srd ->
                    val chapter =
                        ikChapters.firstOrNull { chapter -> chapter.oid == srd.chapterId }
                    RecentlyReadTitle(
                        title.oid,
                        title.name ?: "",
                        null,
                        TitleStatus.fromValue(title.releaseStatus),
                        title.totalPublishedChapters ?: 0,
                        title.updatedAt ?: Date(),
                        title.latestChapterFirstPublishedDate,
                        chapter?.name ?: "",
                        chapter?.order ?: 0,
                        srd.lastReadDate,
                        srd.chapterId,
                        srd.progress,
                        srd.chapterProgresses,
                        null,
                        title.isRemovedFromSale,
                        title.totalCoinOnlyChapters ?: 0,
                        title.totalSubscriptionChapters ?: 0,
                        title.subscriberBundleEnabled,
                        title.subscriberAccessTimeInSecs,
                        title.titleScheduledMonetizationConfig?.let { config ->
                            TitleScheduledMonetizationConfig(config)
                        },
                        title.monetizationType?.let { type -> MonetizationType.fromString(type) },
                        title.chapterScheduledMonetizationConfig?.let { config ->
                            ChapterScheduledMonetizationConfig(config)
                        },
                        title.coinOnlyListedCoinPrice,
                        title.listedCoinPrice,
                        title.isExplicit,
                        title.ageRating?.let { rating -> AgeRating.fromValue(rating) }
                    )
                }
                // This runs before the empty-chapter check, so the name is set even when the
                // result is still loading.
                model.titleName = detailTitle.name

                // New-chapter ids are taken, by this title's id, only when the model was opened
                // from an update; otherwise the list is empty.
                val downloadedSegments2 = if (model.openFromUpdate) {
                    (downloadedSegments.data?.get(titleId)) ?: emptyList()
                } else emptyList()

                // Chapters that the mapping drops are skipped, and a missing lock status counts as
                // locked.
                val dmChapters = ikChapters.mapNotNull { chapter: IKChapter ->
                    val status =
                        icChapterLockedStatuses[chapter.oid] ?: ChapterLockedStatus.LOCKED
                    val progress =
                        if (progresses == null) 0f else progresses[chapter.oid] ?: 0f

                    Chapter.fromIKChapter(
                        chapter,
                        status,
                        readingProgress = progress
                    )
                }
                // If every chapter was dropped, the section keeps loading rather than showing an
                // empty list.
                if (dmChapters.isEmpty()) return@run DataResult.loading()
                // The thumbnail flag is true only if every source chapter has a thumbnail URL, and
                // the rows are sorted ascending, so orders 3, 1, 2 become 1, 2, 3.
                var dmChapters2 = ChapterListWrapper(
                    hasThumbnail = ikChapters.all { chapter -> chapter.thumbnailURL != null },
                    chapters = dmChapters.sortedBy { it.order },
                )

                // The direction is decided once: it is descending when opened from an update or
                // when there is a resume entry, otherwise ascending.
                if (model.isSortAscending == null) {
                    if (model.openFromUpdate || continueReadingTitle != null) {
                        model.isSortAscending = false
                        dmChapters2 = dmChapters2.copy(
                            chapters = dmChapters2.chapters?.reversed()
                        )
                    } else model.isSortAscending = true
                } else if (model.isSortAscending == false) {
                    // A stored descending choice reverses each rebuilt list, because the list is
                    // always sorted ascending first.
                    dmChapters2 = dmChapters2.copy(
                        chapters = dmChapters2.chapters?.reversed()
                    )
                }

                val sectionData = ChaptersSectionData(
                    chapterList = dmChapters2,
                    recentlyReadTitle = continueReadingTitle,
                    ikTitle = detailTitle,
                    paymentUserInfo = paymentUserInfo.data,
                    newChapter = downloadedSegments2.map { it.id },
                    showConfirmExplicit = detailTitle.isExplicit == true &&
                            userData.data?.viewingRestriction?.isExplicitContentAllowed != true
                )
                // The model keeps the latest successful data.
                model.chapterSectionData = sectionData
                DataResult.success(sectionData)
            }
            emit(res)
        }.collect(collector)
    }
}
