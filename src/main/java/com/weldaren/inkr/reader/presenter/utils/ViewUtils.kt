/*
 * Builds a popup menu group with one item per sort option, titled with the option's localized text
 * and valued by its ordinal, with the first option checked.
 */
package com.weldaren.inkr.reader.presenter.utils

import android.content.Context
import android.view.LayoutInflater

import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.SimpleSortOption
import com.weldaren.inkr.reader.utils.toLocalizeString

class ViewUtils {
    companion object {
        fun createSimpleSortMenuGroup(context: Context, options: List<SimpleSortOption>): PopupMenuGroup {
            val layoutInflater = LayoutInflater.from(context)
            val group = (layoutInflater.inflate(R.layout.layout_item_popup_group, null, false) as PopupMenuGroup)

            for (option in options) {
                val item =
                    (layoutInflater.inflate(R.layout.layout_item_popup_item, group, false) as PopupMenuItem).apply {
                        setTitle(option.toLocalizeString(context))
                        setValue(option.ordinal)
                    }

                group.addItem(item)
            }

            // options must be non-empty, since first() throws on an empty list. The check uses the
            // ordinal, the same value given to each item.
            group.setInitialCheck(options.first().ordinal)

            return group
        }
    }
}
