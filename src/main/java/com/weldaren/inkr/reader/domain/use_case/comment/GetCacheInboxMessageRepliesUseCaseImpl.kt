/*
 * Reads the signed-in user's cached inbox activities on the IO dispatcher. It returns an empty
 * list when there is no user id or when the cache gives back no data.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCacheInboxMessageRepliesUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository
) : GetCacheInboxMessageRepliesUseCase {

    override suspend fun execute(): List<InboxMessageActivity> {
        return withContext(Dispatchers.IO) {
            val userId = userRepository.getUserId()
            // When the id is null or empty, the cache is never queried.
            if (userId.isNullOrEmpty()) return@withContext emptyList()
            return@withContext commentRepository.getInboxCommentsFromCache(userId).data.orEmpty()
        }
    }

}
