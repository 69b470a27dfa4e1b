/*
 * Handles the filter popup menu. Choosing the item with value 0 asks for confirmation and then
 * removes the filter through the fragment's view model; other values are ignored.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui_kit.R

class RemoveFilterMenuItemListener(
    private val fragment: CatalogQueriesFragment,
) : PopupMenuGroup.OnItemCheckedListener {

    override fun onItemChecked(group: PopupMenuGroup, value: Int, content: String) {
        when (value) {
            0 -> {
                AlertDialogFragment()
                    .builder(fragment.activity)
                    .setMessage(com.weldaren.inkr.reader.R.string.are_you_sure_you_want_to_remove_this_filter)
                    .setPositiveButton(com.weldaren.inkr.reader.R.string.common_cancel) { _, _, _ ->
                    }
                    .setPositiveButtonTextColor(R.color.color_labelPrimary)
                    .setNegativeButton(com.weldaren.inkr.reader.R.string.common_remove) { _, _, _ ->
                        fragment.viewModel.removeFilter()
                    }
                    .setNegativeButtonTextColor(R.color.color_systemRed)
                    .show()
            }
            else -> {}
        }
    }
}
