/*
 * Wraps a menu item click handler so that clicks within 500 ms of the last accepted click on the
 * same listener are ignored and reported as not handled by returning false.
 */
package com.weldaren.inkr.reader.utils

import android.view.MenuItem

class OnMenuItemSingleClickListener(private val onSingleClick: (item:MenuItem) -> Boolean) : MenuItem.OnMenuItemClickListener {
    companion object {
        private const val defaultInterval = 500
    }

    private var lastClickTime: Long = 0

    override fun onMenuItemClick(item:MenuItem): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime

        if (elapsedTime < defaultInterval) {
            return false
        }
        // Only accepted clicks move the window, so fast repeated taps cannot keep extending it.
        lastClickTime = currentClickTime

        return   onSingleClick(item)
    }

}
