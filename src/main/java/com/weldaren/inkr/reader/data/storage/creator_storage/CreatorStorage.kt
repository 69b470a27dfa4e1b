/*
 * Defines the creator storage on top of the generic DatabaseStorage for CreatorEntity and passes
 * the creator DAO to it.
 */
package com.weldaren.inkr.reader.data.storage.creator_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWithCreatorWorks
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow

abstract class CreatorStorage(creatorDao: CreatorDao) : DatabaseStorage<CreatorEntity>(creatorDao) {
    /**
     * These are looked up by a list of ids and returned as a Flow. This one yields
     * CreatorWithCreatorWorks rows, while getBasicCreators yields plain CreatorEntity rows.
     */
    abstract fun getCreators(ids: List<String>): Flow<List<CreatorWithCreatorWorks>>
    abstract fun getBasicCreators(ids: List<String>): Flow<List<CreatorEntity>>
}
