/*
 * Builds a selector that returns a title's keyGenreList, or an empty list when it is null.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

@Suppress("FunctionName")
internal fun genreListSelector(): (IKTitle) -> List<String> {
    return {
        it.keyGenreList.orEmpty()
    }
}
