/*
 * Maps a filter tag to its name; fillRecentFilterData uses it to join status tags.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView

internal object FilterTagStatusName : (FilterTagGroupView.FilterTag) -> CharSequence {
    override fun invoke(it: FilterTagGroupView.FilterTag) = it.name

}
