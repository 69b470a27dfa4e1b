/*
 * Holds home-screen settings: announcements hidden by an Int hash, an optional StoreCategory, and
 * a remote config fetch whose AppUpdateConfig is then read as a Flow.
 */
package com.weldaren.inkr.reader.domain.repository.home

import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import com.weldaren.inkr.reader.domain.entities.remote.config.AppUpdateConfig
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    @Throws(Throwable::class)
    suspend fun clearAnnouncementHashStorage()
    @Throws(Throwable::class)
    suspend fun hideAnnouncement(hashCode: Int)
    fun isHideAnnouncement(announcementHash: Int): Flow<Boolean>
    /**
     * The null default lets callers omit the category, and getStoreCategory's Flow is nullable to
     * match.
     */
    suspend fun setStoreCategory(storeCategory: StoreCategory? = null)
    fun getStoreCategory(): Flow<StoreCategory?>
    suspend fun clearHomeProminentOrderAndCount()
    @Throws(Throwable::class)
    suspend fun fetchAndActivate()
    fun getAppUpdateConfig(): Flow<AppUpdateConfig>
}
