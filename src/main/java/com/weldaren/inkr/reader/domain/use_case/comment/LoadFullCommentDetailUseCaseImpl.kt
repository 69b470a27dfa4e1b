/*
 * Builds a comment's detail as a flow of results. It first emits the repository's cached comment.
 * Unless only the cache is wanted, it then loads the comment's content through
 * LoadCommentContentUseCase and its replies through LoadRepliesUseCase. The refreshed comment is
 * written back to the cache before the last emit, so collectors see the cached value first and the
 * fresh one last.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadFullCommentDetailUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val loadCommentContentUseCase: LoadCommentContentUseCase,
    private val loadRepliesUseCase: LoadRepliesUseCase,
) : LoadFullCommentDetailUseCase {
    override fun execute(
        commentOID: String,
        isFirstLoad: Boolean,
        limit: Int,
        onlyLoadCache: Boolean,
        lastCommentOID: String?
    ): Flow<DomainResult<Pair<DomainResult.Status, Comment?>>> = flow {
        val cacheData = commentRepository.getCommentData(commentOID)
        // A non-null cached value that is not a Comment ends the flow with an error. A null value
        // passes through and gives a null comment.
        if (cacheData !is Comment? && cacheData != null) {
            emit(
                DomainResult.error(
                    Exception("Something's went wrong from LoadFullCommentDetailUseCase 1")
                )
            )
            return@flow
        }
        val comment = cacheData as? Comment
        val cacheReplies = comment?.latestReplies
        // The cached comment, which may be null, is emitted before any load starts.
        emit(DomainResult.success(DomainResult.Status.SUCCESS to comment))
        if (onlyLoadCache) return@flow

        val contentDataRes = loadCommentContentUseCase.execute(listOf(commentOID))
        var contentData = contentDataRes.data?.firstOrNull()
        if (contentDataRes.status == DomainResult.Status.ERROR || contentData == null) {
            emit(
                DomainResult.error(
                    contentDataRes.error
                        ?: Exception("Something's went wrong from LoadFullCommentDetailUseCase 2")
                )
            )
            return@flow
        }
        // On a first load, content that already carries three or more replies is cached and
        // emitted as is, and the replies call is skipped.
        if (isFirstLoad && (contentData.latestReplies?.size ?: 0) >= 3) {
            commentRepository.cacheCommentData(contentData)
            emit(DomainResult.success(DomainResult.Status.SUCCESS to contentData))
            return@flow
        }

        val repliesDataRes = loadRepliesUseCase.execute(commentOID, lastCommentOID, limit)
        if (repliesDataRes.status == DomainResult.Status.ERROR) {
            // A replies failure is reported as a success whose status is ERROR, and it carries the
            // cached comment instead of the fetched content.
            emit(DomainResult.success(DomainResult.Status.ERROR to comment))
            return@flow
        }
        // When paging from lastCommentOID, the new page is appended after the cached replies, so 5
        // cached plus 3 fetched gives 8. Without a cursor, the fetched page replaces them.
        val replies = if (!lastCommentOID.isNullOrEmpty()) {
            val list = arrayListOf<Comment>()
            list.addAll(cacheReplies.orEmpty())
            list.addAll(repliesDataRes.data.orEmpty())
            list
        } else {
            repliesDataRes.data
        }
        contentData = contentData.copy(latestReplies = replies)
        commentRepository.cacheCommentData(contentData)
        emit(DomainResult.success(DomainResult.Status.SUCCESS to contentData))
    }

}
