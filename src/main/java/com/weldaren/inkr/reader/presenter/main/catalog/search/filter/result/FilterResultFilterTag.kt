/*
 * Carries a filter tag's id, its display name and a state that can be reassigned, as the tag group
 * view's tag type requires.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState

class FilterResultFilterTag(
	override val id: String,
	override val name: String,
	override var state: FilterTagState,
) : FilterTagGroupView.FilterTag
