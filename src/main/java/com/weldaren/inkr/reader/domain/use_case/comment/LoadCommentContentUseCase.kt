/*
 * Contract for loading full comment records for a list of comment OIDs.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface LoadCommentContentUseCase {
    suspend fun execute(commentOIDs: List<String>): DomainResult<List<Comment>?>
}
