package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Rating slider for the surveys. Progress runs from 0 to 90 in steps of ten, so progress / 10 + 1
 * is a rating from 1 to 10; a released thumb snaps to the nearest step.
 */
class SurveySlider : AppCompatSeekBar {

    private var userListener: OnSeekBarChangeListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        max = MAX_PROGRESS
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                userListener?.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBar.progress = ((seekBar.progress + STEP / 2) / STEP) * STEP
                userListener?.onStopTrackingTouch(seekBar)
            }
        })
    }

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        userListener = l
    }

    companion object {
        private const val STEP = 10
        private const val MAX_PROGRESS = 90
    }
}
