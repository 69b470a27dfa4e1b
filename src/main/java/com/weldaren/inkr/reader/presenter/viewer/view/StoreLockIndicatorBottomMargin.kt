/*
 * Computes a bottom margin in pixels for a StoreLockIndicator: the navigation bar height when the
 * bar counts for the current orientation, plus a fixed 28 dp. For example, a 126 px bar at density
 * 3 gives 126 + 84 = 210.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.app.Activity
import android.content.res.Configuration

import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.toActivity

private class StoreLockIndicatorBottomMargin(private val indicator: StoreLockIndicator) :
    Function0<Float> {

    override fun invoke(): Float {
        val activity = indicator.context.toActivity() as Activity
        val hasNavigationBar = SystemBarUtils.hasNavigationBar(activity)
        // A missing bar, a landscape bar for which isNavigationBarRotateLandscape is false, or any
        // other orientation all add 0.
        val dynamicBottomNavigationHeight = if (!hasNavigationBar) 0 else {
            when (activity.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> SystemBarUtils.getNavigationBarHeight(
                    activity
                )
                Configuration.ORIENTATION_LANDSCAPE -> {
                    if (SystemBarUtils.isNavigationBarRotateLandscape(activity))
                        SystemBarUtils.getNavigationBarHeight(activity)
                    else 0
                }
                else -> 0
            }
        }
        return dynamicBottomNavigationHeight + indicator.context.dpToPx(28f)
    }
}
