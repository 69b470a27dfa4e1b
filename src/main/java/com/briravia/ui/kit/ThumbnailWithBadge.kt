/*
 * Builds a thumbnail image with a corner badge, an optional title and a coin-discount label, all
 * inflated from one binding layout into this ConstraintLayout. XML attributes are read once in
 * init to set the badge size, the thumbnail corner radius and the initial drawables. Image loading
 * goes to the thumbnail view, and each loader call also passes a callback that hides the title.
 * Callers then adjust the title, the badge, the radius and the discount label through setters that
 * change only the bound child views.
 */
package com.briravia.ui.kit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.Transformation
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.LayoutThumbnailWithBadgeBinding

/**
 * Both constructors need a non-null AttributeSet, so this view is meant to be inflated from XML
 * rather than built in code with only a Context.
 */
class ThumbnailWithBadge : ConstraintLayout {
    private lateinit var viewBinding: LayoutThumbnailWithBadgeBinding
    /**
     * GradientDrawable.cornerRadii takes four (x, y) pairs in the order top-left, top-right,
     * bottom-right, bottom-left. Only indices 0, 1, 4 and 5 are ever written, so the badge rounds
     * its top-left and bottom-right corners and the other two stay square at 0.
     */
    private val badgeCornerRadii by lazy { FloatArray(8) }

    /**
     * These property initializers run after the super constructor and before the secondary
     * constructor bodies, so the pixel sizes are ready when init reads them.
     */
    private val dp02 = MiscUtils.dpToPx(context, 2f).toInt()
    private val dp04 = MiscUtils.dpToPx(context, 4f).toInt()
    private val dp05 = MiscUtils.dpToPx(context, 5f).toInt()
    private val dp07 = MiscUtils.dpToPx(context, 7f).toInt()
    private val dp12 = MiscUtils.dpToPx(context, 12f).toInt()
    private val dp20 = MiscUtils.dpToPx(context, 20f).toInt()
    private val dp28 = MiscUtils.dpToPx(context, 28f).toInt()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(attrs) }

    private fun init(attributeSet: AttributeSet) {
        viewBinding = LayoutThumbnailWithBadgeBinding.inflate(LayoutInflater.from(context), this)

        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.ThumbnailWithBadge)
        val thumbnailImage = attr.getDrawable(R.styleable.ThumbnailWithBadge_imageSrc)
        val thumbnailBg = attr.getDrawable(R.styleable.ThumbnailWithBadge_thumbnailBackground)
        // The default radius is 8dp, and getDimensionPixelSize rounds it to whole pixels before it
        // becomes a Float.
        val thumbnailRadius =
            attr.getDimensionPixelSize(R.styleable.ThumbnailWithBadge_thumbnailRadius, MiscUtils.dpToPx(context, 8f).toInt()).toFloat()
        val thumbnailBadge = attr.getDrawable(R.styleable.ThumbnailWithBadge_thumbnailBadge)
        // A missing attribute gives style 1. Any value other than 0 or 2 also falls to the else
        // branch, which sets a 20dp height with 5dp side padding.
        val thumbnailBadgeStyle = attr.getInt(R.styleable.ThumbnailWithBadge_thumbnailBadgeStyle, 1)

        val params = viewBinding.thumbnailBadge.layoutParams
        when (thumbnailBadgeStyle) {
            0 -> {
                viewBinding.thumbnailBadge.setPaddingRelative(dp04, dp02, dp04, dp02)
                params.height = dp12
            }
            2 -> {
                viewBinding.thumbnailBadge.setPaddingRelative(dp07, 0, dp07, 0)
                params.height = dp28
            }
            else -> {
                viewBinding.thumbnailBadge.setPaddingRelative(dp05, dp02, dp05, dp02)
                params.height = dp20
            }
        }
        // The params object was changed in place, so it is assigned back to trigger a relayout
        // with the new height.
        viewBinding.thumbnailBadge.layoutParams = params

        viewBinding.thumbnail.setImageDrawable(thumbnailImage)
        if (thumbnailBg != null) {
            viewBinding.thumbnail.background = thumbnailBg
        }
        viewBinding.thumbnail.setCornerRadius(thumbnailRadius)
        viewBinding.thumbnailBadge.setImageDrawable(thumbnailBadge)
        // mutate() keeps the radius change from reaching other views that share this background
        // drawable. If the background is not a GradientDrawable, the cast gives null and the badge
        // corners are left as they are.
        val badge = viewBinding.thumbnailBadge.background.mutate() as? GradientDrawable
        if (badge != null) {
            badgeCornerRadii[0] = thumbnailRadius
            badgeCornerRadii[1] = thumbnailRadius
            badgeCornerRadii[4] = thumbnailRadius
            badgeCornerRadii[5] = thumbnailRadius
            badge.cornerRadii = badgeCornerRadii
        }

        // The TypedArray is recycled only after every attribute has been read.
        attr.recycle()
    }

    /**
     * When defaultColor is given, the title is recoloured with contrastColor of the parsed colour
     * so it stays readable over that colour. With null, the previous text colour is kept.
     */
    fun setImageResource(@DrawableRes resId: Int?, defaultColor: String?) {
        viewBinding.thumbnail.setImageResource(resId, defaultColor)

        if (defaultColor != null) {
            val contrastColor = defaultColor.parseColorWithDefault().contrastColor()
            viewBinding.titleName.setTextColor(ColorStateList.valueOf(contrastColor))
        }
    }

    fun setImageUrl(url: String?, defaultColor: String?, transformation: Transformation<Bitmap>? = null) {
        // The trailing lambda hides the title whenever the thumbnail view invokes it. The same
        // callback is used by both crop-based loaders below.
        viewBinding.thumbnail.setImageUrl(url, defaultColor, transformation) { viewBinding.titleName.visibility = View.GONE }

        if (defaultColor != null) {
            val contrastColor = defaultColor.parseColorWithDefault().contrastColor()
            viewBinding.titleName.setTextColor(ColorStateList.valueOf(contrastColor))
        }
    }

    fun setImageUrlWithCropRects(
        rects: List<Rect>,
        url: String?,
        imageWidth: Int,
        imageHeight: Int,
        defaultColor: String?
    ) {
        viewBinding.thumbnail.setImageUrlWithCropRects(rects, url, imageWidth, imageHeight, defaultColor) {
            viewBinding.titleName.visibility = View.GONE
        }

        if (defaultColor != null) {
            val contrastColor = defaultColor.parseColorWithDefault().contrastColor()
            viewBinding.titleName.setTextColor(ColorStateList.valueOf(contrastColor))
        }
    }

    fun setImageUrlWithSpecificArea(
        area: Rect,
        url: String?,
        imageWidth: Int,
        imageHeight: Int,
        defaultColor: String?
    ) {
        viewBinding.thumbnail.setImageUrlWithSpecificArea(area, url, imageWidth, imageHeight, defaultColor) {
            viewBinding.titleName.visibility = View.GONE
        }

        if (defaultColor != null) {
            val contrastColor = defaultColor.parseColorWithDefault().contrastColor()
            viewBinding.titleName.setTextColor(ColorStateList.valueOf(contrastColor))
        }
    }

    /**
     * A null or empty name hides the title with GONE, so it takes up no layout space.
     */
    fun setTitleName(name: String?) {
        viewBinding.titleName.setVisibility(
            if (name.isNullOrEmpty()) View.GONE else View.VISIBLE,
        )
        viewBinding.titleName.text = name
    }

    fun setMonetizationImage(resId: Int) {
        viewBinding.thumbnailBadge.setImageResource(resId)
        // A resId of 0 makes the badge INVISIBLE, not GONE, so its space is still reserved. The
        // Drawable overload below always shows the badge.
        viewBinding.thumbnailBadge.visibility = if (resId == 0) View.INVISIBLE else View.VISIBLE
    }

    fun setMonetizationImage(drawable: Drawable) {
        viewBinding.thumbnailBadge.setImageDrawable(drawable)
        viewBinding.thumbnailBadge.visibility = View.VISIBLE
    }

    /**
     * Keeps the badge corners in step with the thumbnail. It reuses the same array, so the square
     * corners stay at 0.
     */
    fun setRadius(radius: Float) {
        viewBinding.thumbnail.setCornerRadius(radius)
        val badge = viewBinding.thumbnailBadge.background.mutate() as? GradientDrawable
        if (badge != null) {
            badgeCornerRadii[0] = radius
            badgeCornerRadii[1] = radius
            badgeCornerRadii[4] = radius
            badgeCornerRadii[5] = radius
            badge.cornerRadii = badgeCornerRadii
        }
    }

    /**
     * The percent text controls the whole container and the time text controls only its own view.
     * For example, ("10%", "") shows the label without a time, and ("", "2h") hides everything.
     */
    fun setCoinDiscount(discountPercent: String, discountTime: String) {
        viewBinding.viewCoinDiscount.setVisibility(if (discountPercent.isNotEmpty()) View.VISIBLE else View.GONE)
        viewBinding.coinDiscountPercent.setText(discountPercent)
        viewBinding.coinDiscountTime.setText(discountTime)
        viewBinding.coinDiscountTime.setVisibility(
            if (discountTime.isNotEmpty()) View.VISIBLE else View.GONE,
        )
    }

    fun setCompactModeForCoinDiscount() {
        viewBinding.viewCoinDiscount.background =
            ContextCompat.getDrawable(context, R.drawable.bg_coin_discount_view_compact_type)
        // The margins are changed in place on the existing params, which is why requestLayout is
        // called explicitly afterwards.
        val params = viewBinding.viewCoinDiscount.layoutParams as MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        viewBinding.viewCoinDiscount.requestLayout()
    }

    /**
     * Passes teardown on to the thumbnail view, which owns the image loading. This view holds
     * nothing else that needs releasing.
     */
    fun onDestroy() {
        viewBinding.thumbnail.onDestroy()
    }
}
