/*
 * Removes local data for chapters that are no longer available, through two entry points. The map
 * version takes published chapter ids per title and looks up each title's known chapters. It
 * deletes stored pages for chapters missing from the published list. It then drops downloaded
 * titles left with no downloaded chapters and recently-read entries whose chapter is not
 * published. The list version deletes the given chapter ids directly, runs the same
 * downloaded-title pruning, removes recently-read entries pointing at those chapters and finally
 * calls icdClient; both versions run their steps strictly one after another.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveRecentTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.firstOrNull

internal class DeleteUnpublishedChaptersUseCaseImpl(
    private val chaptersRepository: ChaptersRepository,
    private val downloadChaptersRepository: DownloadChaptersRepository,
    private val downloadedTitlesRepository: LibraryTitlesRepository<
        LibrarySyncedDownloadedTitle,
        DownloadedTitleAddingParam,
        GeneralRemovalParam,
        DownloadedTitleSortOption,
        >,
    private val recentlyReadTitlesRepository: LibraryTitlesRepository<
        LibrarySyncedRecentlyReadTitle,
        RecentlyReadTitleAddingParam,
        GeneralRemovalParam,
        RecentlyReadSortOption,
        >,
    private val removeRecentTitlesUseCase: RemoveRecentTitlesUseCase,
    private val icdClient: ICDClient
) : DeleteUnpublishedChaptersUseCase {

    override suspend fun execute(publishedChaptersMap: Map<String, List<String>>) {
        val allTitleIds = publishedChaptersMap.keys.toList()
        // Only the first emission is used; if it is null or has no data, allChaptersMap is null
        // and the per-title page deletion below skips every title.
        val allChaptersMapResult = chaptersRepository.getChaptersForTitles(
            titleIds = allTitleIds,
            requestFields = listOf(ChapterRequestField.Essential)
        )
            .firstOrNull()
        val allChaptersMap = allChaptersMapResult?.data


        chaptersRepository.clearDownloadedChapters(
            chapters = publishedChaptersMap
        )

        publishedChaptersMap.forEach { (titleId, chapters) ->
            val allChapters = allChaptersMap?.get(titleId)?.map { it.id } ?: return@forEach
            // For example, known chapters [c1, c2, c3] with published [c1, c3] give [c2]; if every
            // known chapter is published, the list is empty and the title is skipped.
            val unpublishedChapters = allChapters.filterNot { chapters.contains(it) }
            if (unpublishedChapters.isEmpty()) {
                return@forEach
            }
            downloadChaptersRepository.deleteDownloadedChaptersPages(
                titleId = titleId,
                chapterIds = unpublishedChapters
            )
        }

        kotlin.run {
            // This read comes after the page deletions above, and a failed or empty result leaves
            // removed empty so nothing is removed.
            val downloadedTitles = downloadedTitlesRepository.titles(allTitleIds).firstSuccessOrError().data
            // Titles with no downloaded chapters left are dropped from the downloaded list
            val removed = downloadedTitles
                ?.filter {
                    // A null count is treated the same as zero.
                    it.numberOfDownloaded == null || it.numberOfDownloaded == 0
                }
                ?.map { it.oid }
                ?: emptyList()
            if (removed.isNotEmpty()) {
                downloadedTitlesRepository.remove(removed.map { LibraryRemovalValue(it, GeneralRemovalParam) })
            }
        }


        kotlin.run {
            val recentlyReadTitles = recentlyReadTitlesRepository.titles(allTitleIds).firstSuccessOrError().data
            val removed = mutableListOf<LibrarySyncedRecentlyReadTitle>()
            // The lambda parameter is a recently-read title. It is kept when the map has no entry
            // or an empty list for its oid. Otherwise it is removed when its chapterId is not
            // among the published ids: with published [c1, c3], an entry on c2 is removed.
            recentlyReadTitles?.forEach { chapter ->
                val publishedChapters =
                    publishedChaptersMap[chapter.oid]?.takeIf { it.isNotEmpty() }
                        ?: return@forEach

                if (!publishedChapters.contains(
                        chapter.chapterId
                    )
                ) {
                    removed.add(chapter)
                }
            }
            if (removed.isEmpty()) {
                return@run
            }
            removeRecentTitlesUseCase.execute(
                removed.map { LibraryRemovalValue(it.oid, GeneralRemovalParam) },
                removed,
                false
            )
        }
    }

    override suspend fun execute(chapterIds: List<String>) {
        // Empty input returns before any repository or icdClient call.
        if (chapterIds.isEmpty()) {
            return
        }
        // Read before deleteChaptersByIds, so the title ids and per-title grouping come from the
        // records as they stood before deletion.
        val downloadedChapters = downloadChaptersRepository.getDownloadedChaptersByChapterIds(chapterIds).firstOrNull()
        downloadChaptersRepository.deleteChaptersByIds(chapterIds)
        // May hold the same title id more than once, and is empty when no downloaded chapters were
        // found.
        val titleIds = downloadedChapters?.map { it.titleId } ?: emptyList()
        (downloadedChapters
            ?: emptyList())
            .takeIf { it.isNotEmpty() }?.let {
                // Groups chapter ids by title, so (t1, a), (t1, b), (t2, c) become t1 → [a, b] and
                // t2 → [c], giving one page deletion call per title.
                val chapterIdsMap = it
                    .groupBy { ch -> ch.titleId }
                    .mapValues { (_, chapters) -> chapters.map { ch -> ch.id } }
                for ((tId, chapters) in chapterIdsMap) {
                    downloadChaptersRepository.deleteDownloadedChaptersPages(
                        tId,
                        chapters
                    )
                }
            }
        run {
            val downloadedTitles = downloadedTitlesRepository.titles(titleIds).firstSuccessOrError().data
            // Titles with no downloaded chapters left are dropped from the downloaded list
            val removed = downloadedTitles
                ?.filter {
                    it.numberOfDownloaded == null || it.numberOfDownloaded == 0
                }
                ?.map { it.oid }
                ?: emptyList()
            if (removed.isNotEmpty()) {
                downloadedTitlesRepository.remove(removed.map { LibraryRemovalValue(it, GeneralRemovalParam) })
            }
        }
        kotlin.run {
            // Entries are found by chapter id rather than by title, and a null result is treated
            // as an empty list.
            val recentlyReadTitles =
                recentlyReadTitlesRepository.findByChapterIds(chapterIds).firstSuccessOrError().data
                    ?: emptyList()
            if (recentlyReadTitles.isEmpty()) {
                return@run
            }
            removeRecentTitlesUseCase.execute(
                recentlyReadTitles.map { LibraryRemovalValue(it.oid, GeneralRemovalParam) },
                recentlyReadTitles,
                false
            )
        }
        // Runs last, after all local cleanup, and runs even when no downloaded chapters or
        // recently-read entries matched.
        icdClient.deleteObjectsByIds(chapterIds)
    }

}
