/*
 * Builds one data request for a set of comment OIDs and hands it to the comment repository, which
 * returns the matching comments. The request names the comment fields to select. For several
 * reference keys it also adds nested includes that pull in related records: the author, the thread
 * with its entity, the latest replies with their authors, and the parent comment's author.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Holds no state beyond the repository, so each execute call builds a fresh request body.
 */
class LoadCommentContentUseCaseImpl(
    private val commentRepository: CommentRepository
) : LoadCommentContentUseCase {

    /**
     * The repository's result is returned unchanged, so error handling and any null data come from
     * the repository.
     */
    override suspend fun execute(commentOIDs: List<String>): DomainResult<List<Comment>?> {
        // The top-level select fields are those of each comment. Each includes call attaches a
        // sub-builder keyed by a reference field, and include on a sub-builder goes one level
        // deeper. For example, ThreadOID expands to the thread's EntityOID, which in turn expands
        // to that entity's Name and CommentThread, so the request reaches two levels below the
        // comment. DisplayName and AvatarURL are requested in three places: the comment's own
        // UserOID, each latest reply's UserOID and the parent comment's UserOID.
        val body = DataRequestBodyBuilder.builder()
            .ids(commentOIDs)
            .addSelectFields(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.ParentCommentOID,
                    DataRequestField.IsLiked,
                    DataRequestField.UpdatedAt,
                    DataRequestField.Payload,
                    DataRequestField.ReplyCount,
                    DataRequestField.ThreadOID,
                    DataRequestField.LatestReplies,
                    DataRequestField.UserOID,
                    DataRequestField.CreatedAt,
                    DataRequestField.LikeCount
                )
            )
            .includes(DataRequestKey.UserOID,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            DataRequestField.DisplayName,
                            DataRequestField.AvatarURL
                        )
                    ).build()
            ).includes(DataRequestKey.ThreadOID,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            DataRequestField.EntityOID,
                        )
                    )
                    .include(
                        DataRequestKey.EntityOID,
                        DataIncludedRequestBodyBuilder.builder()
                            .fields(
                                listOf(
                                    DataRequestField.Name,
                                    DataRequestField.CommentThread
                                )
                            )
                            .build()
                    )
                    .build()
            ).includes(
                DataRequestKey.LatestReplies,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.UserOID,
                            DataRequestField.Payload,
                            DataRequestField.ParentCommentOID,
                            DataRequestField.IsLiked,
                            DataRequestField.ReplyCount,
                            DataRequestField.ThreadOID,
                            DataRequestField.LikeCount,
                            DataRequestField.UpdatedAt,
                            DataRequestField.CreatedAt
                        )
                    )
                    .include(
                        DataRequestKey.UserOID,
                        DataIncludedRequestBodyBuilder.builder()
                            .fields(
                                listOf(
                                    DataRequestField.DisplayName,
                                    DataRequestField.AvatarURL
                                )
                            )
                            .build()
                    )
                    .build()
            ).includes(
                DataRequestKey.ParentCommentOID,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            DataRequestField.UserOID
                        )
                    )
                    .include(
                        DataRequestKey.UserOID,
                        DataIncludedRequestBodyBuilder.builder()
                            .fields(
                                listOf(
                                    DataRequestField.DisplayName,
                                    DataRequestField.AvatarURL
                                )
                            )
                            .build()
                    )
                    .build()
            ).build()
        // One repository call carries every id at once, and it is made even when commentOIDs is
        // empty.
        return commentRepository.comments(body)
    }

}
