/*
 * Forwards every frame of a ValueAnimator, together with eleven values captured when the listener
 * is built, to one static method on TouchImageView. The scale, translation, pivot and flag values
 * stay fixed for the listener's lifetime, so a new listener is needed for each animation.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.view

import android.animation.ValueAnimator

/**
 * Each constructor value is stored unchanged and handed on frame by frame, with no computation of
 * its own.
 */
class TouchImageViewExternalSyntheticLambda1(val startScale: Float, val targetScale: Float, val view: TouchImageView, val matrixValues: FloatArray, val startTranslateX: Float, val targetTranslateX: Float, val startTranslateY: Float, val targetTranslateY: Float, val animateTranslation: Boolean, val pivot: Float, val variables: TouchImageView.AnimationVariables) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The arguments go in constructor order with the animator last, and this order must match
        // the callee's parameter list.
        TouchImageView.`$r8$lambda$f3CuL61BPQgcsw6P4BbE47KNL_Q`(
            this.startScale,
            this.targetScale,
            this.view,
            this.matrixValues,
            this.startTranslateX,
            this.targetTranslateX,
            this.startTranslateY,
            this.targetTranslateY,
            this.animateTranslation,
            this.pivot,
            this.variables,
            valueAnimator
        )
    }
}
