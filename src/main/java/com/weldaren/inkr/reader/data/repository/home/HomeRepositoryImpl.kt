/*
 * Keeps home screen state in three places: the selected store category in an in-memory flow, the
 * app-update config read from remote config under a fixed key and parsed with Gson, and the hash
 * of a dismissed announcement card in the home shared preferences. Writers (setStoreCategory,
 * fetchAndActivate, hideAnnouncement, clearAnnouncementHashStorage) emit into shared flows, and
 * readers map those emissions to values. Preference changes therefore reach collectors only
 * through the emit that follows each write. The preferences object is resolved lazily on first
 * use.
 */
package com.weldaren.inkr.reader.data.repository.home

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.repository.config.BaseRemoteConfigRepository
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import com.weldaren.inkr.reader.domain.entities.remote.config.AppUpdateConfig
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.remove
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class HomeRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
) : BaseRemoteConfigRepository(
    remoteConfig
), HomeRepository {
    companion object {
        /**
         * Remote config key whose string value holds the JSON parsed into AppUpdateConfig.
         */
        private const val APP_UPDATE_KEY = "inkr_android_build_detail"

        /**
         * Only one hash is stored, so hiding a new card replaces the previously hidden one.
         */
        private const val HOME_HIDE_ANNOUNCEMENT_CARD_HASH = "hide_announcement_card_hash"
    }

    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.homeSharedPreferences
    }

    private val homeSectionConfigFlow: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    private val appUpdateConfigFlow: MutableSharedFlow<String> = ConflatedMutableSharedFlow()

    /**
     * Carries no data; each Unit is a signal to reread the stored hash from preferences, and it is
     * seeded once at construction.
     */
    private val hideAnnouncementCardFlow =
        ConflatedMutableSharedFlow<Unit>().apply { tryEmit(Unit) }

    // Flow để lưu trữ StoreCategory hiện tại được chọn
    private val currentStoreCategoryFlow = ConflatedMutableSharedFlow<StoreCategory?>().apply {
        // Starts at null, meaning no category has been chosen yet.
        tryEmit(null)
    }

    override fun getStoreCategory(): Flow<StoreCategory?> {
        return currentStoreCategoryFlow
    }

    override suspend fun setStoreCategory(storeCategory: StoreCategory?) {
        currentStoreCategoryFlow.emit(storeCategory)  // Emit giá trị StoreCategory mới vào flow
    }


    /**
     * Errors from the fetch or the emit are printed and swallowed, so callers see no failure and
     * collectors keep the last config.
     */
    override suspend fun fetchAndActivate() {
        try {
            super.fetchAndActivate()
            // Read only after activation, so the newly activated value is the one emitted.
            appUpdateConfigFlow.emit(getString(APP_UPDATE_KEY))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getAppUpdateConfig(): Flow<AppUpdateConfig> {
        // onStart gives each new collector the currently active config before any later fetch, and
        // distinctUntilChanged drops a re-emitted config equal to the previous one.
        return appUpdateConfigFlow
            .onStart {
                emit(getString(APP_UPDATE_KEY))
            }
            .mapLatest {
                gson.fromJson<AppUpdateConfig>(
                    it,
                    object : TypeToken<AppUpdateConfig>() {}.type
                )
            }
            .distinctUntilChanged()
    }

    override fun isHideAnnouncement(announcementHash: Int): Flow<Boolean> {
        return hideAnnouncementCardFlow
            .mapLatest {
                // The contains check is needed because the -1 default would otherwise match an
                // announcementHash of -1; for example, with nothing stored and a hash of -1 the
                // result is false.
                sharedPreferences.contains(HOME_HIDE_ANNOUNCEMENT_CARD_HASH)
                        && sharedPreferences.getInt(
                    HOME_HIDE_ANNOUNCEMENT_CARD_HASH,
                    -1
                ) == announcementHash
            }
    }

    override suspend fun hideAnnouncement(hashCode: Int) {
        // The write comes before the emit so the remapped check reads the new hash.
        sharedPreferences.put(HOME_HIDE_ANNOUNCEMENT_CARD_HASH, hashCode)
        hideAnnouncementCardFlow.emit(Unit)
    }

    override suspend fun clearAnnouncementHashStorage() {
        sharedPreferences.remove(HOME_HIDE_ANNOUNCEMENT_CARD_HASH)
        hideAnnouncementCardFlow.emit(Unit)
    }

    /**
     * No flow is signalled here, so observers of these keys are not notified.
     */
    override suspend fun clearHomeProminentOrderAndCount() {
        sharedPreferences.remove("HOME_PROMINENT_COUNT")
        sharedPreferences.remove("HOME_PROMINENT_ORDER")
    }
}
