/*
 * Declares the storage contract for links between a title and its related titles. It builds on
 * DatabaseStorage with the given DAO and adds reads keyed by title id plus a selective delete.
 */
package com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RelatedTitleCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.RelatedRefWithRelationship
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow

abstract class RelatedTitleCrossRefStorage(
    relatedTitleCrossRefDao: RelatedTitleCrossRefDao,
) : DatabaseStorage<RelatedTitleCrossRef>(relatedTitleCrossRefDao) {

    /**
     * Emits the related-title links of one title as a Flow, so collectors receive updates instead
     * of a single snapshot.
     */
    abstract fun getByTitleId(titleId: String): Flow<List<RelatedRefWithRelationship>>

    /**
     * Removes a title's links except those whose ids are in relatedTitles, and returns the number
     * of rows deleted.
     */
    abstract suspend fun deleteAllForTitleId(titleId: String, relatedTitles: List<String>) : Int

    /**
     * Works like getByTitleId for several titles at once, with the results grouped by title id.
     */
    abstract fun getByTitleIds(titleIds: List<String>): Flow<Map<String, List<RelatedRefWithRelationship>>>
}
