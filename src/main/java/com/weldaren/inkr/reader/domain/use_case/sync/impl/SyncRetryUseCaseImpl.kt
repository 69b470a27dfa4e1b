/*
 * Retries failed title sync operations, but only when a user is signed in. The repository's failed
 * entries are each a pair of an action and its titles. They are copied into a deque and handled in
 * order. GET runs a full sync, ADD and DELETE resend the title list, and UPDATE resends only the
 * first title.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncRetryUseCase
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.flow.firstOrNull

class SyncRetryUseCaseImpl<LibraryAddParam : LibraryAddingParam, SyncAddParam : SyncAddingParam, LibraryRemoveParam : LibraryRemovalParam, SyncRemoveParam : SyncRemovalParam>(
    private val getUserUseCase: GetUserUseCase,
    private val appSyncTitlesRepository: AppSyncTitlesRepository<LibraryAddParam, SyncAddParam, LibraryRemoveParam, SyncRemoveParam>,
    private val syncAllUseCase: SyncAllUseCase
) : SyncRetryUseCase {

    override suspend fun execute() {
        // Nothing to retry without a signed-in user
        getUserUseCase.execute().firstOrNull() ?: return
        // The copy keeps the order the repository returns. Draining it does not remove anything
        // from the repository itself.
        with(LinkedBlockingDeque(appSyncTitlesRepository.failed())) {
            while (!this.isEmpty()) {
                val pair = try {
                    // Each entry must be a Pair. Its first element is the action, and its second
                    // is cast separately in each branch.
                    this.take() as Pair<SyncActions, *>
                } catch (e: InterruptedException) {
                    null
                }
                // Destructuring splits the pair into action and titles. A null pair from an
                // interrupted take is skipped.
                pair?.let { (action, titles) ->
                    when (action) {
                        SyncActions.GET -> syncAllUseCase.execute()
                        SyncActions.ADD -> {
                            // Generic types are erased, so at runtime this only checks that titles
                            // is a List.
                            titles as List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>
                            // listOf(titles) wraps the whole list as one element. For example, a
                            // failed entry with three titles reaches add as a one-element list
                            // holding that batch of three.
                            appSyncTitlesRepository.add(listOf(titles))
                        }
                        SyncActions.DELETE -> {
                            titles as List<SyncRemovalTitle<LibraryRemoveParam, SyncRemoveParam>>
                            // This wraps the titles the same way, so delete gets a single batch
                            // for the whole entry.
                            appSyncTitlesRepository.delete(listOf(titles))
                        }
                        SyncActions.UPDATE -> {
                            titles as List<*>
                            // Only the first title is resent. An empty list makes first() throw
                            // NoSuchElementException.
                            val title = titles.first() as SyncAddingTitle<LibraryAddParam, SyncAddParam>
                            appSyncTitlesRepository.update(title)
                        }
                    }
                }
            }
        }
    }
}
