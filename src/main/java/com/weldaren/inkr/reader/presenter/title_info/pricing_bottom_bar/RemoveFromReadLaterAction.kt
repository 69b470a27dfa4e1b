/*
 * Exposes removeFromReadLater as an extension on PricingBottomBarViewModel.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar

internal fun PricingBottomBarViewModel.removeFromReadLaterAction() {
    removeFromReadLater()
}
