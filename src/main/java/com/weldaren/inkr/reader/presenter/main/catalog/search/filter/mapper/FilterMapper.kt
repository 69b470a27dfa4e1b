package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.mapper

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState

/**
 * Each call returns a new tag with its own mutable state, so changing one tag's state never
 * touches another tag built from the same filter.
 */
fun FilterObject.toFilterTag(state: FilterTagState = FilterTagState.NormalState.Original): FilterTagGroupView.FilterTag {
    // Captured here so the object's own `state` property does not shadow the parameter
    val initialState = state
    return object : FilterTagGroupView.FilterTag {
        override val id = this@toFilterTag.ID
        override val name = this@toFilterTag.name
        override var state = initialState
    }
}

/**
 * Genre tags start in GenreState.Original, not NormalState, unless a state is passed.
 */
fun Genre.toFilterTag(state: FilterTagState = FilterTagState.GenreState.Original): FilterTagGroupView.FilterTag {
    // Captured here so the object's own `state` property does not shadow the parameter
    val initialState = state
    return object : FilterTagGroupView.FilterTag {
        override val id = this@toFilterTag.id
        override val name = this@toFilterTag.name
        override var state = initialState
    }
}
