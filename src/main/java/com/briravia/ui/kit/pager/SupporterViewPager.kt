package com.briravia.ui.kit.pager

import androidx.viewpager.widget.ViewPager

class SupporterViewPager(private val viewPager: ViewPager) : Pager {
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun getCurrentItem(): Int {
        return viewPager.currentItem
    }

    override fun isEmpty(): Boolean {
        return viewPager.isEmpty()
    }

    override fun getCount(): Int {
        return viewPager.adapter?.count ?: 0
    }

    override fun removeOnPageChangeListener() {
        onPageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
    }

    override fun addOnPageChangeListener(listener: PageChangeListener) {
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                listener.onPageScrolled(position, positionOffset)
            }
        }.also {
            // Only the latest listener is remembered for removal.
            onPageChangeListener = it
            viewPager.addOnPageChangeListener(it)
        }
    }
}
