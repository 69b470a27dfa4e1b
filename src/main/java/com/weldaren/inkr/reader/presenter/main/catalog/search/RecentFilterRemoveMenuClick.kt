/*
 * Click handler that stores the clicked recent filter's id on the view model before showing the
 * fragment's remove menu anchored to the view, if that menu exists.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.view.View

internal class RecentFilterRemoveMenuClick(
    private val fragment: CatalogQueriesFragment,
    private val filterItem: CatalogQueriesFragmentViewModel.RecentFilterItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.customFilterId = filterItem.id
        fragment.removeThisFilterMenu?.let { menu ->
            menu.show(view)
        }
    }
}
