/*
 * Records a disliked title with the time it was added, and can turn itself into a
 * BasicLibraryTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

/**
 * addedAt defaults to the current epoch milliseconds at construction.
 */
data class DislikedTitleEntity(
    val titleId: String,
    val addedAt: Long = System.currentTimeMillis(),
) : Mappable {
    /**
     * Only BasicLibraryTitle is built here; every other type goes to the Mappable default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            BasicLibraryTitle::class.java -> {
                return BasicLibraryTitle(titleId, addedAt) as Type?
            }
            else -> {
                super.map(clazzType)
            }
        }
    }
}
