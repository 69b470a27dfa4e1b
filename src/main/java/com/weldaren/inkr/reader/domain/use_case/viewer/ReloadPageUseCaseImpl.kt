/*
 * Deletes the stored file for one page of a chapter, then downloads that page again from its large
 * image URL to the same path and re-emits the download events. Nothing runs until the returned
 * flow is collected, because all the work sits inside a cold flow builder.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Reload a page from its large image, replacing any previously downloaded file of that page.
 */
internal class ReloadPageUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val downloadChapterUseCase: DownloadChapterUseCase
) : ReloadPageUseCase {
    override fun execute(
        titleId: String,
        chapterId: String,
        page: Page,
        concurrentThread: Int,
        readingStyle: ReadingStyle
    ): Flow<DownloadEvent> = flow {
        val downloadPathDir = miscRepository.buildDownloadDirPath(titleId, chapterId)
        val downloadPathDirPagePath = miscRepository.buildDownloadFilePath(
            downloadPathDir,
            page.order
        )
        // The one-element list lets the same path serve both the delete check and
        // destinationFileUrls, where it pairs by index with the single image URL.
        val downloadPathDirPagePaths = listOf(downloadPathDirPagePath)

        downloadPathDirPagePaths
            .firstOrNull()?.takeIf {
                // If the repository returns an empty path, the delete is skipped, but the download
                // is still requested with that path.
                it.isNotEmpty()
            }?.let { path ->
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }

        // This runs only after the delete, so the download writes a fresh file, and its events are
        // forwarded unchanged.
        downloadChapterUseCase.execute(
            titleId = titleId,
            chapterId = chapterId,
            pages = listOf(page.largeImage.url),
            destinationFileUrls = downloadPathDirPagePaths,
            downloadConfig = DownloadConfig(
                0
            ),
            concurrentThread = concurrentThread
        ).let { emitAll(it) }
    }
}
