/*
 * Builds a selector that returns a title's chapterList, with a null list replaced by an empty one.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

@Suppress("FunctionName")
internal fun finderChapterListSelector() = object : (IKTitle) -> List<String> {
    override fun invoke(it: IKTitle): List<String> {
        return it.chapterList.orEmpty()
    }
}
