/*
 * Stores a single boolean in the sync SharedPreferences that records whether the initial sync has
 * been done.
 */
package com.weldaren.inkr.reader.data.repository.sync

import android.content.SharedPreferences
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.utils.getBoolean
import com.weldaren.inkr.reader.utils.put

private const val SHARED_PREFERENCES_KEY_ALREADY_DO_INITIAL_SYNC = "AlreadyDoInitialSync"

class SyncRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : SyncRepository {

    /**
     * The preferences are read from the repository only on first access and then reused.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.syncSharedPreferences
    }

    override fun isAlreadyDoInitialSync(): Boolean =
        sharedPreferences.getBoolean(SHARED_PREFERENCES_KEY_ALREADY_DO_INITIAL_SYNC)


    /**
     * Writes whatever flag it is given, so passing false marks the initial sync as not yet done.
     */
    override fun storeInitialSyncState(hasDone: Boolean) {
        sharedPreferences.put(SHARED_PREFERENCES_KEY_ALREADY_DO_INITIAL_SYNC, hasDone)
    }

}
