/*
 * Room fills this from a query row that holds a subscribed-title entity plus a last_read column,
 * and map converts it into a LibrarySyncedSubscribedTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

import java.util.Date

data class TitleWithSubscribed(
    @Embedded val subscribedTitle: SubscribedTitleEntity,
    @ColumnInfo(name = "last_read") val lastRead: Long? = null,
): Mappable {
    /**
     * Epoch-millisecond fields become Date values. addedAt is always wrapped, while a null
     * openedDate or lastRead gives a null date. Any other target class goes to the Mappable
     * default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == LibrarySyncedSubscribedTitle::class.java) {
            LibrarySyncedSubscribedTitle(
                oid = subscribedTitle.titleId,
                addedAt = Date(subscribedTitle.addedAt),
                openDate = subscribedTitle.openedDate?.let { Date(it) },
                lastReadDate = lastRead?.let { Date(it) },
            ) as Type
        } else super.map(clazzType)
    }
}
