/*
 * Starts title id loading by delegating to the view model's getTitleIds.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

suspend fun StoreDynamicTitleListingViewModel.initTitleIds() {
    getTitleIds()
}
