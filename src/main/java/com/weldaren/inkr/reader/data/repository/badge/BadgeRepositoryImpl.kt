package com.weldaren.inkr.reader.data.repository.badge

import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.utils.booleanFlow
import com.weldaren.inkr.reader.utils.put
import kotlinx.coroutines.flow.Flow

internal class BadgeRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val userRepository: UserRepository,
) : BadgeRepository {

    private val sharedPreferences by lazy { sharedPreferencesRepository.badgeSharedPreferences }

    override fun getUpdateBadge(): Flow<Boolean?> = sharedPreferences.booleanFlow(KEY_UPDATE_BADGE)

    override fun setUpdateBadge(isShow: Boolean) {
        sharedPreferences.put(KEY_UPDATE_BADGE, isShow)
    }

    override fun getInboxBadge(): Flow<Boolean?> = sharedPreferences.booleanFlow(KEY_INBOX_BADGE)

    override fun setInboxBadge(isShow: Boolean) {
        sharedPreferences.put(KEY_INBOX_BADGE, isShow)
    }

    // The badge is raised by inbox notifications and sections; a signed-out user has no inbox.
    override suspend fun fetchNewInboxBadge() {
        if (userRepository.getUserId() == null) {
            setInboxBadge(false)
        }
    }

    companion object {
        private const val KEY_UPDATE_BADGE = "UPDATE_BADGE"
        private const val KEY_INBOX_BADGE = "INBOX_BADGE"
    }
}
