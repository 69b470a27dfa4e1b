/*
 * Lays out a banner card from an inflated binding: a title over a tinted background, a thumbnail
 * and a typeface image loaded with Glide, and an info group placed relative to the whole screen.
 * The three gradient drawables are created once and attached in init. changeBackgroundColor later
 * rewrites their colors and corners in place, so the attached views pick up the new tint. init
 * posts correctInfoPosition so that it runs after the card has a position, because the info
 * group's margin and x depend on this card's y and x. onDestroy clears Glide's load into
 * imageView.
 */
package com.weldaren.inkr.reader.presenter.view

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.databinding.ViewBannerCardItemStyle1Binding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import android.content.Context

class BannerCardItemStyle1 : CardView {

    private val topGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            null
        )
    }

    private val bottomGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            null
        )
    }

    private val textBackgroundDrawable: GradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            null
        )
    }

    private val common08dp: Float by lazy {
        MiscUtils.dpToPx(context, 8f)
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(
        context,
        attributeSet,
        defStyleInt
    ) {
        init()
    }

    private lateinit var viewBinding: ViewBannerCardItemStyle1Binding

    private fun init() {
        viewBinding = ViewBannerCardItemStyle1Binding.inflate(LayoutInflater.from(context), this)
        viewBinding.topGradient.background = topGradientDrawable
        viewBinding.bottomGradient.background = bottomGradientDrawable
        viewBinding.bannerCardItem1Title.background = textBackgroundDrawable
        post {
            correctInfoPosition()
        }
    }

    /**
     * Width is capped at 360dp only when the screen minus 32dp of margin is wider than that. For
     * example, 1080px at density 2 gives 1016 > 720, so the width is 720px, while at density 3 it
     * stays 1080px. The top margin is the screen height minus this card's y. The x correction is
     * posted so that it runs after the new layout params apply, and the optional callback runs
     * after that.
     */
    fun correctInfoPosition(doAfterPositionCompleted: (() -> Unit)? = null){
        val screenSize = MiscUtils.getScreenSize(context)
        val params = viewBinding.prominentViewInfoGroup.layoutParams as ConstraintLayout.LayoutParams
        params.width = if ((screenSize.width - MiscUtils.dpToPx(context, 32f)) > MiscUtils.dpToPx(context, 360f)){
            MiscUtils.dpToPx(context, 360f).toInt()
        }else{
            screenSize.width
        }

        viewBinding.prominentViewInfoGroup.layoutParams = params
        val originalGroupWidth = params.width
        params.height = MiscUtils.dpToPx(context, 300f).toInt()
        params.topMargin = screenSize.height - this.y.toInt()
        viewBinding.prominentViewInfoGroup.layoutParams = params

        viewBinding.prominentViewInfoGroup.post {
            // Center the info group on the screen, compensating for this card's own x position
            viewBinding.prominentViewInfoGroup.x = -this.x + (screenSize.width - originalGroupWidth) / 2
            doAfterPositionCompleted?.invoke()
        }
    }

    fun changeBackgroundColor(hexColor: String?) {
        val c = hexColor.parseColorWithDefault()
        setCardBackgroundColor(c)
        topGradientDrawable.colors = intArrayOf(
            c,
            ColorUtils.setAlphaComponent(c, 0)
        )
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded here.
        topGradientDrawable.cornerRadii =
            floatArrayOf(
                common08dp,
                common08dp,
                common08dp,
                common08dp,
                0f,
                0f,
                0f,
                0f
            )
        // Alpha 0 hides the top gradient entirely, even though its colors are set.
        topGradientDrawable.alpha = 0

        bottomGradientDrawable.colors = intArrayOf(
            c,
            ColorUtils.setAlphaComponent(c, 0)
        )
        bottomGradientDrawable.cornerRadii =
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                common08dp,
                common08dp,
                common08dp,
                common08dp
            )

        // An alpha of 247 out of 255 keeps the title background nearly opaque in the card color,
        // and the two equal gradient stops make it draw flat.
        val textColor = ColorUtils.setAlphaComponent(c, 247)
        textBackgroundDrawable.colors = intArrayOf(
            textColor,
            textColor
        )
        textBackgroundDrawable.cornerRadii =
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                common08dp,
                common08dp,
                common08dp,
                common08dp
            )

        // Pick white text on dark backgrounds, black on light ones
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(c, hsl)
        // HSL lightness runs from 0 to 1, and anything below 0.55 counts as dark.
        if (hsl[2] < 0.55) {
            viewBinding.bannerCardItem1Title.setTextColor("#ffffff".parseColorWithDefault())
        } else {
            viewBinding.bannerCardItem1Title.setTextColor("#000000".parseColorWithDefault())
        }
    }

    fun setTitle(title: CharSequence?) {
        viewBinding.bannerCardItem1Title.text = title
    }

    fun setTitle(title: String?) {
        viewBinding.bannerCardItem1Title.text = title
    }

    @SuppressLint("CheckResult")
    fun setImage(titleThumbnail: LoadableImage?) {
        // A null thumbnail only clears the image, and the thumbnail card keeps its previous
        // background color.
        if (titleThumbnail == null) {
            viewBinding.imageView.setImageDrawable(null)
            return
        }

        viewBinding.bannerCardItem1Thumbnail.setCardBackgroundColor(
            titleThumbnail.color.parseColorWithDefault()
        )

        // With a null url nothing is loaded, and any earlier image stays in place.
        titleThumbnail.url?.let { thumbnail ->
            Glide
                .with(context)
                .load(thumbnail)
                .into(viewBinding.imageView)
        }
    }

    fun onDestroy(){
        // Clears the Glide request tied to the image view so that a pending load no longer targets
        // it, then drops the drawable.
        Glide.with(context.applicationContext).clear(viewBinding.imageView)
        viewBinding.imageView.setImageDrawable(null)
    }

    fun setTypeface(typefaceURL: String?) {
        // A null or empty URL clears the typeface image instead of loading one.
        if (typefaceURL.isNullOrEmpty()) {
            viewBinding.imgTypeface.setImageDrawable(null)
            return
        }
        Glide
            .with(context)
            .load(typefaceURL)
            .into(viewBinding.imgTypeface)
    }

}
