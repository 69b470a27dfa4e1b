/*
 * Records a subscribed title with when it was added and, optionally, when it was opened, both in
 * epoch milliseconds, and maps it to a library title.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

data class SubscribedTitleEntity(
    val titleId: String,
    val addedAt: Long = System.currentTimeMillis(),
    val openedDate: Long? = null
) : Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            // The date here comes from addedAt, so openedDate is dropped.
            BasicLibraryTitle::class.java -> {
                BasicLibraryTitle(
                    id = titleId,
                    date = addedAt
                ) as Type
            }
            else -> super.map(clazzType)
        }
    }
}
