/*
 * Renders a title card in the store: a thumbnail with rank, subtitles, contextual badges and a
 * trailing icon. At construction the layout is inflated into this view and, only when XML
 * attributes are present, a uniform padding is read from them. Setters forward image, title name,
 * monetization and discount data to the thumbnail child and show each text label only when its
 * value is non-empty. shouldContextualBadges and setContextArea both write the badge group's
 * visibility, so whichever runs last decides it.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewStoreTitleThumbnailBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class StoreTitleThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Computed on first access, which happens only inside init when attributes are supplied; for
     * example, at a density of 2.0 it yields 8 px.
     */
    private val common4dp: Int by lazy {
        MiscUtils.dpToPx(context, 4.0f).toInt()
    }

    /**
     * Children are attached directly to this layout by the two-argument inflate.
     */
    val viewBinding = ViewStoreTitleThumbnailBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // A view built in code has no attrs, so it keeps whatever padding it already had rather
        // than the 4dp default.
        attrs?.let {
            val typeArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.StoreTitleThumbnail,
                0, 0
            )
            // getDimension returns pixels as a float, and the fraction is dropped by toInt; the
            // 4dp value is used when the attribute is absent.
            val padding =
                typeArray.getDimension(
                    R.styleable.StoreTitleThumbnail_padding,
                    common4dp.toFloat()
                )
                    .toInt()
            // Relative padding is applied equally on all four sides from the single value.
            setPaddingRelative(padding, padding, padding, padding)
        }
    }

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        viewBinding.itemThumbnailID.setImageUrl(
            url = titleThumbnail?.url,
            defaultColor = titleThumbnail?.color
        )
    }

    fun setThumbnail(url: String, colorString: String?) {
        viewBinding.itemThumbnailID.setImageUrl(
            url = url,
            defaultColor = colorString
        )
    }

    fun onDestroy() {
        viewBinding.itemThumbnailID.onDestroy()
    }

    fun setSubTitle1(text: String?) {
        // A null value is rendered as an empty string, while visibility below is still judged from
        // the original value.
        NABLinkMovementMethod.linkifyHtml(
            viewBinding.tvSubTitle1,
            text.orEmpty()
        )
        viewBinding.tvSubTitle1.isVisible = text.isNullOrEmpty().not()
    }

    /**
     * Span variant that sets the text directly, with no HTML parsing.
     */
    fun setSubTitle1Span(text: SpannableString?) {
        viewBinding.tvSubTitle1.text = text
        viewBinding.tvSubTitle1.isVisible = text.isNullOrEmpty().not()
    }

    fun setSubTitle2(text: String?) {
        viewBinding.tvSubTitle2.text = text
        viewBinding.tvSubTitle2.isVisible = text.isNullOrEmpty().not()
    }

    fun setRank(text: String?) {
        viewBinding.tvRankID.text = text
        viewBinding.tvRankID.isVisible = text.isNullOrEmpty().not()
        // The separator appears only with a rank, so no stray divider remains when the rank is
        // empty.
        viewBinding.vSeparatorID.isVisible = text.isNullOrEmpty().not()
    }

    fun setTitleName(name: String?) {
        viewBinding.itemThumbnailID.setTitleName(name)
    }

    /**
     * Forces the badge group's visibility directly, overriding what setContextArea chose from the
     * badge list.
     */
    fun shouldContextualBadges(shouldVisible: Boolean) {
        viewBinding.contextualBadgeGroupID.isVisible = shouldVisible
    }

    fun setContextArea(contextArea: StoreContextArea?) {
        // Null area or empty badges hides the group; configuration runs only for a non-null area.
        viewBinding.contextualBadgeGroupID.isVisible = contextArea?.badges.isNullOrEmpty().not()
        contextArea ?: return
        viewBinding.contextualBadgeGroupID.configWith(contextArea = contextArea)
    }

    fun setOnIconClickListener(listener: ((View) -> Unit)? = null) {
        viewBinding.moreIconID.setOnSingleClickListener(listener)
    }

    fun setMonetizationBadge(@DrawableRes resId: Int) {
        viewBinding.itemThumbnailID.setMonetizationImage(resId)
    }

    fun setCoinDiscountBadge(discountPercent: String?, discountTime: String?) {
        // Nulls become empty strings before being forwarded to the thumbnail.
        viewBinding.itemThumbnailID.setCoinDiscount(discountPercent.orEmpty(), discountTime.orEmpty())
    }
}
