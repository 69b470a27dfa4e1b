/*
 * Room projection that holds a title id and loads two lists. The first is the related title
 * entities, reached through the RelatedTitleCrossRef junction table. The second is the raw
 * cross-ref rows themselves. relatedTitleIds merges the two lists into a map from related title id
 * to relationship.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.ColumnInfo
import androidx.room.Junction
import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship

class TitleWithRelated (
    @ColumnInfo(name = "title_id")
    val id: String,
    @Relation(
        parentColumn = "title_id",
        entityColumn = "id",
        associateBy = Junction(
            value = RelatedTitleCrossRef::class,
            parentColumn = "title_id",
            entityColumn = "relation_title_id"
        )
    )
    val relatedTitles: List<TitleEntity>?,
    @Relation(
        parentColumn = "title_id",
        entityColumn = "title_id"
    )
    val relatedTitleRefs: List<RelatedTitleCrossRef>?
){
    fun relatedTitleIds(): Pair<String,Map<String,TitleRelationship>> {
        // A null list of related titles gives an empty lookup, so every ref is then skipped.
        val relatedTitleById = relatedTitles?.associateBy { it.id }?: emptyMap()
        val result = mutableMapOf<String, TitleRelationship>()
        // refs are applied in their stored order; refs without a loaded title are skipped
        relatedTitleRefs?.sortedBy {
            it.order
        }?.forEach { ref ->
            relatedTitleById[ref.relationTitleId]?.id?.let { relatedId ->
                TitleRelationship.fromValue(ref.relationship)?.let { result[relatedId] = it }
            }
        }
        return id to result
    }
}
