/*
 * Click handler that opens the about_ink_deep_link_url resource in a custom tab, only when the
 * Mixed type carries a non-empty readWithInkFWALink.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.view.View

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.CustomTabsHelper

private class StoreLockIndicatorMixedGateClick(
    private val type: StoreLockIndicator.Type,
    private val indicator: StoreLockIndicator
) : (View) -> Unit {

    override fun invoke(view: View) {
        // type must be a Type.Mixed; any other type throws ClassCastException.
        if (!(type as StoreLockIndicator.Type.Mixed).readWithInkFWALink.isNullOrEmpty()) {
            CustomTabsHelper.launchUrl(
                indicator.context,
                indicator.context.getString(R.string.about_ink_deep_link_url)
            )
        }
    }
}
