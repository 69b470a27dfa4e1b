/*
 * An Epoxy model base that updates the holder's UI once on each bind. If the subclass opts in, it
 * keeps repeating that update on the main thread at the interval the subclass supplies. The holder
 * owns the Handler and the timer loop. The model must set callback and intervalCallback before
 * calling startTimer. Recycling cancels pending posts and drops the callback.
 */
package com.weldaren.inkr.reader.presenter.view

import android.os.Handler
import android.os.Looper
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder

abstract class UpdateIntervalEpoxyModel<Holder : UpdateIntervalEpoxyModel.IntervalHolder> :
    MasterListModelWithHolder<Holder>() {

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Drops the callback from any previous bind, so a post that is still pending no longer
        // updates this holder with the old model.
        holder.callback = null
        updateUI(holder)

        if (shouldDoIntervalUpdate()) {
            holder.callback = { updateUI(holder) }
            holder.intervalCallback = {
                // Interval time in ms (milliseconds)
                (intervalTimeInSeconds() ?: 0) * 1000L
            }
            holder.startTimer()
        }
    }

    abstract fun updateUI(holder: Holder)

    abstract fun shouldDoIntervalUpdate(): Boolean

    abstract fun intervalTimeInSeconds(): Int?

    abstract class IntervalHolder : KotlinEpoxyHolder() {

        // Bound to the main looper, so callbacks run on the UI thread.
        private val handler: Handler =
            Handler(Looper.getMainLooper())

        var callback: (() -> Unit)? = null

        /**
         * Returns interval time in ms (milliseconds)
         */
        var intervalCallback: (() -> Long)? = null

        private fun stopTimer() {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
        }

        fun startTimer() {
            stopTimer()

            val intervalTimeInMs = intervalCallback?.invoke() ?: 0L

            // An interval of 0 runs the callback once, synchronously, and schedules nothing
            // further.
            if (intervalTimeInMs == 0L) {
                callback?.invoke()
            } else {
                handler.postDelayed(
                    {
                        callback?.invoke()
                        // Reschedules itself after each run; startTimer cancels first, so only one
                        // post is pending at a time.
                        startTimer()
                    },
                    intervalTimeInMs
                )
            }
        }

        override fun recycle() {
            super.recycle()
            // Stops the loop so a reused holder is not updated by the old model's callback.
            stopTimer()
            callback = null
        }
    }
}
