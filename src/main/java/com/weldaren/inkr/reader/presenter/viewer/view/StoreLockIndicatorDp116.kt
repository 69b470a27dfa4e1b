/*
 * Supplies 116 dp converted to pixels through the indicator's context, recomputed on each invoke.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import com.weldaren.inkr.reader.utils.dpToPx

private class StoreLockIndicatorDp116(private val indicator: StoreLockIndicator) :
    Function0<Float> {

    override fun invoke(): Float {
        return indicator.context.dpToPx(116f)
    }
}
