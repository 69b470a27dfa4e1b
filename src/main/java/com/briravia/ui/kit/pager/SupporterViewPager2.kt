/*
 * Adapts a ViewPager2 to Pager, optionally treating the adapter as a looping one with padding
 * pages. Count is corrected for the loop, while position and scroll callbacks are passed through
 * unchanged from ViewPager2.
 */
package com.briravia.ui.kit.pager

import androidx.viewpager2.widget.ViewPager2

class SupporterViewPager2(private val viewPager2: ViewPager2, private val isLoop: Boolean) :
    Pager {
    /**
     * The callback currently registered, kept so removal can unregister it.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getCurrentItem(): Int {
        return viewPager2.currentItem
    }

    override fun isEmpty(): Boolean {
        return viewPager2.isEmpty()
    }

    override fun getCount(): Int {
        val itemCount = viewPager2.adapter?.itemCount ?: 0
        // Returning early keeps an empty looping adapter from reporting -2; e.g. 7 looping items
        // give 5.
        if (itemCount == 0) return 0
        // A looping adapter holds two extra items
        return itemCount - if (isLoop) 2 else 0
    }

    override fun removeOnPageChangeListener() {
        onPageChangeCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
    }

    override fun addOnPageChangeListener(listener: PageChangeListener) {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The raw adapter position is forwarded, so with looping it still counts the extra
                // items.
                listener.onPageScrolled(position, positionOffset)
            }

        }.also {
            onPageChangeCallback = it
            viewPager2.registerOnPageChangeCallback(it)
        }
    }
}
