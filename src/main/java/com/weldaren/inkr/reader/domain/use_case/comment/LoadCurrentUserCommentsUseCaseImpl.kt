package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentListData
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits loading, then any cached "MyCommentList" data, then the server result. A later emission
 * replaces the cached one.
 */
class LoadCurrentUserCommentsUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val loadCommentContentUseCase: LoadCommentContentUseCase
): LoadCurrentUserCommentsUseCase {
    override fun execute(
        lastCommentOID: String?,
        limit: Int
    ) : Flow<DomainResult<Triple<CommentListData?, Boolean, Boolean>>> = flow {
        // Loading is always the first emission, before any repository call.
        emit(DomainResult.loading(null))

        //This use case always reads the cache first
        //and emits the cached comments when there are any,
        //then calls the api to load new or more comments
        //In case the api call fails, the old data
        //can still be displayed on UI

        var cachedMyCommentListData = commentRepository.getCommentData("MyCommentList")
            // A cached value that is not CommentListData is cast to null and treated as having no
            // cache.
            as? CommentListData

        if (cachedMyCommentListData != null) {
            //If cached data is not empty then it means we have enough data
            //to display on UI
            if (cachedMyCommentListData.comments?.isNotEmpty() == true) {
                //If lastCommentOID is provided, it means we are loading more content
                if (!lastCommentOID.isNullOrEmpty()) {
                    //we try to find the index of the lastCommentID inside the cached comments
                    //if it is the last comment in the list then it means we run out of cache
                    //then we require calling api to load more comments for user
                    //if not then we emit the cached comment list first
                    //and still call the api below
                    if (cachedMyCommentListData.comments?.indexOf(cachedMyCommentListData.comments?.find { it.oid == lastCommentOID }) !=
                        cachedMyCommentListData.comments?.lastIndex
                    ) {
                        // An OID that is not in the cache makes indexOf return -1, which never
                        // equals lastIndex, so the cache is still emitted. The size check uses the
                        // whole cached list, not only the items after lastCommentOID.
                        emit(DomainResult.success(
                            Triple(cachedMyCommentListData,
                                cachedMyCommentListData.size() < limit, false)
                        ))
                    }
                } else {
                    //If lastCommentOID null or empty,
                    //this is not load more content case
                    //This is initial call or re-fresh list call
                    //So emit the cache, then load from api for new update
                    emit(DomainResult.success(
                        Triple(cachedMyCommentListData, true, false)
                    ))
                }
            }
        }


        //now we call api
        //to check the server for new comments
        //of the user
        val params = CommentRequestBody(
            orderBy = "createAt",
            limit = limit,
            lastCommentOID = lastCommentOID,
            sortIncreasement = false
        )
        // Returns comment ids only, newest first, starting after lastCommentOID. Their content is
        // loaded separately below.
        val loadIdResults = commentRepository.allCurrentUserComments(params)
        //in case error
        if (loadIdResults.status == DomainResult.Status.ERROR) {
            //if there is not enough data display on UI
            //so display empty view with network error
            if (cachedMyCommentListData?.comments.isNullOrEmpty()) {
                // An error is emitted only when there are no cached comments to fall back on. The
                // third Triple value is true only on the cached branch below.
                emit(DomainResult.error(
                    loadIdResults.error ?: Exception("Something went wrong")
                ))
            } else {
                //So far is can display cache comments to UI
                //so display error with network error mark
                emit(DomainResult.success(
                    Triple(cachedMyCommentListData, true, true)
                ))
            }
            // Returning here leaves the cache as it was and stops any further emission.
            return@flow
        }

        //Now continue handling data
        val loadedCommentIds = loadIdResults.data
        // Null and empty id lists both take the else branch.
        if (!loadedCommentIds.isNullOrEmpty()) {
            //There is data recovered
            //load more content for ids
            val fullDetailResult = loadCommentContentUseCase.execute(loadedCommentIds)

            //check error case for loading full detail
            if (fullDetailResult.status == DomainResult.Status.ERROR) {
                // This error can follow a cached emission, so the UI may get cached data and then
                // an error.
                emit(DomainResult.error(
                    fullDetailResult.error ?: Exception("Something went wrong")
                ))
                return@flow
            }

            //so since now we have full data
            //build the updated comment list
            //and cache it
            val commentsLoaded = fullDetailResult.data
            // For example, limit 20 with 7 loaded gives true, and 20 loaded gives false.
            var isHasMore = ((commentsLoaded?.size ?: 0) < limit)

            if (!lastCommentOID.isNullOrEmpty()) {
                //This is calling for load more
                val commentsList = ArrayList<Comment>()
                // The new page is appended after the full cached list. With no cache, only the new
                // page is stored.
                commentsList.addAll(cachedMyCommentListData?.comments ?: emptyList())
                commentsList.addAll(commentsLoaded ?: emptyList())
                val commentListData = CommentListData(
                    "MyCommentList",
                    commentsList
                )
                //cache data
                commentRepository.cacheCommentData(commentListData)
                emit(DomainResult.success(
                    Triple(commentListData, isHasMore, false)
                ))
            } else {
                //This is either initial or refresh call
                val commentListData = CommentListData(
                    "MyCommentList",
                    commentsLoaded
                )
                //cache data
                commentRepository.cacheCommentData(commentListData)
                emit(DomainResult.success(
                    Triple(commentListData, isHasMore, false)
                ))
            }
        } else {
            //so seem there is no more data available for user on server
            //if lastCommentOID is provided the load more returned nothing
            //so keep the cached list
            if (!lastCommentOID.isNullOrEmpty()) {
                emit(DomainResult.success(
                    Triple(cachedMyCommentListData, true, false)
                ))
                // Returning here keeps the cache from being cleared when a load-more page is
                // empty.
                return@flow
            }
            //In this case the user has no comments on the server
            //so just need calling empty view
            //well calling empty view just provide null value
            emit(DomainResult.success(
                Triple(null, true, false)
            ))
            //remember to clear cache
            commentRepository.cacheCommentData(CommentListData(
                comments = null
            ))
        }
    }
}
