/*
 * Wraps a liked-title row through Room's @Embedded together with an optional last-read timestamp
 * and maps it to the domain LibrarySyncedLikedTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class TitleWithLiked(
    @Embedded
    val likedTitle: LikedTitleEntity,

    val lastRead: Long? = null,

) : Mappable {
    /**
     * addedAt and lastRead become java.util.Date values, lastRead only when non-null; any other
     * requested class goes to Mappable's default map.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            LibrarySyncedLikedTitle::class.java -> {
                LibrarySyncedLikedTitle(
                    oid = likedTitle.titleId,
                    addedDate = Date(likedTitle.addedAt),
                    lastReadDate = lastRead?.let { Date(it) },
                )
            }

            else -> super.map(clazzType)
        } as Type
    }
}
