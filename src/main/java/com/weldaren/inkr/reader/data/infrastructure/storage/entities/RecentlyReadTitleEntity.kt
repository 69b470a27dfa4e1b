/*
 * Records which chapter of a title was read last and when, in epoch milliseconds, and converts
 * that record into domain title models through map.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class RecentlyReadTitleEntity(
    val titleId: String,
    val chapterId: String,
    val lastRead: Long = System.currentTimeMillis()
) : Mappable {
    /**
     * Picks the output by the requested class; each unchecked cast holds because its branch builds
     * exactly that class.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
       return when (clazzType) {
           BasicLibraryTitle::class.java -> {
               BasicLibraryTitle(
                   id = titleId,
                   date = this.lastRead
               ) as Type
           }

           // Only this branch keeps chapterId; lastRead wraps into a Date, so 1000 becomes one
           // second past the epoch.
           LibrarySyncedRecentlyReadTitle::class.java -> {
               LibrarySyncedRecentlyReadTitle(
                   oid = titleId,
                   lastReadDate = Date(this.lastRead),
                   chapterId = chapterId
               ) as Type
           }

           else -> super.map(clazzType)
       }
    }
}
