/*
 * Room query result that joins a related-title cross-reference row with its title's essential
 * columns. Both are embedded without a prefix, so columns bind by their bare names.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.domain.utils.Mappable

data class RelatedRefWithRelationship (
    @Embedded val relatedTitle: RelatedTitleCrossRef,
    @Embedded
    val title: EssentialTitleEntity,
) : Mappable
