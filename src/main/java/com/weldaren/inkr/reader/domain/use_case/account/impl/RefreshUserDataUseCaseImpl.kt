/*
 * Reloads the signed-in account and registers this device when the device limit allows it. It then
 * reconciles the profile and account name and avatar, refreshes payment info and audiences, saves
 * the merged user to cache and starts tracking it. It returns the device ids after any
 * registration. It returns null when no user reloads or when any step throws, because every
 * throwable is caught.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.RefreshUserDataUseCase

class RefreshUserDataUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val userRepository: UserRepository,
    private val getUserAudiencesUseCase: GetAudiencesUseCase,
    private val paymentServiceManager: PaymentServiceManager,
) : RefreshUserDataUseCase {
    override suspend fun execute(): List<String>? {
        return try {
            val accountUser = userRepository.reloadUser() ?: return null
            val devices = userRepository.getCurrentLoggedInDeviceIds(accountUser.id)
            //Only register new device if it is less than 5 devices logged in or the device id has been added
            val updatedDevices = if (!(devices.size >= 5 && !devices.contains(miscRepository.getDeviceUniqueId()))) {
                userRepository.registerDevice(accountUser.id)
                userRepository.getCurrentLoggedInDeviceIds(accountUser.id)
            } else {
                devices
            }

            var newName: String? = null
            var newAvatar: String? = null
            val profile = userRepository.getProfile()

            // An empty profile avatar is filled from the account. Otherwise the profile avatar
            // wins, and it is copied to the Firebase user only when it differs.
            if (profile?.avatar.isNullOrEmpty()) {
                newAvatar = accountUser.avatar
                accountUser.avatar?.let { userRepository.submitAvatar(it) }
            } else {
                newAvatar = profile?.avatar
                newAvatar?.let {
                    if (newAvatar != accountUser.avatar) {
                        userRepository.updateAvatarToFirebaseUser(newAvatar)
                    }
                }
            }
            // Names follow the same rule as avatars: a non-empty profile value wins.
            if (profile?.name.isNullOrEmpty()) {
                newName = accountUser.name
                accountUser.name?.let { userRepository.submitDisplayName(name = it) }
            } else {
                newName = profile?.name
                newName?.let {
                    if (newName != accountUser.name) {
                        userRepository.updateDisplayNameToFirebaseUser(newName)
                    }
                }
            }

            //Payment related
            paymentServiceManager.fetchCurrentUserInfo()

            //Audiences related
            getUserAudiencesUseCase.execute()

            //Update cache with new name and avatar
            userRepository.saveUser(
                accountUser.copy(
                    name = newName,
                    avatar = newAvatar
                )
            )
            userRepository.trackCurrentUser(accountUser.id)
            updatedDevices
        } catch (t: Throwable) {
            null
        }
    }
}
