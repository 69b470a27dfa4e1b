/*
 * Records a read-later title id with an addedAt time defaulting to System.currentTimeMillis() at
 * construction. Maps to a BasicLibraryTitle in the same way as LikedTitleEntity.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

data class ReadLaterTitleEntity(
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
