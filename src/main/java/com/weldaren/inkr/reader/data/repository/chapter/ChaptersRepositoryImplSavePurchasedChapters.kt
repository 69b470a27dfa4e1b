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
    // Title rows carry only id, name and updatedAt 0; every other field keeps the TitleEntity
    // default.
    titleDao.upsertAll(
        titleEntities = remainingTitles.map { title ->
            TitleEntity().copy(
                id = title.titleId,
                title = title.titleName,
                updatedAt = 0L
            )
        }
    )
    // Each chapter is inserted on its own, so one failure affects only that chapter. Any
    // Exception, not just a conflict, falls back to setting the purchased flag.
    remainingChapters.forEach { chapter ->
        try {
            chaptersStorage.insert(
                entity = ChapterEntity().copy(
                    id = chapter.id,
                    titleId = chapter.titleId,
                    name = chapter.name,
                    order = chapter.order,
                    isPurchased = 1
                )
            )
        } catch (e: Exception) {
            // The chapter could not be inserted (e.g. it is already stored), so only its purchased flag is updated
            chaptersStorage.updateIsPurchasedChapter(chapterId = chapter.id)
        }
    }
}
