/*
 * Exposes a RecyclerView's horizontal scroll offset as a settable Property, applying each new
 * value as a relative scrollBy.
 */
package com.weldaren.inkr.android.core_viewer

import android.util.Property
import androidx.recyclerview.widget.RecyclerView

internal class ScrollXProperty(
    private val enableOptimizations: Boolean
) : Property<RecyclerView, Int>(
    Int::class.java,
    "horizontalOffset"
) {
    private var lastKnownValue: Int? = null
    override fun get(`object`: RecyclerView): Int {
        val value = `object`.computeHorizontalScrollOffset()
        if (enableOptimizations) {
            lastKnownValue = value
        }
        return value
    }

    /**
     * With optimizations on, the previously set or read value is used instead of recomputing the
     * offset. Example: last 100, set 150 gives scrollBy(50, 0).
     */
    override fun set(`object`: RecyclerView, value: Int) {
        val currentValue = lastKnownValue?.takeIf { enableOptimizations } ?: `object`.let { rv ->
            get(rv)
        }
        if (enableOptimizations) {
            lastKnownValue = value
        }
        `object`.scrollBy(value - currentValue, 0)
    }
}
