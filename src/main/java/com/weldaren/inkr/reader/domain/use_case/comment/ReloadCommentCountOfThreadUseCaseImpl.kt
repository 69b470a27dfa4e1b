/*
 * Refreshes a title's data by reloading either its detail or its chapter list, and reports each
 * value the reload emits as true. When a chapter id is given, it takes priority and is first
 * resolved to its title id through the repository. Otherwise the supplied title id is used
 * directly.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class ReloadCommentCountOfThreadUseCaseImpl(
    private val chaptersRepository: ChaptersRepository,
    val getChapterListUseCase: GetChapterListUseCase,
    val getDetailTitleUseCase: GetDetailTitleUseCase,
) : ReloadCommentCountOfThreadUseCase {
    override suspend fun execute(
        titleId: String?,
        chapterId: String?
    ): Flow<Boolean> {
        // Null and empty chapter ids are treated alike and both take the title-id branch.
        return (if (chapterId.isNullOrEmpty()) {
            flow {
                emit(DomainResult.success(titleId))
            }
        } else {
            // If the repository emits again, transformLatest below cancels the reload started for
            // the previous title id.
            chaptersRepository.getTitleIdFromChapterId(chapterId)
        }).transformLatest {
            (it.data?.let { titleId ->
                if (chapterId.isNullOrEmpty()) {
                    getDetailTitleUseCase.execute(titleId)
                } else {
                    // The same chapterId test that chose the source also chooses the reload, so a
                    // chapter-based call always reloads the chapter list.
                    getChapterListUseCase.execute(titleId, false, false)
                }
            } ?: flow<DomainResult<Any>> {
                // Builds the result without emitting it, so this flow completes empty
                DomainResult.success(false)
            }).let { flow ->
                emitAll(flow)
            }
        }.mapLatest {
            // The emitted values are discarded; downstream only learns that the reload produced
            // something.
            true
        }

    }
}
