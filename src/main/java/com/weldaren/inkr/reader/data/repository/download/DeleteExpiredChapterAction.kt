/*
 * Removes downloaded chapter data in two independent passes, run in order within one call. If
 * expired id pairs are given, their storage rows are deleted by the second id, titles left empty
 * are pruned, and each chapter's folder, built from both ids, is removed from disk. Then, for a
 * user who is not an extra user and with a non-empty id list, those chapters are deleted, pages
 * are cleared per title of the subscription-only chapters, titles with no downloads left are
 * removed, and the subscription state is saved.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.storage.library_title_storage.DownloadedTitleStorage
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.put
import java.io.File
import kotlin.io.deleteRecursively

class DeleteExpiredChapterAction(
    private val expiredChapterIds: List<Pair<String, String>>?,
    private val paymentUserInfo: PaymentUserInfo?,
    private val listChapterId: List<String>?,
    private val repository: DownloadChaptersRepositoryImpl,
    private val downloadedChaptersSubsOnly: List<ChapterEntity>
) {
    suspend operator fun invoke() {
        expiredChapterIds?.let {
            // Rows are keyed by the second element of each pair only.
            repository.downloadedChapterStorage.deleteById(it.map { pair -> pair.second })
            (repository.downloadedTitleStorage as DownloadedTitleStorage).deleteEmptyDownloadedTitles()
            it.forEach { pair ->
                val rawFile =
                    File(
                        FileUtils.buildDownloadedChapterPath(
                            repository.application,
                            pair.first,
                            pair.second
                        )
                    )
                // Folders already gone are skipped.
                if (rawFile.exists()) rawFile.deleteRecursively()
            }
        }
        paymentUserInfo?.let {
            // Extra users keep their subscription-only downloads, so nothing in this pass runs for
            // them.
            if (!it.isInkrExtraUser) {
                if (!listChapterId.isNullOrEmpty()) {
                    repository.deleteChaptersByIds(listChapterId)
                    val chapterWithSubsTitleMap = downloadedChaptersSubsOnly.groupBy { item -> item.titleId }

                    val deleteEmptyTitles = mutableListOf<String>()
                    chapterWithSubsTitleMap.forEach { map ->
                        repository.deleteDownloadingChaptersPages(map.key, map.value.map { item -> item.id })
                        val singleChapterOfTitleRemain = repository.downloadedChapterStorage.singleNumberOfDownloadedChapter(map.key)
                        // Example: if title t1 has 0 downloaded chapters left it is queued for
                        // deletion, but with 1 left it stays.
                        if(singleChapterOfTitleRemain == 0) deleteEmptyTitles.add(map.key)
                    }
                    repository.downloadedTitleStorage.deleteById(deleteEmptyTitles)
                    // Runs only when this deletion branch ran, so the saved state marks the
                    // subscription value at the last purge.
                    repository.sharedPreferences.put(
                        "delete_on_subs_expired",
                        it.subscriptionState.value
                    )
                }
            }
        }

    }
}
