/*
 * Lambda-friendly callback reporting a clicked tag's id, name, old state and new state.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.widget

fun interface OnFilterTagClick {
    fun onClick(id: String, name: String, oldState: FilterTagState, newState: FilterTagState)
}
