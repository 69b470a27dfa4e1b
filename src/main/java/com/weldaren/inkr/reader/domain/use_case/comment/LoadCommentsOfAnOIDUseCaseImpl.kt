/*
 * Loads a page of comments for a title or chapter as a flow of results, each pairing a comment
 * list with a boolean flag. The title or chapter repository supplies the comment thread, and each
 * distinct thread value restarts the inner flow, which cancels the previous one. That inner flow
 * first emits any cached comments, then fetches a page from the network, loads the comment
 * contents, caches the merged list and emits it. When the thread has no identifier, it emits
 * either a placeholder cache or a loading state.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state between calls; every result comes from the four injected collaborators.
 */
class LoadCommentsOfAnOIDUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val loadCommentContentUseCase: LoadCommentContentUseCase,
    private val titlesRepository: TitlesRepository,
    private val chaptersRepository: ChaptersRepository,
): LoadCommentsOfAnOIDUseCase {

    override fun execute(
        oid: String,
        lastCommentOID: String?,
        limit: Int,
        onlyLoadCache: Boolean
    ): Flow<DomainResult<Pair<CommentListData, Boolean>>> {
        // Any oid containing this marker anywhere is treated as a title; every other oid goes to
        // the chapters repository.
        val isTitleOID = oid.contains("ik-title-")
        return if (isTitleOID) {
            titlesRepository.getCommentThread(oid = oid)
        } else {
            chaptersRepository.getCommentThread(oid = oid)
        }
            .distinctUntilChanged()
            .flatMapLatest { commentThread ->
                if (!commentThread?.threadOID.isNullOrEmpty()) {
                    flow {
                        val threadOID = commentThread?.threadOID ?: ""
                        val result = commentRepository.getCommentData(oid = threadOID)
                        val cacheComments = mutableListOf<Comment>()
                        // The cache counts only if it is a CommentListData with at least one
                        // comment; cacheComments keeps that list so it can be merged with the
                        // network page later.
                        if (result is CommentListData && !result.comments.isNullOrEmpty()) {
                            cacheComments.addAll(result.comments)
                            val cacheComment: Comment?
                            if (!lastCommentOID.isNullOrEmpty()) {
                                // If no cached comment matches, firstOrNull gives null and indexOf
                                // returns -1, which never equals lastIndex, so the cache is still
                                // emitted.
                                cacheComment = result.comments.firstOrNull { it.oid == lastCommentOID }
                                // The cache is skipped only when the anchor is the last cached
                                // comment. With 5 cached comments, an anchor at index 4 emits
                                // nothing; an anchor at index 2 emits with the flag 5 < limit,
                                // which is true for a limit of 10.
                                if (result.comments.indexOf(cacheComment) != result.comments.lastIndex) {
                                    emit(
                                        DomainResult.success(
                                            data = result to (result.size() < limit)
                                        )
                                    )
                                }
                            } else {
                                emit(
                                    DomainResult.success(
                                        data = result to true
                                    )
                                )
                            }
                            // This early stop applies only when the cache had comments; an empty
                            // cache always goes on to the network.
                            if (onlyLoadCache) {
                                return@flow
                            }
                        }
                        // Titles are fetched by the title oid, chapters by the thread oid, and
                        // both sort by createAt with newest first.
                        val response =
                            if (isTitleOID) commentRepository.fetchCommentsOfTitle(
                                titleOID = oid,
                                body = CommentRequestBody(
                                    lastCommentOID = lastCommentOID,
                                    limit = limit,
                                    orderBy = "createAt",
                                    sortIncreasement = false
                                )
                            )
                            else commentRepository.fetchCommentsOfThread(
                                threadOID = threadOID,
                                body = CommentRequestBody(
                                    lastCommentOID = lastCommentOID,
                                    limit = limit,
                                    orderBy = "createAt",
                                    sortIncreasement = false
                                )
                            )
                        // An error ends the flow, but any cache result emitted above has already
                        // reached the collector.
                        if (response.status == DomainResult.Status.ERROR) {
                            emit(DomainResult.error(response.error ?: Exception("Something went wrong with comment API")))
                            return@flow
                        }
                        val newComments = response.data
                        // An empty page re-emits a non-empty cache with true; otherwise it emits
                        // an empty list keyed by the original oid with false.
                        if (newComments.isNullOrEmpty()) {
                            if (result is CommentListData && !result.comments.isNullOrEmpty()) {
                                emit(DomainResult.success(result to true))
                                return@flow
                            }
                            emit(DomainResult.success(CommentListData(oid) to false))
                            return@flow
                        }
                        // The fetched page holds comment identifiers, so their content is loaded
                        // here before anything is cached.
                        val result2 = loadCommentContentUseCase.execute(commentOIDs = newComments)
                        if (result2.status == DomainResult.Status.ERROR) {
                            emit(DomainResult.error(result2.error ?: Exception("Something went wrong")))
                        } else {
                            var finalData: CommentListData
                            // With an anchor, the new page is appended after the whole cached
                            // list; without one, the cache is replaced by the new page alone.
                            if (!lastCommentOID.isNullOrEmpty()) {
                                val finalCacheComments = mutableListOf<Comment>()
                                finalCacheComments.addAll(cacheComments)
                                finalCacheComments.addAll(result2.data ?: emptyList())
                                finalData = CommentListData(
                                    oid = threadOID,
                                    comments = finalCacheComments
                                )
                            } else {
                                finalData = CommentListData(
                                    oid = threadOID,
                                    comments = result2.data
                                )
                            }
                            // The cache is written before the emit and keyed by threadOID, so the
                            // next getCommentData for this thread returns the merged list.
                            commentRepository.cacheCommentData(data = finalData)
                            // The flag uses the network page size: a page shorter than the limit
                            // gives true.
                            emit(
                                DomainResult.success(
                                    data = finalData to (newComments.size < limit)
                                )
                            )
                        }
                    }
                } else {
                    // No comment thread yet: show the placeholder cache or a loading state
                    flow {
                        if (onlyLoadCache) {
                            // The placeholder is emitted only if its entry is a CommentListData;
                            // otherwise this flow completes without emitting anything.
                            val result = commentRepository.getCommentData(oid = "FAKE_THREAD_TO_SHOW_ON_SCREEN")
                            if (result is CommentListData) {
                                emit(DomainResult.success(result to true))
                            }
                        } else {
                            // Without a thread identifier and with network loading allowed, only a
                            // loading state is emitted. A later thread value from the repository
                            // replaces this flow.
                            emit(DomainResult.loading())
                        }
                    }
                }
            }
    }
}
