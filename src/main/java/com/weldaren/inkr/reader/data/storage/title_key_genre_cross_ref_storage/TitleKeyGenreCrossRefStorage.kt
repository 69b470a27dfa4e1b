/*
 * Declares the storage contract for links between titles and key genres on top of DatabaseStorage.
 * Reads for one or many titles return Flows, and the suspend deletes return a row count.
 */
package com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow

abstract class TitleKeyGenreCrossRefStorage(
    titleKeyGenreCrossRefDao: TitleKeyGenreCrossRefDao,
) : DatabaseStorage<TitleKeyGenreCrossRef>(titleKeyGenreCrossRefDao) {
    abstract fun getByTitleId(titleId: String): Flow<List<TitleKeyGenreCrossRef>>
    abstract fun getByTitleIds(titleIds: List<String>): Flow<List<TitleKeyGenreCrossRef>>

    /**
     * Deletes every link of one title and returns the number of rows removed.
     */
    abstract suspend fun deleteAll(titleId: String): Int

    /**
     * Works like deleteAll, but over a list of title ids.
     */
    abstract suspend fun deleteAllIn(titleIds: List<String>): Int
}
