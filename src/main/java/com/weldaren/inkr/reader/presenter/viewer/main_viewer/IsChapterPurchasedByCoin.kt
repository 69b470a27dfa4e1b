/*
 * Reports whether a chapter was bought with coins; a null chapter or null flag gives false.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

internal object IsChapterPurchasedByCoin : (Chapter?) -> Boolean{
    override fun invoke(chapter: Chapter?): Boolean {
        return chapter?.isPurchasedByCoin == true
    }
}
