/*
 * Suspending long-click handler that notifies the view model first, then checks the catalog menu
 * item.
 */
package com.weldaren.inkr.reader.presenter.main

class MainActivityOnCatalogLongClickAction(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.viewModel.onCatalogItemLongClick()
        activity.catalogMenuItem.setChecked(true)
    }
}
