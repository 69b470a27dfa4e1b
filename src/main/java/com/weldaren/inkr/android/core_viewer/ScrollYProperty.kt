/*
 * Exposes vertical RecyclerView scrolling as a Property, turning each set value into a relative
 * scroll.
 */
package com.weldaren.inkr.android.core_viewer

import android.util.Property
import androidx.recyclerview.widget.RecyclerView

internal class ScrollYProperty: Property<RecyclerView, Int>(
    Int::class.java,
    "verticalOffset"
) {
    private var lastKnownValue: Int? = null
    override fun get(`object`: RecyclerView): Int {
        return 0
    }

    /**
     * Before any set, the base comes from get, which returns 0. Example: setting 30 then 50
     * scrolls by 30 and then by 20.
     */
    override fun set(`object`: RecyclerView, value: Int) {
        val currentValue = lastKnownValue ?: `object`.let { rv ->
            get(rv)
        }
        `object`.scrollBy(0, value - currentValue)
        lastKnownValue = value
    }
}
