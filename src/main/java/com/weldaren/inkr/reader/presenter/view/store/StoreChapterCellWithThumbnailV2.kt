/*
 * Renders one chapter row with a thumbnail, title, subtext, reading progress, badges and a pricing
 * state, all through a binding whose views are inflated straight into this layout. The pricing
 * methods free, subOnly, coinOnly, mixed and unlockedByCoin each set or clear the pricing icon and
 * the lock overlay, and toggle the coin-sale area and the perks area. The IE-perks and
 * read-with-ink helpers share the same iePerks and iePerksTimeLeft views, so whichever helper runs
 * last decides their text, icons and visibility. The time-left text itself comes only from
 * setAccessTimeLeft, so the pricing helpers only decide whether it shows. Subtext visibility
 * follows its text, except that addBadges forces it visible while badges exist.
 */
package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutStoreChapterCellWithThumbnailV2Binding
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.chapter.CoinSaleInfo
import com.weldaren.inkr.reader.domain.entities.chapter.CoinSaleType
import java.util.Date

class StoreChapterCellWithThumbnailV2(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * Passing true attaches the inflated views as children of this ConstraintLayout, so every
     * setter below edits them through this binding.
     */
    private val binding = LayoutStoreChapterCellWithThumbnailV2Binding.inflate(LayoutInflater.from(context), this, true)

    fun free() {
        binding.pricingIcon.setImageResource(R.drawable.vector_ic_chapter_free)
        showIePerksArea(show = false)
        showCoinSaleArea(show = false)
        binding.lockBackground.isVisible = false
    }

    /**
     * The row counts as unlocked when the user is IE or the chapter is rented. For example,
     * isInkrExtra=false and isRent=true shows the read-with-ink area and hides the lock.
     */
    fun subOnly(isInkrExtra: Boolean, isRent: Boolean) {
        binding.pricingIcon.setImageResource(R.drawable.vector_ic_chapter_sub)
        val isUnlocked = isInkrExtra || isRent
        showIePerksArea(show = false)
        showCoinSaleArea(show = false)
        // This must run after showIePerksArea(false), because both write the shared iePerks views
        // and the later call overwrites the hidden state.
        if (!isInkrExtra) {
            showReadWithInkArea(show = true)
        }
        binding.lockBackground.isVisible = !isUnlocked
    }

    /**
     * The lock is always shown here. A null coinSaleInfo hides the sale container but still
     * applies the non-IE (green) time-left style.
     */
    fun coinOnly(coinSaleInfo: CoinSaleInfo?) {
        binding.pricingIcon.setImageResource(R.drawable.vector_ic_chapter_coin)
        showIePerksArea(show = false)
        showCoinSaleArea(show = true, coinSaleInfo = coinSaleInfo)
        binding.lockBackground.isVisible = true
        changeCoinSaleTimeLeftStyle(hasSaleForIE = coinSaleInfo?.hasIESale ?: false)
    }

    /**
     * The branches are exclusive and checked in order, so a bundle wins over IE. For example,
     * subscriberBundle=true with isInkrExtra=true shows the coin sale and the lock and hides the
     * perks.
     */
    fun mixed(subscriberAccess: Boolean, subscriberBundle: Boolean, isInkrExtra: Boolean, isRent: Boolean, coinSaleInfo: CoinSaleInfo?, shouldShowIEPerks: Boolean) {
        binding.pricingIcon.setImageResource(R.drawable.vector_ic_chapter_coin)

        if (subscriberBundle) {
            // bundle: hide IE related stuff
            showIePerksArea(show = false)
            showCoinSaleArea(show = true, coinSaleInfo = coinSaleInfo)
            changeCoinSaleTimeLeftStyle(hasSaleForIE = coinSaleInfo?.hasIESale ?: false)
            binding.lockBackground.isVisible = true
        } else if (isInkrExtra) {
            // user is IE
            showIePerksArea(show = shouldShowIEPerks, showTimeLeft = subscriberAccess)
            showCoinSaleArea(show = false)
            binding.lockBackground.isVisible = false
        } else {
            // Only a CHAPTER_SCHEDULED sale replaces the ink area. A null info or any other sale
            // type falls through to the read-with-ink branch.
            if (coinSaleInfo != null && coinSaleInfo.saleType == CoinSaleType.CHAPTER_SCHEDULED) {
                showCoinSaleArea(show = true, coinSaleInfo = coinSaleInfo)
                changeCoinSaleTimeLeftStyle(hasSaleForIE = coinSaleInfo.hasIESale)
                showReadWithInkArea(show = false)
            } else {
                showCoinSaleArea(show = false)
                // Time left is only shown for subscriber access when IE perks are shown
                showReadWithInkArea(
                    show = shouldShowIEPerks,
                    showTimeLeft = subscriberAccess && shouldShowIEPerks,
                )
            }
            // For non-IE users the lock depends only on rental, whichever of the two areas above
            // is shown.
            binding.lockBackground.isVisible = !isRent
        }
    }

    /**
     * Restyles the shared time-left pill so that an IE sale gets the purple icon, text and
     * background, and any other sale gets the green ones.
     */
    private fun changeCoinSaleTimeLeftStyle(hasSaleForIE: Boolean) {
        if (hasSaleForIE) {
            binding.coinSaleTimeLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.vector_ic_on_sale_12x12_purple),
                null,
                null,
                null,
            )
            binding.coinSaleTimeLeft.setTextColor(
                ResourcesCompat.getColor(context.resources, com.briravia.ui_kit.R.color.color_systemPurple, null)
            )
            binding.coinSaleTimeLeft.setBackgroundResource(R.drawable.bg_on_sale_purple)
        } else {
            binding.coinSaleTimeLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.vector_ic_on_sale_12x12),
                null,
                null,
                null,
            )
            binding.coinSaleTimeLeft.setTextColor(
                ResourcesCompat.getColor(context.resources, com.briravia.ui_kit.R.color.color_systemGreen, null)
            )
            binding.coinSaleTimeLeft.setBackgroundResource(R.drawable.bg_on_sale_alpha_10)
        }
    }

    /**
     * Passing resource id 0 clears the pricing icon. Hiding the perks area also hides any
     * read-with-ink state, since both use the same views.
     */
    fun unlockedByCoin() {
        binding.lockBackground.isVisible = false
        binding.pricingIcon.setImageResource(0)
        showCoinSaleArea(show = false)
        showIePerksArea(show = false)
    }

    /**
     * The container shows only when show is true and the info is non-null. Any whitespace in the
     * formatted end-date string is stripped, so "3 h" becomes "3h".
     */
    private fun showCoinSaleArea(show: Boolean, coinSaleInfo: CoinSaleInfo? = null) {
        if (show && coinSaleInfo != null) {
            binding.coinSaleContainer.isVisible = true
            binding.tvOriginalCoin.text = coinSaleInfo.originalCoin.toString()
            binding.tvTargetCoin.text = coinSaleInfo.targetCoin.toString()
            binding.coinSaleTimeLeft.text = RelativeDateTimeFormatter.getElapsedTimeString(
                context,
                RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                coinSaleInfo.endDate,
                false,
            ).replace("\\s+".toRegex(), "")
        } else {
            binding.coinSaleContainer.isVisible = false
        }
    }

    /**
     * A null showTimeLeft falls back to show. The time-left start icon is used only when
     * showTimeLeft is exactly true, and the end icon is reset to 0, which removes any ink icon.
     * The text is set even when the view is hidden.
     */
    private fun showIePerksArea(show: Boolean, showTimeLeft: Boolean? = null) {
        binding.iePerks.isVisible = show
        binding.iePerks.setText(R.string.common_free)
        binding.iePerksTimeLeft.isVisible = showTimeLeft ?: show
        setIePerksIcon(
            startResId = if (showTimeLeft == true) {
                R.drawable.vector_ic_chapter_access_time_left
            } else {
                R.drawable.vector_ic_exclusive
            }
        )
    }

    /**
     * Only the end icon is passed, so the start icon defaults to 0 and any perks icon is cleared.
     */
    private fun showReadWithInkArea(show: Boolean, showTimeLeft: Boolean? = null) {
        binding.iePerks.isVisible = show
        binding.iePerks.setText(R.string.rent_with_ink_icon)
        binding.iePerksTimeLeft.isVisible = showTimeLeft ?: show
        setIePerksIcon(
            endResId = R.drawable.vector_ic_ink_currency_black_11x11,
        )
    }

    private fun showHideSubtext(text: String?) {
        binding.chapterCellSubtext.isVisible = !text.isNullOrEmpty()
    }

    /**
     * The URL is handed to the image view even when it is empty, and the theme default then
     * replaces it. The card is always made visible here; only removeThumbnail hides it.
     */
    fun setThumbnail(url: String, defaultColor: String) {
        binding.chapterCellThumbnail.setImageUrl(url, defaultColor)
        if (url.isEmpty()) {
            // set default thumbnail when thumbnail url is empty
            binding.chapterCellThumbnail.setImageResource(
                if (ThemeHelper.isDarkTheme(context)) {
                    R.drawable.img_default_thumbnail_dark
                } else {
                    R.drawable.img_default_thumbnail_light
                },
                defaultColor
            )
        }
        binding.chapterCellCard.isVisible = true
    }

    fun onDestroy() {
        binding.chapterCellThumbnail.onDestroy()
    }

    fun removeThumbnail() {
        binding.chapterCellCard.isVisible = false
    }

    fun setTitle(@StringRes stringRes: Int) {
        binding.chapterCellTitle.text = resources.getString(stringRes)
    }

    fun setTitle(title: String) {
        binding.chapterCellTitle.text = title
    }

    fun setSubtext(@StringRes stringRes: Int) {
        val text = resources.getString(stringRes)
        binding.chapterCellSubtext.text = text
        showHideSubtext(text)
    }

    /**
     * The text is converted to a String only for the empty check; the styled CharSequence itself
     * is what gets displayed.
     */
    fun setSubtext(charSequence: CharSequence) {
        binding.chapterCellSubtext.text = charSequence
        showHideSubtext(charSequence.toString())
    }

    fun setSubtext(string: String) {
        binding.chapterCellSubtext.text = string
        showHideSubtext(string)
    }

    fun setSubtextIcon(@DrawableRes iconRes: Int) {
        setSubtextIcon(ContextCompat.getDrawable(context, iconRes))
    }

    fun setSubtextIcon(icon: Drawable?) {
        binding.chapterCellSubtext.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Index 0 of the relative drawables is the start icon. It is tinted with SRC_IN and set to
     * full alpha 255; if there is no start icon, only the text colour changes.
     */
    fun setSubtextColor(@ColorInt color: Int) {
        binding.chapterCellSubtext.setTextColor(color)
        binding.chapterCellSubtext.compoundDrawablesRelative[0]?.colorFilter =
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.chapterCellSubtext.compoundDrawablesRelative[0]?.alpha = 255
    }

    /**
     * A progress of exactly 0 hides the bar, gradient and background with isInvisible, so they
     * keep their layout space. Any other value, including a negative one, shows all three.
     */
    fun setReadingProgress(progress: Int) {
        binding.chapterCellProgressBar.progress = progress
        if (progress == 0) {
            binding.chapterCellProgressBar.isInvisible = true
            binding.chapterCellGradient.isInvisible = true
            binding.chapterCellProgressBackground.isInvisible = true
        } else {
            binding.chapterCellProgressBar.isVisible = true
            binding.chapterCellGradient.isVisible = true
            binding.chapterCellProgressBackground.isVisible = true
        }
    }

    fun addBadges(
        storeContextArea: StoreContextArea
    ) {
        // Without badges, subtext visibility follows its text. With badges, the subtext is forced
        // visible and its start icon is cleared. configWith runs in both cases.
        if (storeContextArea.badges.isNullOrEmpty()) {
            binding.chapterCellSubtext.isVisible =
                !binding.chapterCellSubtext.text.isNullOrEmpty()
            binding.chapterCellBadge.isVisible = false
        } else {
            binding.chapterCellSubtext.isVisible = true
            binding.chapterCellBadge.isVisible = true
            binding.chapterCellSubtext.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.chapterCellBadge.configWith(storeContextArea)
    }

    /**
     * Set drawable at the start and end of IE PERKS text
     */
    fun setIePerksIcon(
        @DrawableRes startResId: Int = 0,
        @DrawableRes endResId: Int = 0,
    ) {
        binding.iePerks.setCompoundDrawablesRelativeWithIntrinsicBounds(
            startResId,
            0,
            endResId,
            0,
        )
    }

    /**
     * Set IE [expiredAt] date time of IE Perks
     */
    fun setAccessTimeLeft(expiredAt: Date) {
        // The short relative form of expiredAt is formatted into the expire_left string resource.
        binding.iePerksTimeLeft.text = context.getString(
            R.string.expire_left,
            RelativeDateTimeFormatter.getFormattedDate(
                context,
                RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                expiredAt,
                false
            )
        )
    }

}
