/*
 * Contract that lets callers read position and count and get scroll callbacks from different
 * scrolling widgets.
 */
package com.briravia.ui.kit.pager

interface Pager {
    fun getCurrentItem(): Int
    fun isEmpty(): Boolean
    fun getCount(): Int
    fun removeOnPageChangeListener()
    fun addOnPageChangeListener(listener: PageChangeListener)
}
