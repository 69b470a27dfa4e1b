package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWithCreatorWorks
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CreatorDao : BaseDao<CreatorEntity>() {

    @Query("SELECT * FROM Creator WHERE id IN (:ids)")
    abstract fun getBasicCreators(ids: List<String>): Flow<List<CreatorEntity>>

    /**
     * Each creator comes with its credited titles and credit rows.
     */
    @Transaction
    @Query("SELECT * FROM Creator WHERE id IN (:ids)")
    abstract fun getCreators(ids: List<String>): Flow<List<CreatorWithCreatorWorks>>
}
