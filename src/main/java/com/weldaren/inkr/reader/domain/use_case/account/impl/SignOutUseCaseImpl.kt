/*
 * Resets local app state when the user signs out. The work runs as one fixed sequence of calls:
 * clear the home order, stop tracking the user, unsubscribe the push token, clear user caches,
 * sign out, reset badges, payment, admin-tool and device data, remove library data and shortcuts,
 * clear the fail queue and sync state, then clear challenge and chapter-purchase caches. The
 * caller's flag reaches only the library-data removal. Nothing is caught here, so any throwing
 * step ends the method and skips every later step.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ChallengeRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.RemoveDownloadedShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.ClearStatusAndFailQueueUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.RemoveLocalLibraryDataUseCase

class SignOutUseCaseImpl(
    private val adminToolRepository: AdminToolRepository,
    private val syncRepository: SyncRepository,
    private val pushService: PushService,
    private val userRepository: UserRepository,
    private val removeLocalLibraryDataUseCase: RemoveLocalLibraryDataUseCase,
    private val clearFailQueueUseCase: ClearStatusAndFailQueueUseCase,
    private val getAllUseCase: GetAllUseCase,
    private val removeDownloadedShortcutUseCase: RemoveDownloadedShortcutUseCase,
    private val paymentServiceManager: PaymentServiceManager,
    private val badgeRepository: BadgeRepository,
    private val deviceRepository: DeviceRepository,
    private val challengeRepository: ChallengeRepository,
    private val appConfigRepository: AppConfigRepository,
    private val homeRepository: HomeRepository,
    private val icdClient: ICDClient
) : SignOutUseCase {

    /**
     * Sign-in calls this with false for clearLocalReadingHistory, both when a sign-in finds no
     * user and when it fails with an exception.
     */
    override suspend fun execute(clearLocalReadingHistory: Boolean) {
        homeRepository.clearHomeProminentOrderAndCount()
        userRepository.trackCurrentUser("")
        // The token is read before the user caches are cleared and before signOut runs, so it is
        // still available for the unsubscribe.
        val token = userRepository.getActiveToken()
        // A null or empty token skips the unsubscribe, and the rest of the cleanup runs either
        // way.
        if (!token.isNullOrEmpty()) {
            pushService.unsubscribeDeviceTokenFromUser(token)
        }
        appConfigRepository.removeChallengeLastOpenDate()
        userRepository.updateMemoryCacheRentChapterData(null)
        userRepository.clearInkrUserCache()
        getAllUseCase.execute(false)
        userRepository.signOut()
        badgeRepository.setInboxBadge(false)
        badgeRepository.setUpdateBadge(false)
        userRepository.clearUserAudiences()
        paymentServiceManager.clearData()
        adminToolRepository.clear()
        deviceRepository.clearCache()
        // clearLocalReadingHistory is used only here, so every other step runs the same whatever
        // the caller passes.
        removeLocalLibraryDataUseCase.execute(clearLocalReadingHistory)
        removeDownloadedShortcutUseCase.execute()
        clearFailQueueUseCase.execute()
        // Storing false marks the initial sync as not yet done.
        syncRepository.storeInitialSyncState(false)
        challengeRepository.clearOngoingAndAvailableChallengeCache()
        icdClient.clearAllChapterPurchasedStatus()
    }
}
