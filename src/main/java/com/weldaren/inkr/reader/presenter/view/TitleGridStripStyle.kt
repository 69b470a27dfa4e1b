/*
 * Renders one title cell of a grid as a ConstraintLayout. It inflates its child layout, then
 * offers setters that pass title text, colors, thumbnail, badges and click handlers to the bound
 * child views. The background is a ripple built from lazily created rounded shapes that share one
 * corner-radius array. onSizeChanged fills that array once the width is known, so the corners
 * follow the cell size. init must inflate the children before any setter runs, and onDestroy
 * releases the badge area and the thumbnail.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.databinding.ViewTitleGridStripBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TitleGridStripStyle : ConstraintLayout {
    private val common135dp by lazy { MiscUtils.dpToPx(context, 135f) }
    private val common70dp by lazy { MiscUtils.dpToPx(context, 70f) }
    private val common18dp by lazy { MiscUtils.dpToPx(context, 18f) }
    private val common8dp by lazy { MiscUtils.dpToPx(context, 8f) }
    private val common4dp by lazy { MiscUtils.dpToPx(context, 4f) }
    private val common2dp by lazy { MiscUtils.dpToPx(context, 2f) }
    /**
     * Holds eight floats, one x/y pair per corner. The shape used for both the ripple content and
     * the mask reads this array, so filling it later updates both drawables without rebuilding
     * them.
     */
    internal val cornerRadii by lazy { FloatArray(8) }
    internal val roundRectShape by lazy { RoundRectShape(cornerRadii, null, null) }
    internal val contentDrawable by lazy {
        ShapeDrawable(roundRectShape).apply {
            paint.color = Color.TRANSPARENT
        }
    }
    internal val maskDrawable by lazy {
        ShapeDrawable(roundRectShape).apply {
            paint.color = Color.WHITE
        }
    }
    internal val pressedStates by lazy {
        ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.color_controlHighlight
            )
        )
    }
    /**
     * The content shape is transparent, so the cell shows no fill at rest. The white mask only
     * limits the pressed highlight to the rounded outline.
     */
    private val rippleDrawable by lazy {
        RippleDrawable(pressedStates, contentDrawable, maskDrawable)
    }

    private lateinit var viewBinding: ViewTitleGridStripBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) { init() }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) { init() }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // Passing this view as the parent attaches the inflated children directly to it, so
        // viewBinding is set before any setter can be called.
        viewBinding = ViewTitleGridStripBinding.inflate(inflater, this)
        // The ripple background only reacts to presses, and the long-click listener only fires, on
        // a clickable view.
        this.isClickable = true
        this.isFocusable = true
        this.setPadding(common4dp.toInt(), common4dp.toInt(), common4dp.toInt(), common4dp.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = width

        // The radius steps by width. At 150dp the first check picks 8dp; at 100dp the second check
        // (70 ≤ 100 < 135) picks 4dp; below 70dp it falls back to 2dp.
        val rad = if (size >= common135dp) {
            common8dp
        } else if (common70dp <= size && size < common135dp) {
            common4dp
        } else {
            common2dp
        }

        // The background corners are the thumbnail radius plus the 4dp padding, so the outer
        // outline stays concentric with the thumbnail. For example, an 8dp thumbnail radius gives
        // 12dp background corners.
        cornerRadii.fill(common4dp + rad)
        this.background = rippleDrawable

        viewBinding.titleGridItemThumbnailWithBadge.setRadius(rad)
    }

    fun setTitleContent(charSequence: CharSequence) {
        viewBinding.titleGridItemTitle.text = charSequence
    }

    fun setTitleContent(content: String) {
        viewBinding.titleGridItemTitle.text = content
    }

    /**
     * If null, applied default color
     */
    fun setTitleContentTextColor(integer: Int?) {
        // A null value falls back to the secondary label color; in both branches the title text
        // and the more icon get the same color.
        if (integer == null) {
            val color = ContextCompat.getColor(context, R.color.color_labelSecondary)
            viewBinding.titleGridItemTitle.setTextColor(color)
            viewBinding.titleGridItemMore.setIconColor(color)
        } else {
            viewBinding.titleGridItemTitle.setTextColor(integer)
            viewBinding.titleGridItemMore.setIconColor(integer)
        }
    }

    fun setShowMoreButton(visible: Boolean) {
        viewBinding.titleGridItemMore.isVisible = visible
    }

    fun setMoreButtonClickListener(onClickListener: ((View) -> Unit)?) {
        viewBinding.titleGridItemMore.setOnSingleClickListener(onClickListener)
    }
    fun setMonetizationBadge(resId: Int) {
        viewBinding.titleGridItemThumbnailWithBadge.setMonetizationImage(resId)
    }
    fun setBadge(storeContextArea: StoreContextArea) {
        viewBinding.storeContextAreaView.configWith(storeContextArea)
    }
    fun setThumbnail(titleThumbnail: LoadableImage?) {
        // A null image leaves the previously shown thumbnail in place, which matters when the view
        // is rebound with new data.
        if (titleThumbnail != null) {
            viewBinding.titleGridItemThumbnailWithBadge.setImageUrl(
                titleThumbnail.url,
                titleThumbnail.color
            )
        }
    }

    fun setTitleName(name: String?) {
        viewBinding.titleGridItemThumbnailWithBadge.setTitleName(name)
    }

    fun setThumbnailLongClickListener(listener: View.OnLongClickListener) {
        // The listener is set on the whole cell, not only on the thumbnail view.
        setOnLongClickListener(listener)
    }

    fun setThumbnailBadge(drawable: Drawable) {
        viewBinding.titleGridItemThumbnailWithBadge.setMonetizationImage(drawable)
    }

    fun setThumbnailBadge(resId: Int) {
        viewBinding.titleGridItemThumbnailWithBadge.setMonetizationImage(resId)
    }

    /**
     * Following providing All Titles Grid Layout, if a view is on first row, hide badge
     * Show otherwise
     * */
    fun setBadgeGroupHeightBaseOnRow(row: Int) {
        val params = viewBinding.storeContextAreaView.layoutParams
        // Row 0 collapses the store context area to zero height; every other row reserves 18dp for
        // it.
        params.height = if (row == 0) 0 else common18dp
            .toInt()
        viewBinding.storeContextAreaView.layoutParams = params
    }
    fun showDummyBadge(show: Boolean) {
        // INVISIBLE still takes up layout space, so passing true reserves the badge's room without
        // drawing it, while GONE removes that space.
        viewBinding.titleGridItemDummyBadge.visibility =
            if (show) View.INVISIBLE else View.GONE
    }

    fun showInfoArea(show: Boolean) {
        viewBinding.titleGridItemTitle.isVisible = show
    }

    fun onDestroy() {
        viewBinding.storeContextAreaView.reset()
        viewBinding.titleGridItemThumbnailWithBadge.onDestroy()
    }
}
