/*
 * Wraps a Lottie animation in an inflated layout whose root background can be recolored. Each
 * constructor inflates the same layout attached to this view, so binding is ready before any
 * method runs. setLottie loads a raw resource, and play and stop then drive it.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewCircleLottieBinding

class CircleLottieView : ConstraintLayout {
    private lateinit var binding: ViewCircleLottieBinding

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_circle_lottie, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_circle_lottie, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_circle_lottie, this, true)
    }

    fun setLottie(@RawRes lottieResourceId: Int) {
        binding.lottieView.setAnimation(lottieResourceId)
    }

    fun play() {
        binding.lottieView.playAnimation()
    }

    /**
     * Progress is reset before cancelling, so the next play starts from the first frame.
     */
    fun stop() {
        binding.lottieView.progress = 0f
        binding.lottieView.cancelAnimation()
    }


    /**
     * Only a GradientDrawable background is recolored; with any other background, or none, the
     * call has no effect.
     */
    fun setColor(color: Int) {
        (binding.root.background as? GradientDrawable)?.let {
            it.setColor(color)
            it.invalidateSelf()
        }
    }

}
