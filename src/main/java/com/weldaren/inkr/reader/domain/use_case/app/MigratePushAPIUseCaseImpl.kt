/*
 * Runs a one-time migration guarded by an app-config flag: when a user with a non-empty id and
 * active token is logged in, it loads the subscribed title ids and has the push service drop them
 * from the token and subscribe them to that user. The flag is then set whether or not anything
 * moved.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.firstOrNull

class MigratePushAPIUseCaseImpl(
  val pushService: PushService,
  val appConfigRepository: AppConfigRepository,
  val subscribedTitlesRepository: LibraryTitlesRepository<
      LibrarySyncedSubscribedTitle, *, *, SubscribedTitleSortOption>,
  val userRepository: UserRepository
) : MigratePushAPIUseCase {

  // Moves the subscribed titles from the device token to the logged-in user, once.
  override suspend fun execute() {
    val migrated = appConfigRepository.isMigratedPushAPI()
    if (migrated) return
    val isLoggedIn = userRepository.isUserLoggedIn().firstOrNull()
    val userId = userRepository.getUserId()
    val token = userRepository.getActiveToken()
    // isLoggedIn is nullable from firstOrNull, so an empty flow counts as logged out.
    if (isLoggedIn == true && !userId.isNullOrEmpty() && !token.isNullOrEmpty()) {
      val titleIds =
        subscribedTitlesRepository.titleIds().firstSuccessOrError().data
      if (!titleIds.isNullOrEmpty()) {
        pushService.unsubscribeTitleFromToken(titleIds)
        pushService.subscribeTitleToUser(titleIds, userId, token)
      }
    }
    // Every run that gets past the early return reaches this line without throwing, so later calls
    // skip the migration even when nothing was moved.
    appConfigRepository.setMigratePushAPI(true)
  }
}
