/*
 * Saves purchased chapters to local storage as an extension of ChaptersRepositoryImpl. It first
 * upserts minimal title rows built from remainingTitles through the given TitleDao, then handles
 * each entry of remainingChapters through chaptersStorage. Each chapter is inserted as
 * coin-purchased, and if the insert throws, the code falls back to marking the stored chapter as
 * purchased. All titles are written before any chapter.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter

internal suspend fun ChaptersRepositoryImpl.savePurchasedChapters(
    titleDao: TitleDao,
    remainingTitles: List<PurchasedChapter>,
    remainingChapters: List<PurchasedChapter>
) {
    // Title rows carry only id, name and lastUpdated 0; every other field keeps the TitleEntity
    // default.
    titleDao.upsertAll(
        objList = remainingTitles.map { title ->
            TitleEntity(
                id = title.titleId,
                name = title.titleName,
                lastUpdated = 0L
            )
        }
    )
    // Each chapter has its own try, so one failed insert does not stop the rest.
    remainingChapters.forEach { chapter ->
        try {
            // isPurchasedByCoin is set to 1, and every pricing, progress and comment field is null
            // because PurchasedChapter supplies only the id, titleId, name and order.
            chaptersStorage.insert(
                obj = ChapterEntity(
                    id = chapter.id,
                    titleId = chapter.titleId,
                    name = chapter.name,
                    order = chapter.order,
                    totalPages = null,
                    progress = null,
                    published = null,
                    isPurchasedByCoin = 1,
                    isPurchasedBySubs = null,
                    allowSubscriberBundlePurchase = null,
                    coinPrice = null,
                    originalCoinPrice = null,
                    nonMemberCoinPrice = null,
                    inkrExtraCoinPrice = null,
                    revenueStreams = null,
                    commentThread = null,
                    commentCount = null,
                    schedulePublishDate = null,
                    subscriberAccessEndedAt = null
                )
            )
        } catch (e: Exception) {
            // The chapter could not be inserted (e.g. it is already stored), so only its purchased flag is updated
            chaptersStorage.updateIsPurchasedChapter(chapterId = chapter.id)
        }
    }
}
