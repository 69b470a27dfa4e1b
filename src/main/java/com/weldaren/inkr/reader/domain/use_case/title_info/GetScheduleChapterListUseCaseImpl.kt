/*
 * Builds a title's schedule chapter list by handing the inherited single-source strategy three
 * parts: a cached query, a remote fetch and a save step. The save step takes the fetched chapter
 * list. It first passes the fetched chapter ids, keyed by title, to the unpublished-chapter
 * deletion use case, and then caches the chapters through the repository.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetScheduleChapterListUseCaseImpl(
    private val chaptersRepository: ChaptersRepository,
    private val getICRemoteTitleScheduleChaptersUseCase: GetRemoteTitleChaptersUseCase,
    private val getCachedScheduleChapterListUseCase: GetCachedScheduleChapterListUseCase,
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
) : GetScheduleChapterListUseCase , SingleSourceStrategyUseCase<ChapterList>() {
    override fun execute(
        titleId: String,
        isAsc: Boolean,
        observePaymentInfo : Boolean
    ): Flow<DomainResult<ChapterList>> {
        // The ordering and payment flags reach only the cached query; the remote call takes just
        // the title id.
        return executeStrategy(
            databaseQuery = {
                getCachedScheduleChapterListUseCase.execute(
                    titleId,
                    isAsc,
                    observePaymentInfo
                )
            },
            networkCall = {
                getICRemoteTitleScheduleChaptersUseCase.execute(titleId)
            },
            saveCallResult = { chapters: List<Chapter>? ->
                if (!chapters.isNullOrEmpty()) {
                    // Reached only for a non-empty fetch, so a null or empty list skips both
                    // deletion and caching and leaves stored chapters as they were.
                    deleteUnpublishedChaptersUseCase
                        .execute(
                            hashMapOf(
                                titleId to chapters.map { it.id }
                            )
                        )
                    // Runs after the deletion call and uses the same title id and chapter list.
                    chaptersRepository.cacheChapters(titleId, chapters)
                }
            }
        )
    }
}
