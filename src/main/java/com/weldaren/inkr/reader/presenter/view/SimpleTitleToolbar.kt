/*
 * A Toolbar that suppresses the framework title and shows its own toolbarTitle view, fading it in
 * and out. showTitle and hideTitle share two animator fields. Starting one direction cancels and
 * clears the other. Each field is reset to null in its own end callback, which also runs on
 * cancel. Passing animation=false sets alpha and visibility at once, and cancelAnimation stops
 * whichever fade is active.
 */
package com.weldaren.inkr.reader.presenter.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.weldaren.inkr.reader.databinding.ViewSimpleTitleToolbarBinding

class SimpleTitleToolbar : Toolbar {

    private val viewBinding = ViewSimpleTitleToolbarBinding.inflate(LayoutInflater.from(context), this)

    private var animatorTitleIn: ValueAnimator? = null
    private var animatorTitleOut: ValueAnimator? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    fun setToolbarTitle(title: String?) {
        viewBinding.toolbarTitle.text = title
    }

    /**
     * Always clears the framework title, so only toolbarTitle shows text. Use setToolbarTitle to
     * change that text.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(null)
    }

    override fun setTitle(resId: Int) {
        // Routes through the override above, so titles given as resources are dropped as well.
        setTitle(context.getString(resId))
    }

    fun showTitle(animation: Boolean = true) {
        // Already visible with no fade-out pending means nothing to do. A pending fade-out still
        // has to be reversed.
        if (viewBinding.toolbarTitle.isVisible && animatorTitleOut == null) {
            return
        }
        if (!animation) {
            // Cancelling runs the fade-out's end callback, which hides the title and clears the
            // field. The alpha and visibility are therefore set after it.
            animatorTitleOut?.cancel()
            viewBinding.toolbarTitle.apply {
                alpha = 1f
                isVisible = true
            }
        } else {
            if (animatorTitleIn?.isRunning == true) {
                return
            }
            if (viewBinding.toolbarTitle.alpha == 1f && animatorTitleOut == null) {
                return
            }
            animatorTitleOut?.cancel()
            animatorTitleOut = null
            // Starting from the current alpha lets a half-done fade-out reverse smoothly. For
            // example, a fade-out stopped at alpha 0.4 rises from 0.4 to 1 instead of jumping.
            animatorTitleIn = ValueAnimator.ofFloat(viewBinding.toolbarTitle.alpha, 1f).apply {
                // Overshoot with tension 0.55 carries the value slightly past the target before it
                // settles.
                interpolator = OvershootInterpolator(0.55f)
                addUpdateListener {
                    viewBinding.toolbarTitle.alpha = it.animatedValue as Float
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Made visible when the fade begins, since a gone view would not show the
                        // rising alpha.
                        viewBinding.toolbarTitle.isVisible = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animatorTitleIn = null
                    }
                })
                duration =
                    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                start()
            }
        }
    }

    fun hideTitle(animation: Boolean = true) {
        // An earlier hide, animated or not, ends with the title gone, so a repeat call returns
        // here.
        if (viewBinding.toolbarTitle.isGone) {
            return
        }
        if (!animation) {
            viewBinding.toolbarTitle.apply {
                alpha = 0f
                isVisible = false
            }
        } else {
            if (animatorTitleOut?.isRunning == true) {
                return
            }
            if (viewBinding.toolbarTitle.alpha == 0f) {
                return
            }
            // Cancelling fires the fade-in's end callback, which clears the field as well.
            animatorTitleIn?.cancel()
            animatorTitleIn = null
            animatorTitleOut = ValueAnimator.ofFloat(viewBinding.toolbarTitle.alpha, 0f).apply {
                interpolator = OvershootInterpolator(0.55f)
                addUpdateListener {
                    viewBinding.toolbarTitle.alpha = it.animatedValue as Float
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animatorTitleOut = null
                        // The view is hidden only at the end so the fading alpha stays visible.
                        // This also runs when the fade-out is cancelled.
                        viewBinding.toolbarTitle.isVisible = false
                    }
                })
                duration =
                    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                start()
            }
        }
    }

    fun cancelAnimation() {
        // A cancelled fade-out still hides the title through its end callback. A cancelled fade-in
        // leaves the alpha wherever it stopped.
        animatorTitleIn?.cancel()
        animatorTitleOut?.cancel()
    }

}
