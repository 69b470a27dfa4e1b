/*
 * Wraps a read-later title row through Room's @Embedded together with an optional last-read
 * timestamp and maps it to the domain LibrarySyncedReadLaterTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class TitleWithReadLater(
    @Embedded
    val readLater: ReadLaterTitleEntity,

    val lastRead: Long? = null,

) : Mappable {
    /**
     * addedAt and lastRead become java.util.Date values, the latter only when non-null; every
     * other target class is handed to Mappable's default map.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            LibrarySyncedReadLaterTitle::class.java -> {
                LibrarySyncedReadLaterTitle(
                    oid = readLater.titleId,
                    addedDate = Date(readLater.addedAt),
                    lastReadDate = lastRead?.let { Date(it) },
                )
            }

            else -> super.map(clazzType)
        } as Type
    }
}
