/*
 * Unsubscribes a title by reusing the generic removal: existence check, background sync delete and
 * local delete. It then clears the title's new-chapter markers. When the removal returned true, it
 * also unsubscribes the title from push for the signed-in user. The base result is returned
 * unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.remove

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteTitleFromAppSyncUseCase

class SyncUnsubscribeTitleUseCaseImpl(
    libraryRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, *>,
    deleteTitleFromAppSyncUseCase: DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>,
    private val updateTitlesRepository: UpdateTitlesRepository,
    private val userRepository: UserRepository,
    private val pushService: PushService,
) : SyncRemoveTitleUseCaseImpl<LibrarySyncedSubscribedTitle, GeneralRemovalParam>(
    libraryRepository, deleteTitleFromAppSyncUseCase
) {
    override suspend fun execute(titleId: String, param: GeneralRemovalParam): Boolean {
        val isRemovedFromSync = super.execute(titleId, param)
        // This runs whatever the removal returned, so new-chapter markers are cleared even when
        // the local delete yields false.
        updateTitlesRepository.clearNewChapters(listOf(titleId))
        // The base also returns true for a title that is not in the library, so the push
        // unsubscribe is still attempted in that case.
        if (isRemovedFromSync) {
            val userId = userRepository.getUserId()
            val accessToken = userRepository.getActiveToken()
            // A null or empty user id or token skips the push call and leaves the returned result
            // unchanged.
            if (!userId.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
                pushService.unsubscribeTitleFromUser(listOf(titleId), userId, accessToken)
            }
        }
        return isRemovedFromSync
    }
}
