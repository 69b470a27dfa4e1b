/*
 * Maps a title to its chapter list, giving an empty list when that list is null.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

internal object IkChapterListSelector : Function1<IKTitle, List<String>> {
    override fun invoke(title: IKTitle): List<String> {
        return title.chapterList ?: emptyList()
    }
}
