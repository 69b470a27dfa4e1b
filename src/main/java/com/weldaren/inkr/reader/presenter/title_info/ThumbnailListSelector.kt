/*
 * Builds a selector that wraps a title's thumbnailImage in a one-item list, or returns an empty
 * list when it is null.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

@Suppress("FunctionName")
internal fun thumbnailListSelector(): (IKTitle) -> List<String> {
    return {
        it.thumbnailImage?.let { listOf(it) }
            .orEmpty()
    }
}
