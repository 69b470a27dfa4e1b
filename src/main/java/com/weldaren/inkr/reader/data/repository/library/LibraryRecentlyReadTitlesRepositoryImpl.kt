/*
 * Records titles as recently read and streams the recently read titles that have a completed
 * chapter, on top of a generic library-titles repository that receives the storages, class tokens
 * and sort options. Adding first raises a review-prompt counter in shared preferences. It then
 * runs one Room transaction that marks the titles as synced, saves chapter progress, upserts
 * recently-read rows and removes any rows still unsynced. The read path maps storage rows to
 * domain titles and wraps them in DomainResult.
 */
package com.weldaren.inkr.reader.data.repository.library

import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadingProgress
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterProgressEntity
import com.weldaren.inkr.reader.data.mapper.title.request_value.mapper
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.RecentlyReadTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LibraryRecentlyReadTitlesRepositoryImpl(
    database: INKRDatabase,
    titleClass: Class<LibrarySyncedRecentlyReadTitle>,
    entityClass: Class<RecentlyReadTitleEntity>,
    internal val titlesStorage: TitlesStorage,
    internal val recentlyReadStorage: RecentlyReadStorage,
    internal val chaptersStorage: ChaptersStorage,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    options: Array<RecentlyReadSortOption>
) : LibraryTitlesRepositoryImpl<RecentlyReadTitleEntity, TitleWithReadingProgress, LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>(
    database,
    titleClass,
    titlesStorage,
    recentlyReadStorage,
    entityClass,
    options
), RecentlyReadTitlesRepository {

    /**
     * Shared preferences for review prompt
     * */
    private val sharedPreferences by lazy {
        // Lazy, so the review-prompt preferences are first fetched when add runs with a non-empty
        // list.
        sharedPreferencesRepository.reviewPromptSharedPreferences
    }

    override suspend fun add(requestValues: List<LibraryAddingValue<RecentlyReadTitleAddingParam>>): Boolean {
        // An empty list counts as success: nothing is written and the counter is not raised.
        if (requestValues.isEmpty()) return true

        return try {
            // Review prompt
            val newChapterReadCount =
                sharedPreferences.getInt("new_chapter_read_count", 0) + requestValues.size
            // Written before the transaction, so the counter stays raised even when the
            // transaction fails and add returns false.
            sharedPreferences.put("new_chapter_read_count", newChapterReadCount)

            // Any exception inside the block rolls back every database write below and reaches the
            // catch.
            database.withTransaction {
                // Upsert to sync title
                titlesStorage.upsertAllSyncedTitles(requestValues.map { SyncTitle(it.id) })

                // Update chapter progress
                requestValues.forEach {
                    // One upsert call per request value, each with a single progress entity for
                    // that value's chapter.
                    chaptersStorage.upsertTitleChapterProgress(
                        listOf(
                            TitleChapterProgressEntity(
                                id = it.param.chapterId,
                                titleId = it.id,
                                progress = it.param.chapterProgress
                            )
                        )
                    )
                }

                // Upsert
                recentlyReadStorage.upsertAll(
                    requestValues.mapNotNull {
                        // Values the mapper turns into null are skipped here, but they still
                        // received a synced title and a progress row above.
                        it.mapper(clazzType = entityClass)
                    }
                )

                // Remove others
                val unSyncTitles = recentlyReadStorage.getUnSyncTitles()
                // The removal runs inside the same transaction, so its writes are rolled back
                // together with the upserts if any step throws.
                if (unSyncTitles.isNotEmpty()) {
                    // Each unsynced id is removed through this repository's remove with
                    // GeneralRemovalParam.
                    this@LibraryRecentlyReadTitlesRepositoryImpl.remove(unSyncTitles.map {
                        LibraryRemovalValue(
                            id = it,
                            param = GeneralRemovalParam
                        )
                    })
                }
            }

            true
        } catch (err: Throwable) {
            // Every Throwable, including coroutine cancellation, is logged here and reported as
            // false instead of propagating.
            Log.e("LibRecentlyReadRepo", "Add ${err}")
            false
        }
    }

    override fun getTitlesWithOneCompletedChapter(limit: Int): Flow<DomainResult<List<RecentlyReadTitle>>> {
        // distinctUntilChanged skips repeated identical emissions from storage before any mapping
        // work.
        return recentlyReadStorage.getTitlesWithCompletedChapter(limit)
            .distinctUntilChanged()
            .map {
                // A null result becomes an empty list, and rows whose mapping yields null are
                // dropped.
                it?.mapNotNull {
                    it.map(RecentlyReadTitle::class.java)
                } ?: listOf()
            }
            .map { DomainResult.success(it) }
            .catch {
                // An upstream failure is emitted as a single error result, after which the flow
                // completes.
                emit(DomainResult.error(it, null))
            }
    }
}
