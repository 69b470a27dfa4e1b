/*
 * Epoxy model base that refreshes a horizontal strip's UI on a repeating timer. bind draws once
 * through updateUI. When shouldDoIntervalUpdate is true, it also gives the holder lambdas for the
 * update and the interval, then starts the holder's main-thread timer, which reposts itself until
 * recycle stops it.
 */
package com.weldaren.inkr.reader.presenter.view

import android.os.Handler
import android.os.Looper
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.presenter.a_base.epoxy.HorizontalStripEpoxyModel

abstract class HorizontalStripUpdateIntervalEpoxyModel<Holder : HorizontalStripUpdateIntervalEpoxyModel.IntervalHolder> :
    HorizontalStripEpoxyModel<Holder>() {

    abstract fun shouldDoIntervalUpdate(): Boolean
    abstract fun intervalTimeInSeconds(): Int?
    abstract fun updateUI(holder: Holder)

    override fun bind(holder: Holder) {
        super.bind(holder)
        updateUI(holder)
        if (shouldDoIntervalUpdate()) {
            holder.callback = { updateUI(holder) }
            // Seconds become milliseconds, so 30 gives 30000; a null interval becomes 0.
            holder.intervalCallback = { (intervalTimeInSeconds() ?: 0) * 1000L }
            holder.startTimer()
        }
    }

    abstract class IntervalHolder : KotlinEpoxyHolder() {
        var callback: (() -> Unit)? = null
        private val handler = Handler(Looper.getMainLooper())
        var intervalCallback: (() -> Long)? = null
        /**
         * Clearing first keeps at most one pending post per holder. An interval of 0 runs the
         * callback once and schedules nothing.
         */
        fun startTimer() {
            stopTimer()
            val interval = intervalCallback?.invoke() ?: 0L
            if (interval == 0L) {
                callback?.invoke()
                return
            }
            val holder: IntervalHolder = this
            handler.postDelayed({
                holder.callback?.invoke()
                holder.startTimer()
            }, interval)
        }

        private fun stopTimer() {
            handler.removeCallbacksAndMessages(null)
        }

        /**
         * Stops the timer and drops the callback, so a recycled holder no longer updates the old
         * model.
         */
        override fun recycle() {
            super.recycle()
            stopTimer()
            callback = null
        }
    }
}
