/*
 * Receives snapped positions, plus raw scroll-state updates, which default to doing nothing.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import androidx.viewpager2.widget.ViewPager2

interface OnSnapPositionChangeListener {

    fun onSnapPositionChange(position: Int)

    fun onPageScrollStateChanged(@ViewPager2.ScrollState state: Int) {}
}
