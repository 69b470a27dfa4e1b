/*
 * Subscribes the user to push updates for a title after the parent class adds it to the library.
 * The push subscription runs only when the parent returns true and both the user id and the active
 * token are non-empty. If either is missing, the method still returns true.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.add

import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.sync.single.AddTitleToAppSyncUseCase

class SyncSubscribeTitleUseCaseImp(
    libraryRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, *, *>,
    addTitleToAppSyncUseCase: AddTitleToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>,
    private val userRepository: UserRepository,
    private val pushService: PushService
) : SyncAddTitleUseCaseImpl<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam>(
    libraryRepository, addTitleToAppSyncUseCase
) {
    override suspend fun execute(titleId: String, param: SubscribedTitleAddingParam): Boolean {
        // The parent also returns true when the title already exists, so in that case the push
        // subscription is requested again.
        val result = super.execute(titleId, param)
        if (!result) return false
        val userId = userRepository.getUserId()
        val token = userRepository.getActiveToken()
        if (userId.isNullOrEmpty() || token.isNullOrEmpty()) return true
        pushService.subscribeTitleToUser(
            listOf(titleId), userId, token
        )
        return true
    }
}
