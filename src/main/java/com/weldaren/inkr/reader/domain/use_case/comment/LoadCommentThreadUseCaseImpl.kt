/*
 * Exposes the comment thread of a title or chapter as a flow that starts with a loading state,
 * then shows the locally stored thread and refreshes it from the comment repository. For each
 * distinct stored value, the flow emits it if it has a thread id, fetches the thread remotely and
 * upserts the result into the title or chapter repository. That upsert changes the observed stored
 * value, which starts another round through flatMapLatest.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithCommentInfo
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class LoadCommentThreadUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val titlesRepository: TitlesRepository,
    private val chaptersRepository: ChaptersRepository,
) : LoadCommentThreadUseCase {
    override fun executeForTitle(titleId: String): Flow<DomainResult<CommentThread>> {
        // distinctUntilChanged stops an equal re-emitted stored value from cancelling and
        // restarting the fetch; an upsert that changes nothing therefore ends the refresh loop.
        return titlesRepository.getCommentThread(titleId).distinctUntilChanged()
            .flatMapLatest {
                // flatMapLatest cancels this inner flow when a newer stored value arrives,
                // including a fetch still in progress.
                flow {
                    // A null thread or empty threadOID is not emitted, so with nothing cached the
                    // subscriber stays on loading until the upsert makes the stored flow report a
                    // thread.
                    if (it?.threadOID?.isNotEmpty() == true) {
                        emit(DomainResult.success(it))
                    }

                    // Requests the title by its id with oid, name, comment thread and total count
                    // fields, and asks for the comment count on the included thread.
                    val requestBodyBuilder =
                        DataRequestBodyBuilder.builder().ids(listOf(titleId)).addSelectFields(
                            listOf(
                                DataRequestField.Oid,
                                DataRequestField.Name,
                                DataRequestField.CommentThread,
                                DataRequestField.CommentTotalCount
                            )
                        )
                            .includes(
                                DataRequestKey.CommentThread,
                                DataIncludedRequestBodyBuilder.builder()
                                    .fields(listOf(DataRequestField.CommentCount)).build()
                            )
                            .build()

                    // The fetched thread is never emitted here; it reaches the subscriber only
                    // after being stored and re-observed through getCommentThread.
                    val result = commentRepository.fetchThreadComments(requestBody = requestBodyBuilder)
                    // When the result has no data, nothing is stored and this round emits nothing
                    // more.
                    result.data?.let { fetchedCommentThread ->
                        titlesRepository.upsertTitleWithCommentInfo(
                            TitleWithCommentInfo(
                                titleId = titleId,
                                commentThread = fetchedCommentThread.threadOID,
                                commentCount = fetchedCommentThread.commentCount,
                                commentTotalCount = fetchedCommentThread.commentTotalCount
                            )
                        )
                    }
                }
            }
            .onStart {
                // Emitted before the repository flow produces its first value, so loading always
                // comes first.
                emit(DomainResult.loading())
            }
    }

    /**
     * Follows the same steps as executeForTitle, keyed by chapterId; titleId is used only in the
     * upserted record.
     */
    override fun executeForChapter(
        titleId: String,
        chapterId: String,
    ): Flow<DomainResult<CommentThread>> {
        return chaptersRepository.getCommentThread(chapterId).distinctUntilChanged()
            .flatMapLatest {
                flow {
                    if (it?.threadOID?.isNotEmpty() == true) {
                        emit(DomainResult.success(it))
                    }

                    val requestBodyBuilder =
                        DataRequestBodyBuilder.builder().ids(listOf(chapterId)).addSelectFields(
                            listOf(
                                DataRequestField.Oid,
                                DataRequestField.Name,
                                DataRequestField.CommentThread,
                                DataRequestField.CommentTotalCount
                            )
                        )
                            .includes(
                                DataRequestKey.CommentThread,
                                DataIncludedRequestBodyBuilder.builder()
                                    .fields(listOf(DataRequestField.CommentCount)).build()
                            )
                            .build()

                    val result = commentRepository.fetchThreadComments(requestBody = requestBodyBuilder)
                    result.data?.let {
                        val fetchedCommentThread = it
                        // Unlike the title path, the upserted record has no commentTotalCount,
                        // even though the request selects it.
                        chaptersRepository.upsertChapterWithCommentInfo(
                            ChapterWithCommentInfo(
                                chapterId = chapterId,
                                titleId = titleId,
                                commentThread = fetchedCommentThread.threadOID,
                                commentCount = fetchedCommentThread.commentCount,
                            )
                        )
                    }
                }
            }
            .onStart {
                // Loading is emitted first here as well, before any stored or fetched thread.
                emit(DomainResult.loading())
            }
    }
}
