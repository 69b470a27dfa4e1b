/*
 * Room fills this from a query row that holds a subscribed-title entity and two chapter counts the
 * query computes, num_of_new_chapters and num_of_unread_chapters. map turns it into a
 * LibrarySyncedTitleWithUpdatedChapters.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.Mappable

import java.util.Date

data class TitleWithUpdateChapters(
    @Embedded val subscribedTitle: SubscribedTitleEntity,
    @ColumnInfo(name = "num_of_new_chapters") val numOfNewChapter: Int,
    @ColumnInfo(name = "num_of_unread_chapters") val numOfUnreadChapter: Int,
) : Mappable {
    /**
     * The counts pass through unchanged, openedDate becomes a Date only when it is non-null, and
     * addedAt is always converted. Any other target class is handled by the Mappable default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == LibrarySyncedTitleWithUpdatedChapters::class.java) {
            LibrarySyncedTitleWithUpdatedChapters(
                oid = subscribedTitle.titleId,
                lastOpened = subscribedTitle.openedDate?.let { Date(it) },
                addDate = Date(subscribedTitle.addedAt),
                numOfNewChapters = numOfNewChapter,
                numOfUnreadChapters = numOfUnreadChapter,
            ) as Type
        } else super.map(clazzType)
    }
}
