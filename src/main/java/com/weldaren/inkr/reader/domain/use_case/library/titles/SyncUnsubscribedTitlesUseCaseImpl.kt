/*
 * Handles removal of subscribed titles: after the base removal, it clears new-chapter markers for
 * those titles and then unsubscribes the user from them through the push service. The push step
 * needs both a user id and an active token.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteTitlesFromAppSyncUseCase

class SyncUnsubscribedTitlesUseCaseImpl(
    libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, *, GeneralRemovalParam, *>,
    deleteTitlesFromAppSyncUseCase: DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>,
    private val updateTitlesRepository: UpdateTitlesRepository,
    private val userRepository: UserRepository,
    private val pushService: PushService
) : SyncRemoveTitlesUseCaseImpl<LibrarySyncedSubscribedTitle, GeneralRemovalParam>(libraryTitlesRepository, deleteTitlesFromAppSyncUseCase) {
    override suspend fun execute(requestValues: List<LibraryRemovalValue<GeneralRemovalParam>>) {
        // The local removal has finished here, but the background sync deletion may still be
        // running.
        super.execute(requestValues)
        // Ids keep the request order, and duplicates are kept.
        val titleIds = requestValues.map { it.id }
        updateTitlesRepository.clearNewChapters(titleIds)
        val userId = userRepository.getUserId()
        val token = userRepository.getActiveToken()
        // A null or empty id or token ends the method here, after local removal and chapter
        // clearing are done, so a user without a token still has those changes applied.
        if (userId.isNullOrEmpty() || token.isNullOrEmpty()) return
        // An exception from this call reaches the caller after local state has already changed.
        pushService.unsubscribeTitleFromUser(titleIds, userId, token)
    }
}
