/*
 * Caches inbox message activities through CommentRepository in a fire-and-forget coroutine. The
 * scope defaults to GlobalScope and the dispatcher to Dispatchers.IO, and both can be injected.
 * The suspend call returns as soon as the job is launched, not when caching ends.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CacheInboxMessageRepliesUseCaseImpl(
    val commentRepository: CommentRepository,
    private val externalScope: CoroutineScope = GlobalScope,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CacheInboxMessageRepliesUseCase {

    override suspend fun execute(
        inboxActivities: List<InboxMessageActivity>
    ) {
        // The launched job is not returned or joined, so callers cannot wait on it or see its
        // failures.
        externalScope.launch(defaultDispatcher) {
            // The whole list is stored under the user id of its first entry, and an empty list
            // yields null here.
            val userId = inboxActivities.getOrNull(0)?.userId
            // Skips caching when the id is null or empty, which is also what makes the following
            // non-null assertion hold.
            if (userId.isNullOrEmpty().not()) {
                commentRepository.cacheInboxComments(
                    userId = userId!!,
                    comments = inboxActivities
                )
            }
        }
    }
}
