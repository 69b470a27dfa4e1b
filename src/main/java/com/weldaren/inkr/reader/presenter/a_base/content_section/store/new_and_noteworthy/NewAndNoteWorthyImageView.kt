/*
 * A ConstraintLayout that inflates its own binding and shows either a full back image or a
 * logotype group, where a logotype image and a character image sit over a bottom gradient.
 * setImageFromData and setDefaultImage switch the visibility of backImage and logotypeGroup so
 * that only one of them shows, then pass the image source to Glide. The badge corner radii and the
 * gradient drawable are set up once at construction. The gradient's colors are then rewritten each
 * time a logotype banner is shown.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.databinding.ViewNewAndNoteWorthyImageBinding
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
import com.weldaren.inkr.reader.presenter.utils.cropTransformation
import com.weldaren.inkr.reader.utils.dp03

/**
 * custom view handling:
 * - book cover or thumbnail: load url to [binding].backImage
 * - logotype banner: load urls to [binding].logotypeImage and [binding].characterImage
 */
class NewAndNoteWorthyImageView constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding: ViewNewAndNoteWorthyImageBinding =
        ViewNewAndNoteWorthyImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds four corner (x, y) radius pairs in GradientDrawable order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private val badgeCornerRadii: FloatArray by lazy { FloatArray(8) }
    private val bottomGradientDrawable: GradientDrawable by lazy {
        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null)
    }

    init {
        (binding.badgeImage.background.mutate() as? GradientDrawable)?.apply {
            badgeCornerRadii[0] = 0f
            badgeCornerRadii[1] = 0f
            // Only indices 4 and 5 are nonzero, so only the bottom-right corner is rounded.
            badgeCornerRadii[4] = context.dp03().toFloat()
            badgeCornerRadii[5] = context.dp03().toFloat()
            cornerRadii = badgeCornerRadii
        }
        // The same drawable instance stays attached, so the later colors assignment updates it in
        // place.
        binding.botGradient.background = bottomGradientDrawable
    }

    fun setImageUrl(url: String?) {
        // Changes neither visibility nor the background color, so the caller must make sure
        // backImage is the visible layout.
        Glide.with(binding.backImage)
            .load(url)
            .into(binding.backImage)

    }

    fun setMonetizationImage(resId: Int) {
        binding.badgeImage.setImageResource(resId)
        // A resource id of 0 clears the badge and hides it.
        binding.badgeImage.isVisible = resId != 0
    }

    /**
     * Shows the book cover if present, otherwise the logotype banner,
     * otherwise the thumbnail
     */
    fun setImageFromData(
        bookCover: ImageAsset?,
        richGraphicLogotypeBanner: RichGraphicLogotypeBanner?,
        thumbnail: LoadableImage?,
        imageWidth: Int,
        imageHeight: Int,
        needScaleDownCharacterImage: Boolean = false,
    ) {
        //check lifecycle
        val lifecycle = ViewTreeLifecycleOwner.get(this)?.lifecycle
        // Loads are not started for a destroyed owner. If no lifecycle owner is found, the method
        // carries on.
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return

        if (bookCover != null) {
            binding.backImage.isVisible = true
            binding.logotypeGroup.isVisible = false
            this.setBackgroundColor(bookCover.avgColor.parseColorWithDefault())
            Glide
                .with(context)
                .load(bookCover.url)
                .cropTransformation(bookCover)
                .override(imageWidth, imageHeight)
                .into(binding.backImage)
        } else if (richGraphicLogotypeBanner?.isNull() == false) {
            // Reached only when the banner is non-null and isNull() is false. A null banner yields
            // null, which is not equal to false, so control falls to the thumbnail branch.
            binding.logotypeGroup.isVisible = true
            binding.backImage.isVisible = false
            // Scaling down requests width 512 with the third argument false. Otherwise it requests
            // 900 with true. A missing URL becomes an empty string.
            val characterImageUrl =
                richGraphicLogotypeBanner.charactersImageURL?.resizedICDImage(
                    if (needScaleDownCharacterImage) 512 else 900,
                    "png",
                    !needScaleDownCharacterImage,
                ).orEmpty()
            val logotypeImageUrl = richGraphicLogotypeBanner.logotypeImageURL?.resizedICDImage(
                512,
                "png",
                false
            ).orEmpty()
            val colorInt = richGraphicLogotypeBanner.bgColor.parseColorWithDefault()
            // With BOTTOM_TOP, the gradient runs from the opaque banner color at the bottom to the
            // same color at alpha 0 at the top.
            val colors = intArrayOf(
                colorInt,
                ColorUtils.setAlphaComponent(colorInt, 0)
            )
            bottomGradientDrawable.colors = colors

            this.setBackgroundColor(colorInt)
            Glide.with(context).load(logotypeImageUrl).into(binding.logotypeImage)
            // dontTransform skips Glide's fit transformation, so the character image is only sized
            // to the requested dimensions.
            Glide.with(context).load(characterImageUrl)
                .dontTransform()
                .override(imageWidth, imageHeight)
                .into(binding.characterImage)
        } else {
            binding.backImage.isVisible = true
            binding.logotypeGroup.isVisible = false
            // A null thumbnail passes a null color and a null URL on to the default-color parser
            // and to Glide.
            this.setBackgroundColor(thumbnail?.color.parseColorWithDefault())
            Glide
                .with(context)
                .load(thumbnail?.url)
                .override(imageWidth, imageHeight)
                .into(binding.backImage)
        }

    }

    /**
     * Leaves the background color and the badge as the last setter left them.
     */
    fun setDefaultImage(resId: Int) {
        binding.logotypeGroup.isVisible = false
        binding.backImage.isVisible = true
        Glide.with(context).load(resId).into(binding.backImage)
    }
}
