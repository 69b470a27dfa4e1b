/*
 * Creates an email account and prepares it for use. It sends a verification email and submits a
 * display name if one is given. It then registers the device, saves the user locally, applies the
 * default viewing restriction and stores the initial sync state. If sign-up gives no user or no
 * id, it signs out and returns null; otherwise it returns a one-element list holding the device's
 * unique id.
 */
package com.weldaren.inkr.reader.domain.use_case.account.impl

import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.ResendVerificationEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignUpWithEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.UpdateDisplayNameUseCase
import com.weldaren.inkr.reader.domain.use_case.app.PurchasePass30DayUseCase

class SignUpWithEmailUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val userRepository: UserRepository,
    private val updateDisplayNameUseCase: UpdateDisplayNameUseCase,
    private val resendVerificationEmailUseCase: ResendVerificationEmailUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val purchasePass30DayUseCase: PurchasePass30DayUseCase,
    private val syncRepository: SyncRepository,
) : SignUpWithEmailUseCase {

    override suspend fun execute(
        email: String,
        password: String,
        displayName: String?,
    ): List<String>? {
        // This is a var because it is replaced below by a copy that carries the display name.
        var user = userRepository.signUpWithEmail(email, password)
        // A failed sign-up gets sign-out and null, so nothing after this point runs.
        if (user == null || user.id == null) {
            signOutUseCase.execute(false)
            return null
        }
        resendVerificationEmailUseCase.execute()
        // isNullOrEmpty skips both null and "", so no blank name is submitted to the server.
        if (!displayName.isNullOrEmpty()) {
            updateDisplayNameUseCase.execute(displayName)
        }

        val userId = user.id
        userRepository.registerDevice(userId)

        // The saved local user takes displayName even when it is null or empty, replacing any name
        // that signUpWithEmail returned.
        user = user.copy(name = displayName)
        userRepository.saveUser(user)

        userRepository.setLocalViewingRestriction(ViewingRestriction.default)

        // store initial sync state
        syncRepository.storeInitialSyncState(true)

        return listOf(miscRepository.getDeviceUniqueId())
    }
}
