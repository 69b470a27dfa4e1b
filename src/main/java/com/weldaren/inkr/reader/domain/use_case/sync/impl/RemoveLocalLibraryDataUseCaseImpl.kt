/*
 * Wipes the locally stored library data: reading history on request, read-later, liked, disliked,
 * subscribed and downloaded titles, shortcuts, and purchase and prominent-section state. A single
 * execute call blocks its caller inside runBlocking while eight async blocks run. The blocks share
 * runBlocking's single-threaded event loop unless the called methods switch dispatcher, so they
 * only interleave where those calls suspend. Inside each block the steps run in the written order.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteAllDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.RemoveLocalLibraryDataUseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

/**
 * The six library repositories differ only in their type argument, so each one must be wired to
 * the store for its own kind of synced title.
 */
class RemoveLocalLibraryDataUseCaseImpl(
    private val recentlyReadLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, *>,
    private val readLaterLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, *, *, *>,
    private val likedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, *, *, *>,
    private val dislikedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, *, *, *>,
    private val subscribedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, *, *, *>,
    private val downloadedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, *, *, *>,
    private val downloadChaptersRepository: DownloadChaptersRepository,
    private val chapterRepository: ChaptersRepository,
    private val shortcutRepository: LibraryShortcutRepository,
    private val updateTitlesRepository: UpdateTitlesRepository,
    private val deleteAllDownloadedTitlesPagesUseCase: DeleteAllDownloadedTitlesPagesUseCase,
    private val sectionTitleRepository: SectionTitleRepository,
    private val titlesRepository: TitlesRepository,
) : RemoveLocalLibraryDataUseCase {
    /**
     * If any block throws, awaitAll rethrows and the scope cancels the blocks still running, so
     * execute fails with some groups already cleared and others untouched.
     */
    override fun execute(clearLocalReadingHistory: Boolean) {
        // Clears each group of local library data concurrently and waits for all of them.
        runBlocking {
            listOf(
                async {
                    // When the flag is false this block finishes at once, leaving recently read
                    // titles and chapter reading progress in place.
                    if (clearLocalReadingHistory) {
                        recentlyReadLibraryTitlesRepository.clear()
                        chapterRepository.clearAllReadingProgress()
                    }
                },
                async {
                    readLaterLibraryTitlesRepository.clear()
                },
                async {
                    likedLibraryTitlesRepository.clear()
                },
                async {
                    dislikedLibraryTitlesRepository.clear()
                },
                async {
                    // New-chapter markers are cleared in the same block as the subscribed list,
                    // which keeps the two apart from the other groups' timing.
                    updateTitlesRepository.clearAllNewChapters()
                    subscribedLibraryTitlesRepository.clear()
                },
                async {
                    // Chapter download records go first, then the downloaded-title list, and the
                    // stored page files are deleted last through the separate use case.
                    downloadChaptersRepository.clearChapter()
                    downloadedLibraryTitlesRepository.clear()
                    deleteAllDownloadedTitlesPagesUseCase.execute()
                },
                async {
                    // Both the visible list and the full list of shortcuts are saved empty, so
                    // neither keeps old entries.
                    shortcutRepository.saveVisibleShortcuts(emptyList())
                    shortcutRepository.saveAllShortcuts(emptyList())
                },
                async {
                    // This group ignores the flag and always resets purchase flags, titles removed
                    // from sale and the shown prominent and hook markers.
                    chapterRepository.clearIsPurchasedChapters()
                    titlesRepository.cleanUpRemovedFromSaleTitles()
                    sectionTitleRepository.clearShownProminentTitle()
                    sectionTitleRepository.clearShownHookProminentTitle()
                    sectionTitleRepository.clearLastPickHookProminent()
                }
            ).awaitAll()
        }
    }
}
