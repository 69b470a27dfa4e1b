package com.weldaren.inkr.reader.presenter.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Item animator that fades removed and added items and slides moved and changed ones. Unlike the
 * library's one, subclasses may change how a holder is reset before it is animated.
 */
open class DefaultItemAnimator : SimpleItemAnimator() {

    private class MoveInfo(val holder: RecyclerView.ViewHolder, val deltaX: Int, val deltaY: Int)

    private class ChangeInfo(
        val oldHolder: RecyclerView.ViewHolder,
        val newHolder: RecyclerView.ViewHolder?,
        val deltaX: Int,
        val deltaY: Int,
    )

    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()
    private val runningAnimations = ArrayList<RecyclerView.ViewHolder>()

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        holder.itemView.alpha = 0f
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int,
    ): Boolean {
        val view = holder.itemView
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        resetAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        view.translationX = -deltaX.toFloat()
        view.translationY = -deltaY.toFloat()
        pendingMoves.add(MoveInfo(holder, deltaX, deltaY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int,
    ): Boolean {
        if (oldHolder === newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY)
        }
        val oldView = oldHolder.itemView
        val prevTranslationX = oldView.translationX
        val prevTranslationY = oldView.translationY
        val prevAlpha = oldView.alpha
        resetAnimation(oldHolder)
        val deltaX = (toX - fromX - prevTranslationX).toInt()
        val deltaY = (toY - fromY - prevTranslationY).toInt()
        // The old view keeps where it was until the animation starts.
        oldView.translationX = prevTranslationX
        oldView.translationY = prevTranslationY
        oldView.alpha = prevAlpha
        if (newHolder != null) {
            resetAnimation(newHolder)
            newHolder.itemView.translationX = -deltaX.toFloat()
            newHolder.itemView.translationY = -deltaY.toFloat()
            newHolder.itemView.alpha = 0f
        }
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, deltaX, deltaY))
        return true
    }

    override fun runPendingAnimations() {
        val hasRemovals = pendingRemovals.isNotEmpty()
        val hasMoves = pendingMoves.isNotEmpty()
        val hasChanges = pendingChanges.isNotEmpty()
        val hasAdditions = pendingAdditions.isNotEmpty()
        if (!hasRemovals && !hasMoves && !hasChanges && !hasAdditions) return

        pendingRemovals.toList().also { pendingRemovals.clear() }.forEach { animateRemoveImpl(it) }

        // Moves and changes start once removals are done; additions after both.
        val removeDelay = if (hasRemovals) removeDuration else 0L
        pendingMoves.toList().also { pendingMoves.clear() }.forEach { animateMoveImpl(it, removeDelay) }
        pendingChanges.toList().also { pendingChanges.clear() }.forEach { animateChangeImpl(it, removeDelay) }

        val moveOrChange = maxOf(if (hasMoves) moveDuration else 0L, if (hasChanges) changeDuration else 0L)
        val addDelay = removeDelay + moveOrChange
        pendingAdditions.toList().also { pendingAdditions.clear() }.forEach { animateAddImpl(it, addDelay) }
    }

    private fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        runningAnimations.add(holder)
        view.animate().setStartDelay(0L).setDuration(removeDuration).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    dispatchRemoveStarting(holder)
                }

                override fun onAnimationEnd(animator: Animator) {
                    view.animate().setListener(null)
                    view.alpha = 1f
                    dispatchRemoveFinished(holder)
                    runningAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    private fun animateAddImpl(holder: RecyclerView.ViewHolder, delay: Long) {
        val view = holder.itemView
        runningAnimations.add(holder)
        view.animate().setStartDelay(delay).setDuration(addDuration).alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    dispatchAddStarting(holder)
                }

                override fun onAnimationCancel(animator: Animator) {
                    view.alpha = 1f
                }

                override fun onAnimationEnd(animator: Animator) {
                    view.animate().setListener(null)
                    dispatchAddFinished(holder)
                    runningAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    private fun animateMoveImpl(move: MoveInfo, delay: Long) {
        val holder = move.holder
        val view = holder.itemView
        runningAnimations.add(holder)
        view.animate().setStartDelay(delay).setDuration(moveDuration)
            .translationX(0f).translationY(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    dispatchMoveStarting(holder)
                }

                override fun onAnimationCancel(animator: Animator) {
                    if (move.deltaX != 0) view.translationX = 0f
                    if (move.deltaY != 0) view.translationY = 0f
                }

                override fun onAnimationEnd(animator: Animator) {
                    view.animate().setListener(null)
                    dispatchMoveFinished(holder)
                    runningAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    private fun animateChangeImpl(change: ChangeInfo, delay: Long) {
        val oldHolder = change.oldHolder
        val oldView = oldHolder.itemView
        runningAnimations.add(oldHolder)
        oldView.animate().setStartDelay(delay).setDuration(changeDuration)
            .translationX(change.deltaX.toFloat()).translationY(change.deltaY.toFloat()).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    dispatchChangeStarting(oldHolder, true)
                }

                override fun onAnimationEnd(animator: Animator) {
                    oldView.animate().setListener(null)
                    resetView(oldView)
                    dispatchChangeFinished(oldHolder, true)
                    runningAnimations.remove(oldHolder)
                    dispatchFinishedWhenDone()
                }
            }).start()

        val newHolder = change.newHolder ?: return
        val newView = newHolder.itemView
        runningAnimations.add(newHolder)
        newView.animate().setStartDelay(delay).setDuration(changeDuration)
            .translationX(0f).translationY(0f).alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    dispatchChangeStarting(newHolder, false)
                }

                override fun onAnimationEnd(animator: Animator) {
                    newView.animate().setListener(null)
                    resetView(newView)
                    dispatchChangeFinished(newHolder, false)
                    runningAnimations.remove(newHolder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    /**
     * Stops whatever runs on the holder's view and gives it the default interpolator, so the next
     * animation starts from a clean state.
     */
    open fun resetAnimation(holder: RecyclerView.ViewHolder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = ValueAnimator().interpolator
        }
        holder.itemView.animate().setInterpolator(sDefaultInterpolator)
        endAnimation(holder)
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        // Cancelling runs the end callbacks of an animation already started.
        view.animate().cancel()

        pendingMoves.filter { it.holder === item }.forEach {
            view.translationX = 0f
            view.translationY = 0f
            dispatchMoveFinished(item)
            pendingMoves.remove(it)
        }
        pendingChanges.filter { it.oldHolder === item || it.newHolder === item }.forEach { change ->
            pendingChanges.remove(change)
            resetView(change.oldHolder.itemView)
            dispatchChangeFinished(change.oldHolder, true)
            change.newHolder?.let {
                resetView(it.itemView)
                dispatchChangeFinished(it, false)
            }
        }
        if (pendingRemovals.remove(item)) {
            view.alpha = 1f
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            view.alpha = 1f
            dispatchAddFinished(item)
        }
        dispatchFinishedWhenDone()
    }

    override fun isRunning(): Boolean =
        pendingRemovals.isNotEmpty() || pendingAdditions.isNotEmpty() || pendingMoves.isNotEmpty() ||
            pendingChanges.isNotEmpty() || runningAnimations.isNotEmpty()

    override fun endAnimations() {
        pendingMoves.toList().forEach { endAnimation(it.holder) }
        pendingChanges.toList().forEach { endAnimation(it.oldHolder) }
        pendingRemovals.toList().forEach { endAnimation(it) }
        pendingAdditions.toList().forEach { endAnimation(it) }
        runningAnimations.toList().forEach { it.itemView.animate().cancel() }
        runningAnimations.clear()
        dispatchAnimationsFinished()
    }

    private fun resetView(view: View) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
    }

    private fun dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished()
        }
    }

    companion object {
        /**
         * Interpolator put back on a view before it is animated again; set on first use.
         */
        @JvmStatic
        var sDefaultInterpolator: TimeInterpolator? = null
    }
}
