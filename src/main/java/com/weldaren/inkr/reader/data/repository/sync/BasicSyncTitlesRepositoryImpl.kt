/*
 * Writes synced titles into local title storage and asks that storage which of the given ids it
 * holds; a failure while writing is logged instead of being passed to the caller.
 */
package com.weldaren.inkr.reader.data.repository.sync

import android.util.Log
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.repository.sync.BasicSyncTitlesRepository

class BasicSyncTitlesRepositoryImpl(
    private val titlesStorage: TitlesStorage,
    private val imageAssetStorage: ImageAssetStorage
) : BasicSyncTitlesRepository {

    override suspend fun getTitleIds(ids: List<String>): List<String> {
        return this.titlesStorage.titleIds(ids)
    }

    /**
     * Catching Throwable means even errors are swallowed, so the caller gets no sign when the
     * upsert fails.
     */
    override suspend fun cache(titles: List<SyncTitle>) {
        try {
            this.titlesStorage.upsertAllSyncedTitles(titles)
        } catch (e: Throwable) {
            Log.e("ICSyncRepository", "cache ${e.message}")
        }
    }
}
