/*
 * Wraps a view click callback so that clicks within 600 ms of the last accepted one are dropped.
 * Because the timestamp is kept in the companion, a tap on any view using this listener blocks
 * taps on every other such view during that window.
 */
package com.weldaren.inkr.reader.utils

import android.view.View

class OnSingleClickListener(private val onSingleClick: ((View) -> Unit)?) : View.OnClickListener {
    companion object {
        private const val defaultInterval:Int = 600
        // shared by all instances
        private var lastClickTime:Long = 0

    }


    override fun onClick(v:View) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime

        if (elapsedTime < defaultInterval) {
            return
        }
        lastClickTime = currentClickTime

        // A null callback still counts as an accepted click and starts the window.
        onSingleClick?.invoke(v)


    }

}
