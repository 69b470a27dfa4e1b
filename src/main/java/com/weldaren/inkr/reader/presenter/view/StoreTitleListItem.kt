/*
 * Renders one title row in a store list: the layout is inflated straight into this
 * ConstraintLayout, and each public setter pushes one piece of data into its own child views. Text
 * setters tie a child's visibility to whether the input is null or empty, so an empty value hides
 * that child instead of leaving a blank gap. Image, monetization and coin-discount calls are
 * forwarded to the thumbnail child, which is also released through onDestroy when the row is
 * discarded.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldaren.inkr.reader.databinding.ViewStoreTitleListItemBinding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class StoreTitleListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated children directly to this layout, so no extra
     * wrapper view sits between the row and its content.
     */
    val viewBinding = ViewStoreTitleListItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Both url and color come through as null when no image is given, leaving the fallback
     * handling to the thumbnail view.
     */
    fun setThumbnail(titleThumbnail: LoadableImage?) {
        viewBinding.thumbnailID.setImageUrl(
            url = titleThumbnail?.url,
            defaultColor = titleThumbnail?.color
        )
    }

    fun setMonetizationImage(@DrawableRes resId: Int) {
        viewBinding.thumbnailID.setMonetizationImage(resId)
    }

    /**
     * Overload for callers that already hold a non-null url and only an optional color string.
     */
    fun setThumbnail(url: String, colorString: String?) {
        viewBinding.thumbnailID.setImageUrl(
            url = url,
            defaultColor = colorString
        )
    }

    fun setRanking(rank: String?) {
        viewBinding.tvRankID.text = rank
        // Both null and "" hide the rank; for example, "3" shows it.
        viewBinding.tvRankID.isVisible = !rank.isNullOrEmpty()
    }

    fun setBadgeRank(rank: String?) {
        viewBinding.tvBadgeRankID.text = rank
        // Visibility is set on the surrounding container, so the badge's whole container hides
        // along with its text.
        viewBinding.lnlBadgeRankContainerID.isVisible = !rank.isNullOrEmpty()
    }

    fun onDestroy() {
        viewBinding.thumbnailID.onDestroy()
    }

    fun setTitle(text: String?) {
        viewBinding.titleNameID.text = text
    }

    //region Info
    fun setInfoBadges(storeContextArea: StoreContextArea?) {
        // Visibility is decided before the null return, so a null area hides the group; a non-null
        // area with no badges is still configured but stays hidden.
        viewBinding.infoBadgeGroupID.isVisible =
            storeContextArea?.badges.isNullOrEmpty().not()
        storeContextArea ?: return
        viewBinding.infoBadgeGroupID.configWith(contextArea = storeContextArea)
    }


    fun setInfoArea2(string: String) {
        // The string is parsed as HTML with links by linkifyHtml; an empty string hides the view
        // afterwards.
        NABLinkMovementMethod.linkifyHtml(viewBinding.infoArea2, string)
        viewBinding.infoArea2.isVisible = string.isNotEmpty()
    }

    fun setInfoArea2Span(spannableString: SpannableString?) {
        viewBinding.infoArea2.text = spannableString
        viewBinding.infoArea2.isVisible = spannableString.isNullOrEmpty().not()
    }
    //endregion

    //region Button
    fun setOnIconClickListener(listener: ((View) -> Unit)? = null) {
        // The default of null is passed through unchanged to the single-click helper.
        viewBinding.btnIconID.setOnSingleClickListener(listener)
    }

    fun setEndIconColor(@ColorRes resColor: Int) {
        viewBinding.btnIconID.setIconColorResource(resColor)
    }

    fun setEndIcon(@DrawableRes res: Int) {
        viewBinding.btnIconID.setIconResource(res)
    }
    //endregion

    fun showBadgeIcon(isVisible: Boolean) {
        viewBinding.badgeIconID.isVisible = isVisible
    }

    fun setEditable(isEditable: Boolean) {
        // The start spacer follows the checkbox so the leading gap exists only while the checkbox
        // is shown.
        viewBinding.checkBoxID.isVisible = isEditable
        viewBinding.startSpaceID.isVisible = isEditable
    }

    fun setCoinDiscountBadge(discountPercent: String?, discountTime: String?) {
        // Null inputs are turned into empty strings, because the thumbnail's setter only takes
        // non-null values.
        viewBinding.thumbnailID.setCoinDiscount(discountPercent.orEmpty(), discountTime.orEmpty())
    }

    fun setBottomDividerVisibility(visible: Boolean) {
        viewBinding.vDividerID.isVisible = visible
    }

    fun setCompactModeForCoinDiscount() {
        viewBinding.thumbnailID.setCompactModeForCoinDiscount()
    }
}
