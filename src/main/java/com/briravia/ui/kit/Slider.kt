/*
 * A SeekBar whose thumb size, thumb color and track color come from XML attributes, with defaults
 * of 14dp, color_systemYellow and color_fillSecondary. Each setter mutates the current thumb or
 * progress drawable. It changes the drawable only when it has the expected shape: a
 * GradientDrawable thumb, and a LayerDrawable track whose progress layer is a ScaleDrawable around
 * a GradientDrawable and whose background layer is a GradientDrawable. Any other drawable is left
 * untouched without error. The resource-based setters resolve their value and then delegate to the
 * plain setters.
 */
package com.briravia.ui.kit

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R

/**
 * Both constructors require a non-null AttributeSet, so this view is meant to be inflated from
 * XML.
 */
class Slider : AppCompatSeekBar {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        init(attributeSet)
    }

    private fun init(attributeSet: AttributeSet) {
        val attribute = context.obtainStyledAttributes(attributeSet, R.styleable.Slider)
        val thumbSize = attribute.getDimensionPixelSize(R.styleable.Slider_slider_thumb_size, MiscUtils.dpToPx(context, 14f).toInt())
        val thumbColor = attribute.getColor(R.styleable.Slider_slider_thumb_color, ContextCompat.getColor(context, R.color.color_systemYellow))
        val trackColor = attribute.getColor(R.styleable.Slider_slider_track_color, ContextCompat.getColor(context, R.color.color_fillSecondary))
        attribute.recycle()

        setThumbColor(thumbColor)
        setThumbSize(thumbSize)
        setTrackColor(trackColor)
    }

    fun setThumbColorResource(@ColorRes colorRes: Int) {
        val thumbColor = ContextCompat.getColor(context, colorRes)
        setThumbColor(thumbColor)
    }

    fun setThumbColor(@ColorInt color: Int) {
        // mutate gives this view its own drawable state, so recoloring does not change other views
        // that share the same drawable.
        val thumbDrawable = thumb.mutate()
        if (thumbDrawable is GradientDrawable) {
            thumbDrawable.setColor(color)
        }

        // The thumb color also paints the filled part of the track, through the progress layer.
        val trackDrawable = progressDrawable.mutate()
        if (trackDrawable is LayerDrawable) {
            val progressDrawable = trackDrawable.findDrawableByLayerId(android.R.id.progress)
            if (progressDrawable is ScaleDrawable) {
                val inner = progressDrawable.drawable
                if (inner is GradientDrawable) {
                    inner.setColor(color)
                }
            }
        }
    }

    /**
     * The dimension is converted to whole pixels before it is applied.
     */
    fun setThumbSizeResource(resourceId: Int) {
        val size = resources.getDimensionPixelSize(resourceId)
        setThumbSize(size)
    }

    fun setThumbSize(size: Int) {
        val thumbDrawable = thumb.mutate()
        if (thumbDrawable is GradientDrawable) {
            // Sets the thumb's intrinsic width and height to the same value, so the thumb stays
            // square.
            thumbDrawable.setSize(size, size)
        }
    }

    fun setTrackColorResouce(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        setTrackColor(color)
    }

    fun setTrackColor(@ColorInt color: Int) {
        val trackDrawable = progressDrawable.mutate()
        if (trackDrawable is LayerDrawable) {
            // Unlike the progress layer, the background layer is expected to be a GradientDrawable
            // directly, without a ScaleDrawable around it.
            val backgroundDrawable = trackDrawable.findDrawableByLayerId(android.R.id.background)
            if (backgroundDrawable is GradientDrawable) {
                backgroundDrawable.setColor(color)
            }
        }
    }
}
