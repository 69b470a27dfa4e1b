/*
 * Records a downloaded title with the time it changed, and can turn itself into a
 * BasicLibraryTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

data class DownloadedTitleEntity(
    val titleId: String,
    val modifiedAt: Long = System.currentTimeMillis(),
) : Mappable {
    /**
     * modifiedAt, which defaults to construction time in epoch milliseconds, becomes the
     * BasicLibraryTitle time; other types use the Mappable default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            BasicLibraryTitle::class.java -> {
                return BasicLibraryTitle(titleId, modifiedAt) as Type?
            }
            else -> {
                super.map(clazzType)
            }
        }
    }
}
