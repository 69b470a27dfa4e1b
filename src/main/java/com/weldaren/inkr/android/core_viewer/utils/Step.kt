/*
 * Builds one change from an Action, a start index and its items. Each at call overwrites from but
 * appends items, so repeated calls accumulate.
 */
package com.weldaren.inkr.android.core_viewer.utils

class Step<T> {

    var from = 0
        private set

    var action = Action.INSERT
        private set

    val items = ArrayList<T>()

    fun with(action: Action): Step<T> {
        this.action = action
        return this
    }

    fun at(index: Int, page: T): Step<T> {
        this.from = index
        items.add(page)
        return this
    }

    fun at(from: Int, pages: List<T>): Step<T> {
        this.from = from
        items.addAll(pages)
        return this
    }
}
