/*
 * Collects an optional check listener and initial check through chained setters that return the
 * builder, then build inflates the layout resource, applies only the values that were set, and
 * wraps the group in a PopupMenu.
 */
package com.briravia.ui.kit.utils

import android.content.Context
import android.view.LayoutInflater
import com.briravia.ui.kit.PopupMenuGroup

class PopupMenuBuilder(private val menuLayout: Int) {
    private var initialCheck: Int? = null
    private var onItemCheckedListener: PopupMenuGroup.OnItemCheckedListener? = null

    fun initialCheck(value: Int): PopupMenuBuilder {
        initialCheck = value

        return this
    }

    fun onCheckChangedListener(onCheckedCheckedListener: PopupMenuGroup.OnItemCheckedListener): PopupMenuBuilder {
        onItemCheckedListener = onCheckedCheckedListener

        return this
    }

    fun build(context: Context): PopupMenu {
        val view = LayoutInflater.from(context).inflate(menuLayout, null, false)
        // The cast throws ClassCastException unless the layout's root view is a PopupMenuGroup.
        val popupMenuGroup = view as PopupMenuGroup

        onItemCheckedListener?.let(popupMenuGroup::setOnItemCheckedListener)
        initialCheck?.let(popupMenuGroup::setInitialCheck)

        return PopupMenu(context, popupMenuGroup)
    }
}
