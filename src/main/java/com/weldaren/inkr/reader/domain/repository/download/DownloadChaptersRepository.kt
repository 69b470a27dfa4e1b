/*
 * Covers chapter downloads and their local storage: a stream of events for downloading one page,
 * reads of downloaded and remaining chapters, and calls that delete stored pages or chapters.
 * Reads return Flows of plain values, not DomainResult wrappers as in the other download
 * contracts. Writes and deletions are split between suspending calls and plain synchronous ones.
 */
package com.weldaren.inkr.reader.domain.repository.download

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.chapter.DownloadedChapter
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.flow.Flow

interface DownloadChaptersRepository {
    /**
     * Returns a Flow of DownloadEvent for a single page, identified by its index and page string
     * within a title and chapter, with filePath passed alongside.
     */
    fun download(
        index: Int,
        page: String,
        titleId: String,
        chapterId: String,
        filePath: String
    ): Flow<DownloadEvent>

    suspend fun saveDownloadingChapter(titleId: String, chapterId: String)
    /**
     * Unlike getDownloadedChapters, this variant takes a DownloadedDetailSortOption and emits
     * ChapterWithDownloadedInfo entries rather than DownloadedChapter.
     */
    fun getDownloadedChapter(sortOption: DownloadedDetailSortOption, titleId: String): Flow<List<ChapterWithDownloadedInfo>>

    fun getRemainingChapter(titleId: String): Flow<List<Chapter>>
    /**
     * chapterIds is nullable, and the interface leaves the meaning of null to the implementation.
     */
    fun deleteDownloadedChaptersPages(titleId: String, chapterIds: List<String>?)
    fun deleteAllDownloadedPages()
    fun getDownloadedChapters(titleId: String): Flow<List<DownloadedChapter>>
    fun getDownloadedChaptersByChapterIds(chapterIds: List<String>): Flow<List<DownloadedChapter>>
    fun getNumberOfDownloadedChapter(titleId: String): Flow<Int>
    /**
     * Every declared exception comes from the Java cryptography APIs, so deleteExpiredChapter can
     * fail during cipher work, and the annotation makes these checked exceptions for Java callers.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    suspend fun deleteExpiredChapter()
    suspend fun clearChapter()
    suspend fun deleteChaptersByIds(chapters: List<String>)
}
