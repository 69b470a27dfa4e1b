/*
 * Item animator for the home list that moves items at the platform's medium animation duration and
 * resets each holder's animation with a shared decelerating interpolator.
 */
package com.weldaren.inkr.reader.presenter.main.home

import android.content.Context
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.presenter.utils.DefaultItemAnimator

class HomeItemAnimator(context: Context) : DefaultItemAnimator() {

    init {
        // The duration comes from the system resource config_mediumAnimTime, converted to the Long
        // that moveDuration expects.
        moveDuration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    /**
     * Same as [DefaultItemAnimator.resetAnimation], but falls back to a [DecelerateInterpolator]
     * when no default interpolator is set yet.
     */
    override fun resetAnimation(holder: RecyclerView.ViewHolder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = DecelerateInterpolator()
        }
        // The interpolator is set before endAnimation runs on this holder.
        holder.itemView.animate().setInterpolator(sDefaultInterpolator)
        endAnimation(holder)
    }
}
