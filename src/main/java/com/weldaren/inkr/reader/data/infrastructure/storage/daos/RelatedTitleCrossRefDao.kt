/*
 * Room DAO for related_titles links from a titleId to a relatedTitleId, read back as
 * RelatedRefWithRelationship results. The reads run under Transaction, and the id lookup is a
 * blocking one-shot read.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.RelatedRefWithRelationship
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelatedTitleCrossRefDao: BaseDao<RelatedTitleCrossRef>() {

    /**
     * Transaction makes Room build each result, including any extra reads it needs, inside one
     * database transaction.
     */
    @Transaction
    @Query("SELECT * FROM related_titles where titleId = :titleId")
    abstract fun getByTitleId(titleId: String): Flow<List<RelatedRefWithRelationship>>

    @Transaction
    @Query("SELECT * FROM related_titles where titleId in (:titleIds)")
    abstract fun getByTitleIds(titleIds: List<String>): Flow<List<RelatedRefWithRelationship>>

    /**
     * Deletes by the related side only, so one id here removes its links from every title.
     */
    @Query("DELETE FROM related_titles where relatedTitleId in (:relatedTitles)")
    abstract suspend  fun deleteRelatedTitles(relatedTitles: List<String>): Int

    @Query("SELECT relatedTitleId FROM related_titles WHERE titleId = :titleId")
    abstract fun getTitleRelatedTitleId(titleId: String): List<String>
}
