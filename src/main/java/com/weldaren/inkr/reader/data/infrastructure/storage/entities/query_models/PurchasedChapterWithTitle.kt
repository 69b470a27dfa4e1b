/*
 * Carries a purchased chapter's id, name and order with its title's id and name. Maps them to the
 * domain PurchasedChapter, using empty strings for missing names and zero for a missing order.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.utils.Mappable

data class PurchasedChapterWithTitle(
    val chapterId: String,
    val chapterName: String?,
    val order: Int?,
    val titleId: String,
    val titleName: String?
): Mappable {
    /**
     * Only PurchasedChapter is built here; any other requested class falls back to the Mappable
     * default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when(clazzType) {
            PurchasedChapter::class.java -> {
                PurchasedChapter(
                    id = chapterId,
                    name = chapterName ?: "",
                    order = order ?: 0,
                    titleId = titleId,
                    titleName = titleName ?: ""
                )
            }
            else -> super.map(clazzType)
        } as Type?
    }
}
