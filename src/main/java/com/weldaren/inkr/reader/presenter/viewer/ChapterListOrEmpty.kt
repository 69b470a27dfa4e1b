/*
 * Gives a title's chapter list, or an empty list where it is null.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

private object ChapterListOrEmpty : (IKTitle) -> List<String> {
    override fun invoke(title: IKTitle): List<String> {
        return title.chapterList ?: emptyList()
    }
}
