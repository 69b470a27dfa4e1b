/*
 * Returns the screen height from MiscUtils.getScreenSize for the indicator's context, read again
 * on every invoke.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import com.briravia.ui.kit.utils.MiscUtils

private class StoreLockIndicatorScreenHeight(private val indicator: StoreLockIndicator) :
    Function0<Int> {

    override fun invoke(): Int {
        return MiscUtils.getScreenSize(indicator.context).height
    }
}
