/*
 * Reads a disliked-title row, with the entity's columns flattened into the result by Room's
 * @Embedded plus an optional last-read timestamp, and turns it into the domain
 * LibrarySyncedDislikedTitle through Mappable.map.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class TitleWithDisliked(
    @Embedded
    val dislikedTitle: DislikedTitleEntity,

    val lastRead: Long? = null,

) : Mappable {
    /**
     * Only LibrarySyncedDislikedTitle is built here, with a null lastRead giving a null
     * lastReadDate; any other target class goes to Mappable's default map before the cast to the
     * requested type.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            LibrarySyncedDislikedTitle::class.java -> {
                LibrarySyncedDislikedTitle(
                    oid = dislikedTitle.titleId,
                    addedDate = Date(dislikedTitle.addedAt),
                    lastReadDate = lastRead?.let { Date(it) },
                )
            }

            else -> super.map(clazzType)
        } as Type
    }
}
