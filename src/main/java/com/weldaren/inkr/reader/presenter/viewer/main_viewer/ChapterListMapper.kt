/*
 * Maps a title to its chapter list, giving an empty list when that list is null.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

private class ChapterListMapper : (IKTitle) -> List<String> {
    override fun invoke(title: IKTitle): List<String> {
        return title.chapterList ?: listOf()
    }
}
