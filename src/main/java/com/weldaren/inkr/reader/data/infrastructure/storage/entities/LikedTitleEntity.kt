/*
 * Records a liked title id with an addedAt time in milliseconds, defaulting to
 * System.currentTimeMillis() at construction. Maps it to a BasicLibraryTitle whose date is that
 * time.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

data class LikedTitleEntity(
    val titleId: String,
    val addedAt: Long = System.currentTimeMillis()
) : Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            BasicLibraryTitle::class.java -> BasicLibraryTitle(
                id = titleId,
                date = addedAt
            )
            else -> super.map(clazzType)
        } as Type?
    }
}
