/*
 * Holds a shared scale constant whose value is zero for this module.
 */
package com.weldaren.inkr.android.core_viewer

internal class Constants {
    companion object {
        const val EMPTY_SCALE_VALUE = 0f
    }
}
