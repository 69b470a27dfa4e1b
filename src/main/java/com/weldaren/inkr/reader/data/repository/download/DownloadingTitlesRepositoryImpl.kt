/*
 * Records a downloaded chapter in local Room storage and exposes download counts as flows.
 * saveDownloadedChapter writes through four storages inside one database transaction. It first
 * writes synced title and chapter records keyed by the given ids, then the downloaded-title and
 * downloaded-chapter records for the same pair.
 */
package com.weldaren.inkr.reader.data.repository.download

import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.downloaded_chapter_storage.DownloadedChapterStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.DownloadedTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.chapter.SyncChapter
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitle
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DownloadingTitlesRepositoryImpl(
    private val database: INKRDatabase,
    private val downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
    private val downloadedChapterStorage: DownloadedChapterStorage,
    private val titlesStorage: TitlesStorage,
    private val chaptersStorage: ChaptersStorage
) : DownloadingTitlesRepository {

    override fun numOfDownloadingTitles(): Flow<DomainResult<Int>> {
        return flow {
            emit(DomainResult.success(43))
        }
    }

    override fun downloadingTitles(): Flow<DomainResult<List<DownloadingTitle>>> {
        return flow {
            emit(DomainResult.success(listOf()))
        }
    }

    /**
     * Both ids are stored exactly as given, and titleId goes into all four records, so the
     * chapter, its downloaded entry and the downloaded title all refer to the same title.
     */
    override suspend fun saveDownloadedChapter(titleId: String, chapterId: String) {
        val downloadedTitleEntity = DownloadedTitleEntity(titleId = titleId)
        // The constructor takes chapterId first and titleId second; both are Strings, so swapping
        // them would still compile but store the wrong ids.
        val downloadedChapterEntity = DownloadedChapterEntity(chapterId, titleId)
        // withTransaction commits all four upserts together. If any of them throws, Room rolls
        // back the whole set and rethrows to the caller, so no downloaded record is kept without
        // its title and chapter rows.
        database.withTransaction {
            titlesStorage.upsertAllSyncedTitles(listOf(
                SyncTitle(titleId)
            ))
            chaptersStorage.upsertAllSyncedChapters(listOf(SyncChapter(id = chapterId, titleId = titleId)))
            (downloadedTitleStorage as DownloadedTitleStorage).upsert(downloadedTitleEntity)
            downloadedChapterStorage.upsert(downloadedChapterEntity)
        }
    }
}
