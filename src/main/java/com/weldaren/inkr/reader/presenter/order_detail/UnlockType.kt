/*
 * Describes what an order unlocks for a title: either selected chapters, or a chapter set with a
 * per-chapter price and a subtotal, serializable through Java serialization.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import java.io.Serializable

sealed class UnlockType(open val titleId: String) : Serializable {

    data class NormalUnlock(
        override val titleId: String,
        val selectedChapterIds: List<String>
    ) : UnlockType(titleId)

    data class FreeAllUnlock(
        override val titleId: String,
        val chapterIds: List<String>,
        val pricePerChapter: Int,
        val subTotal: Int
    ) : UnlockType(titleId)
}
