/*
 * Builds a live, sorted list of a title's downloaded chapters by joining its download records with
 * chapter metadata and reading progress. Each time the download records emit, flatMapLatest
 * cancels the previous inner pipeline and starts a new one for the current chapter ids. Chapter
 * metadata comes from observePreferredLocalIKObjects and progress from the chapters repository,
 * and combine emits again whenever either source changes. Chapters that lack an order or a page
 * count are dropped, and the rest are sorted by order.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.RevenueType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class GetDownloadedChapterUseCaseImpl(
    private val downloadChaptersRepository: DownloadChaptersRepository,
    val chaptersRepository: ChaptersRepository,
    val icdClient: ICDClient,
) : GetDownloadedChapterUseCase {
    override fun execute(
        sortOption: DownloadedDetailSortOption,
        titleId: String,
    ): Flow<List<ChapterWithDownloadedInfo>> {
        return downloadChaptersRepository.getDownloadedChapters(titleId).flatMapLatest { dc ->
            val chapterIds = dc?.map { it.id }?.distinct() ?: listOf()
            // If an id appears twice, associate keeps the addedDate of the last record.
            val downloadedAt = dc?.associate { it.id to it.addedDate } ?: mapOf()
            val chaptersFlow = icdClient.observePreferredLocalIKObjects<IKChapter>(
                ids = chapterIds,
                requestFields = ChapterRequestField.allFields,
                // Local data is usable only when every chapter is present with its order, page count and thumbnail
                onValidateLocalObject = { chapters ->
                    chapters.size == chapterIds.size &&
                        chapters.all { it.order != null && it.totalPage != null && !it.thumbnailURL.isNullOrEmpty() }
                },
            )
            val progressFlow = chaptersRepository.getChapterReadingProgress(chapterIds)

            combine(chaptersFlow, progressFlow) { result, pr ->
                val readProgress = pr.data?.associate { it.id to it.progress } ?: mapOf()
                val data = result.successData()

                val chapters = data?.mapNotNull {
                    // Chapters without order or totalPage are skipped. The null check smart-casts
                    // both fields, so they can fill the non-null entity fields.
                    if (it.order != null && it.totalPage != null) {
                        // A missing updatedAt or download date falls back to the time of this
                        // emission. coinPrice is filled from originalCoinPrice.
                        ChapterWithDownloadedInfo(
                            id = it.oid,
                            name = it.name,
                            order = it.order,
                            totalPages = it.totalPage,
                            progress = readProgress[it.oid] ?: 0f,
                            lastUpdated = it.updatedAt ?: Date(),
                            addedAt = downloadedAt[it.oid] ?: Date(),
                            thumbnail = ChapterThumbnail(
                                url = it.thumbnailURL,
                                color = it.thumbnailTextBgColor,
                            ),
                            isPurchasedByCoin = it.isPurchasedByCoin,
                            originalCoinPrice = it.originalCoinPrice,
                            coinPrice = it.originalCoinPrice,
                            nonMemberCoinPrice = it.nonMemberCoinPrice,
                            inkrExtraCoinPrice = it.inkrExtraCoinPrice,
                            revenueType = RevenueType.fromValue(it.revenueType)
                        )
                    } else {
                        null
                    }
                } ?: listOf()

                // Example: chapter orders 3, 1, 2 become 1, 2, 3 for ASCENDING and 3, 2, 1 for
                // DESCENDING.
                when (sortOption) {
                    DownloadedDetailSortOption.ASCENDING -> chapters.sortedBy { it.order }
                    DownloadedDetailSortOption.DESCENDING -> chapters.sortedByDescending { it.order }
                }
            }
        }
    }
}
