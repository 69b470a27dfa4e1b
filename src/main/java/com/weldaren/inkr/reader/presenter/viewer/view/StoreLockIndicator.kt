/*
 * Overlays a locked chapter in the reader with a preview progress bar, the chapter name and one of
 * four unlock panels, picked by the sealed Type passed to setGateType. setGateType fills the
 * chosen panel's texts and wires its buttons to the listener properties; some of those properties
 * are read at wiring time, so they must be set before the call. The LockIndicatorCallbacks methods
 * move the whole view vertically: show parks it below the screen and slides it to a resting spot
 * bottomMargin above the bottom, move follows drags, and slideUp and slideDown animate back to
 * that spot or off-screen. expand and setProgress swap a "locked" label for the info group as
 * preview progress grows, with isShowed, isExpanded and the two sliding flags guarding these
 * transitions.
 */
package com.weldaren.inkr.reader.presenter.viewer.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutStoreLockChapterIndicatorBinding
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.weldaren.inkr.reader.utils.colorBackground4
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity
import java.util.Date

/**
 * Acts as a LockIndicatorCallbacks implementation, so the reader drives its position and progress
 * through the overridden methods below, while setGateType drives its content.
 */
class StoreLockIndicator : RelativeLayout, LockIndicatorCallbacks {

    /**
     * Each subclass selects exactly one of the lnlVisitor, lnlSubOnly, lnlCoin or lnlMixed panels
     * in setGateType, and carries only the values that panel displays.
     */
    sealed class Type {
        /**
         * In setGateType an ieSaving of exactly 100 selects the extra-enabled layout, and the
         * three flags subscriberBundleEnable, isPurchasedBySub and isInkrExtraExpired together
         * select the resume-membership layout. The discount dates matter only when neither of
         * those applies.
         */
        data class Coin(
            val chapterName: String,
            val subscriberBundleEnable: Boolean,
            val ieSaving: Int,
            val originalCoin: Int,
            val targetCoin: Int,
            val chapterCoin: Int,
            val subscriberAccessAreaEnable: Boolean,
            val subscriberAccessEndedAt: Date?,
            val canShowCountdownWithOffer: Boolean,
            val countdownTimeWithOffer: Date?,
            val isPurchasedBySub: Boolean,
            val isInkrExtraExpired: Boolean,
            val discountStartDate: Date?,
            val discountCoinEndDate: Date?,
        ) : Type()

        /**
         * Drives the sign-in panel; rentInkValue is not read by setGateType.
         */
        data class Visitor(
            val chapterName: String,
            val rentInkValue: Int
        ) : Type()

        /**
         * Drives the ink-rental panel; readWithInkFWALink may be null, in which case its
         * learn-more link does nothing.
         */
        data class SubOnly(
            val chapterName: String,
            val canAccessWithInk: Boolean,
            val rentInkValue: Int,
            val readWithInkFWALink: String?,
        ) : Type()

        /**
         * Combines ink rental with coin unlocking; subscriberAccessEndedAt sets the rental
         * duration text.
         */
        data class Mixed(
            val chapterName: String,
            val canAccessWithInk: Boolean,
            val rentInkValue: Int,
            val originalCoin: Int,
            val targetCoin: Int,
            val chapterCoin: Int,
            val ieSaving: Int,
            val readWithInkFWALink: String?,
            val subscriberAccessEndedAt: Date?,
        ) : Type()

    }

    /**
     * Set to the last type passed to setGateType before any view is touched.
     */
    var currentType: Type? = null
    /**
     * Set true by show's background fade end, by a cancelled show slide or by
     * showAtCurrentPosition, and cleared by reset; move ignores drags and expand stays in preview
     * mode while it is false.
     */
    override var isShowed = false
    /**
     * Once true, setProgress also rewrites the previewing label; expand sets it when leaving
     * preview mode and reset clears it.
     */
    override var isExpanded: Boolean = false

    /**
     * Inflation attaches the layout to this view; the first access happens in init, so every child
     * exists from construction on.
     */
    private val viewBinding: LayoutStoreLockChapterIndicatorBinding by lazy {
        LayoutStoreLockChapterIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Read from the XML attribute in init; when false, invalidateHeight toggles the expandable
     * sections instantly instead of sliding the whole view.
     */
    private var shouldAnimateWhenExpand = true
    /**
     * Makes repeated slideDown calls no-ops while one animation runs; cleared only in that
     * animator's onAnimationEnd.
     */
    private var isSlidingDown = false
    /**
     * Same guard as isSlidingDown, for slideUp.
     */
    private var isSlidingUp = false
    var onAccessChapterWithInkListener: View.OnClickListener? = null

    /**
     * Pixel corner radius applied to all eight radius values of the background gradient.
     */
    private val dp08 by lazy {
        context.resources.getDimension(R.dimen.dp_08)
    }

    /**
     * Pixel gap kept between the bottom of the screen and the resting indicator; show and slideUp
     * both target screenH - bottomMargin - height.
     */
    override val bottomMargin by lazy {
        context.resources.getDimension(R.dimen.dp_116)
    }

    /**
     * Same pixel value as bottomMargin, used by show as the extra distance below the screen where
     * the view is parked before sliding in.
     */
    private val dp116 by lazy {
        bottomMargin
    }

    /**
     * Full display height in pixels, read once; it serves as the off-screen position and as the
     * AT_MOST cap when measuring expandable sections.
     */
    private val screenH by lazy {
        context.resources.displayMetrics.heightPixels
    }

    /**
     * Code-created instances pass null attributes, so init falls back to each attribute's default.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(attributeSet)
    }

    /**
     * Applies the three custom XML attributes; their defaults are shouldSetBackground true,
     * hideInfoGroup false and shouldAnimateWhenExpand true.
     */
    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StoreLockIndicator)
        val shouldSetBackground = ta.getBoolean(R.styleable.StoreLockIndicator_shouldSetBackground, true)
        val hideInfoGroup = ta.getBoolean(R.styleable.StoreLockIndicator_hideInfoGroup, false)
        shouldAnimateWhenExpand = ta.getBoolean(R.styleable.StoreLockIndicator_shouldAnimateWhenExpand, true)
        viewBinding.run {
            lnlChapterInfo.isVisible = !hideInfoGroup
            // Swallow clicks so they don't reach the views below
            lnlCoin.tvSpecialDealCoinChapter.setOnClickListener {  }
            // Both gradient colors come from the same call, so the drawable is a flat fill whose
            // only effect is the rounded corners.
            if (shouldSetBackground) {
                val topColor = context.colorBackground4()
                val botColor = context.colorBackground4()
                val gradiant = GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    intArrayOf(topColor, botColor)
                )
                // Eight entries give each of the four corners an x and a y radius, all equal to
                // dp08.
                gradiant.cornerRadii = FloatArray(8) {
                    dp08
                }
                // The background starts fully transparent; show later fades it in and reset makes
                // it transparent again.
                vBackground?.run {
                    background = gradiant
                    alpha = 0f
                }
            }
        }
        // Recycling must come after every read from ta, since the TypedArray cannot be used
        // afterwards.
        ta.recycle()
    }

    /**
     * Rebuilds the panel for a new gate: all four panels are hidden first, so switching from one
     * type to another never leaves two visible. Listeners are reassigned on each call, and
     * property values such as onSelectLockChaptersListener are captured at this moment, not at
     * click time.
     */
    fun setGateType(type: Type) {
        currentType = type
        viewBinding.run {
            lnlMixed.root.isVisible = false
            lnlCoin.root.isVisible = false
            lnlVisitor.root.isVisible = false
            lnlSubOnly.root.isVisible = false
            when (type) {
                is Type.Visitor -> {
                    tvChapterName.text = type.chapterName
                    // Each gate type tints the progress bar: yellow for Visitor, Coin and Mixed,
                    // purple for SubOnly.
                    progressBar.setProgressDrawableTiled(ContextCompat.getDrawable(context, com.briravia.ui_kit.R.drawable.shape_progress_bar_circular_system_yellow))
                    lnlVisitor.root.isVisible = true
                    // Passes the current value of onSignInListener, so a listener assigned after
                    // this call is not used.
                    lnlVisitor.btnSignInID.setOnSingleClickListener(onSignInListener)
                }

                is Type.SubOnly -> {
                    tvChapterName.text = type.chapterName
                    progressBar.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.shape_progress_bar_circular_system_purple))
                    iconLockID.setBackgroundResource(R.drawable.vector_ic_store_lock_purple)
                    lnlSubOnly.root.isVisible = true
                    // When the reader cannot pay with ink, both the title and the button text
                    // switch to the not-enough and get-more-ink messages.
                    lnlSubOnly.tv24HourFreeAccessSubOnlyTitle.text = if (type.canAccessWithInk) {
                        context.getString(R.string.rent_for_24_hours)
                    } else {
                        context.getString(R.string.not_enough_ink_to_auto_access)
                    }
                    lnlSubOnly.tv24HourFreeAccessSubOnly.text = if (type.canAccessWithInk) {
                        HtmlCompat.fromHtml(context.getString(R.string.ink_format, type.rentInkValue), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        context.getString(R.string.get_more_ink)
                    }

                    // The branch is chosen by comparing the button's current text with the
                    // get_more_ink string, which the lines above write only when canAccessWithInk
                    // is false. In that case the earn-ink page opens; otherwise the ink listener
                    // is called with the clicked view.
                    lnlSubOnly.btn24HourFreeAccessSubOnly.setOnSingleClickListener {
                        if (lnlSubOnly.tv24HourFreeAccessSubOnly.text == context.getString(R.string.get_more_ink)) {
                            CustomTabsHelper.launchUrl(context, context.getString(R.string.earn_more_ink_url))
                        } else {
                            onAccessChapterWithInkListener?.onClick(it)
                        }
                    }
                    // Toggles the hidden extra section and flips its arrow; see invalidateHeight.
                    lnlSubOnly.lnlAccessWithInkrExtra.setOnSingleClickListener {
                        invalidateHeight(lnlSubOnly.lnlSubOnlyExpandView, lnlSubOnly.imgAccessWithInkrExtra)
                    }
                    lnlSubOnly.tv24HourFreeAccessSubOnlyLearnMore.setOnSingleClickListener {
                        type.readWithInkFWALink?.let { link ->
                            CustomTabsHelper.launchUrl(context, link)
                        }
                    }
                    lnlSubOnly.tvLearnMoreAboutINKRExtra.setOnSingleClickListener {
                        CustomTabsHelper.launchUrl(context, context.getString(R.string.inkr_extra_url))
                    }
                    // Captures onLandingPageListener as it is now; a null value leaves the button
                    // with no listener.
                    lnlSubOnly.btnGetInkrExtra.setOnClickListener(onLandingPageListener)

                }

                is Type.Coin -> {
                    tvChapterName.text = type.chapterName
                    progressBar.setProgressDrawableTiled(ContextCompat.getDrawable(context, com.briravia.ui_kit.R.drawable.shape_progress_bar_circular_system_yellow))
                    iconLockID.setBackgroundResource(R.drawable.vector_ic_store_lock_yellow)
                    lnlCoin.root.isVisible = true

                    // All three multi-chapter buttons share one listener, captured at this call.
                    lnlCoin.btnUnlockMultipleCoinChapterWithOffer.setOnClickListener(onSelectLockChaptersListener)
                    lnlCoin.unlockMultipleCoinChapterWithoutBulk.setOnClickListener(onSelectLockChaptersListener)
                    lnlCoin.btnUnlockMultipleCoinChapter.setOnClickListener(onSelectLockChaptersListener)
                    // The offer button always reports the chapter's base chapterCoin, whatever
                    // price is displayed.
                    lnlCoin.btnUnlockCurrentCoinChapterWithOffer.setOnClickListener(OnSingleClickListener {
                        onUnlockCurrentChapterListener?.invoke(type.chapterCoin)
                    })
                    lnlCoin.btnUnlockCurrentCoinChapter.setOnClickListener(OnSingleClickListener {
                        // Reports the price shown in totalValueRealCoinWithoutOffer rather than a
                        // field, so it follows the discount logic below. For example, with
                        // original 50, target 40 and an active discount the label reads "40" and
                        // 40 is passed. If the text is not an integer, the click does nothing.
                        onUnlockCurrentChapterListener?.invoke(lnlCoin.totalValueRealCoinWithoutOffer.text.toString().toIntOrNull() ?: return@OnSingleClickListener)
                    })
                    // The resume-membership branch below replaces this listener with a
                    // landing-page launch; the next setGateType call restores it.
                    lnlCoin.btnUnlockAllCoinChapterWithOffer.setOnClickListener(onUnlockAllCurrentChaptersListener)

                    // Only an ieSaving of exactly 100 counts; 99 or 101 fall through to the plain
                    // coin layout unless the subscription flags apply.
                    val isInkrExtraEnabledMoney = type.ieSaving == 100
                    val isSubscribingInkrExtra = type.subscriberBundleEnable && type.isPurchasedBySub && type.isInkrExtraExpired

                    // The "on" bundle row shows for either condition, while the "off" row depends
                    // only on ieSaving not being 100.
                    lnlCoin.lnlSubBundleOn.isVisible = (isInkrExtraEnabledMoney || isSubscribingInkrExtra)
                    lnlCoin.lnlSubBundleOff.isVisible = isInkrExtraEnabledMoney.not()
                    lnlCoin.lnlOtherUnlockMethod.setOnSingleClickListener {
                        invalidateHeight(lnlCoin.lnlCoinUnlockMethodExpandView, lnlCoin.imgOtherUnlockMethod)
                    }

                    // The subscription case is tested first, so it wins even when ieSaving is also
                    // 100.
                    if (isSubscribingInkrExtra) {
                        lnlCoin.tvSpecialDealCoinChapter.text = context.getString(R.string.unlocked_previously_with_special_deal)
                        lnlCoin.tvUnlockAllCoinChapterWithOffer.text = context.getString(R.string.resume_inkr_extra_membership)
                        lnlCoin.tvUnlockAllCoinChapterWithOffer.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.vector_ic_me_inkr_extra, 0, 0, 0)
                        lnlCoin.tvUnlockCurrentCoinChapterWithOffer.text = HtmlCompat.fromHtml(
                            context.getString(
                                R.string.unlock_this_chapter_with_coin_format, type.chapterCoin
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        lnlCoin.tvBulkDiscountCoinChapterWithOffer.text = String.format(context.getString(R.string.bulk_discount_save_up_format), type.ieSaving)
                        lnlCoin.tvCountDown.isVisible = false

                        // Opens the landing page from the hosting activity with the "viewer"
                        // source; if the context does not resolve to an activity, nothing happens.
                        lnlCoin.btnUnlockAllCoinChapterWithOffer.setOnClickListener {
                            it.context.toActivity()?.let { act ->
                                LandingPageActivity.show(act, "viewer")
                            }
                        }
                    } else if (isInkrExtraEnabledMoney) {
                        lnlCoin.tvSpecialDealCoinChapter.text = context.getString(R.string.special_deal_for_inkr_extra)
                        lnlCoin.tvUnlockAllCoinChapterWithOffer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        // Formats the unlock-all string with 0 as its argument.
                        lnlCoin.tvUnlockAllCoinChapterWithOffer.text = HtmlCompat.fromHtml(
                            context.getString(
                                R.string.unlock_all_chapter_with_coin,
                                0
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        lnlCoin.tvUnlockCurrentCoinChapterWithOffer.text = HtmlCompat.fromHtml(
                            context.getString(
                                R.string.unlock_this_chapter_with_coin_format, type.chapterCoin
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        lnlCoin.tvBulkDiscountCoinChapterWithOffer.text = String.format(context.getString(R.string.bulk_discount_save_up_format), type.ieSaving)
                        // The countdown shows only when canShowCountdownWithOffer is true; a null
                        // countdownTimeWithOffer leaves whatever text the label already had.
                        lnlCoin.tvCountDown.isVisible = type.canShowCountdownWithOffer

                        type.countdownTimeWithOffer?.let {
                            val timeString = RelativeDateTimeFormatter.getElapsedTimeString(context, RelativeDateTimeFormatter.Mode.ELAPSED_SHORT, it)
                            lnlCoin.tvCountDown.text = context.getString(R.string.count_down_time_format, timeString)
                        }
                    } else {
                        // Only this branch reads the discount dates.
                        val startDate = type.discountStartDate
                        val endDate = type.discountCoinEndDate
                        // A discount counts only when the prices differ and the current time falls
                        // in [start, end). For example, with start one hour ago and end tomorrow,
                        // original 50 and target 40 show a struck-through 50 next to 40. An
                        // already-passed end date, a missing date or equal prices show chapterCoin
                        // alone.
                        val hasDiscount = type.originalCoin != type.targetCoin && startDate != null && endDate != null
                            && startDate.time <= System.currentTimeMillis() && endDate.time > System.currentTimeMillis()

                        lnlCoin.tvTotalValueCoin.isVisible = hasDiscount
                        lnlCoin.lineCoin.isVisible = hasDiscount
                        if (hasDiscount) {
                            lnlCoin.tvTotalValueCoin.text = type.originalCoin.toString()
                            lnlCoin.totalValueRealCoinWithoutOffer.text = type.targetCoin.toString()
                        } else {
                            lnlCoin.totalValueRealCoinWithoutOffer.text = type.chapterCoin.toString()
                        }
                        // A positive ieSaving shows the bulk-discount row; zero or a negative
                        // value shows the plain multi-unlock row instead.
                        lnlCoin.unlockMultipleCoinChapterWithBulk.isVisible = type.ieSaving > 0
                        lnlCoin.unlockMultipleCoinChapterWithoutBulk.isVisible = type.ieSaving <= 0
                        lnlCoin.tvBulkDiscountCoinChapter.text = String.format(context.getString(R.string.bulk_discount_save_up_format), type.ieSaving)
                    }
                }

                is Type.Mixed -> {
                    // Chooses the rental duration text: when access ends less than 86,400,000 ms
                    // (24 hours) from now, the long elapsed-time string is used. A null date, a
                    // later end or a null formatter result all fall back to the fixed 24-hours
                    // text. For example, an end 3 hours away uses the formatter, while one 2 days
                    // away shows the 24-hours text.
                    val subAccessEndAt = type.subscriberAccessEndedAt
                    val timeString = subAccessEndAt?.let {
                        if (it.time - System.currentTimeMillis() < 86400000L)
                            RelativeDateTimeFormatter.getElapsedTimeString(context, RelativeDateTimeFormatter.Mode.ELAPSED_LONG, it, false)
                                ?: context.getString(R.string.time_24_hours)
                        else
                            context.getString(R.string.time_24_hours)
                    } ?: context.getString(R.string.time_24_hours)

                    tvChapterName.text = type.chapterName
                    progressBar.setProgressDrawableTiled(ContextCompat.getDrawable(context, com.briravia.ui_kit.R.drawable.shape_progress_bar_circular_system_yellow))
                    iconLockID.setBackgroundResource(R.drawable.vector_ic_store_lock_yellow)
                    lnlMixed.tvUnlockCurrentMixedChapter.text = HtmlCompat.fromHtml(context.getString(R.string.unlock_this_chapter_with_coin), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    lnlMixed.root.isVisible = true
                    lnlMixed.tv24HourFreeAccessMixedTitle.text = if (type.canAccessWithInk) {
                        context.getString(R.string.rent_for_free_access_format, timeString)
                    } else {
                        context.getString(R.string.not_enough_ink_to_auto_access)
                    }
                    lnlMixed.tv24HourFreeAccessMixed.text = if (type.canAccessWithInk) {
                        HtmlCompat.fromHtml(context.getString(R.string.ink_format, type.rentInkValue), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        context.getString(R.string.get_more_ink)
                    }

                    // Unlike the coin gate, the mixed discount checks only that the prices differ,
                    // with no date window.
                    val hasDiscount = type.originalCoin != type.targetCoin
                    lnlMixed.tvTotalValueMixed.isVisible = hasDiscount
                    lnlMixed.lineMixed.isVisible = hasDiscount
                    if (hasDiscount) {
                        lnlMixed.tvTotalValueMixed.text = type.originalCoin.toString()
                        lnlMixed.totalValueRealMixed.text = type.targetCoin.toString()
                    } else {
                        lnlMixed.totalValueRealMixed.text = type.chapterCoin.toString()
                    }
                    lnlMixed.unlockMultipleMixedChapterWithBulk.isVisible = type.ieSaving > 0
                    lnlMixed.unlockMultipleMixedChapterWithoutBulk.isVisible = type.ieSaving <= 0
                    lnlMixed.tvBulkDiscountMixedChapter.text = String.format(context.getString(R.string.bulk_discount_save_up_format), type.ieSaving)

                    // Same text-based choice as the SubOnly rental button: the get-more-ink text
                    // opens the earn page, and anything else calls the ink listener.
                    lnlMixed.btn24HourFreeAccessMixed.setOnSingleClickListener {
                        if (lnlMixed.tv24HourFreeAccessMixed.text == context.getString(R.string.get_more_ink)) {
                            CustomTabsHelper.launchUrl(context, context.getString(R.string.earn_more_ink_url))
                        } else {
                            onAccessChapterWithInkListener?.onClick(it)
                        }
                    }
                    lnlMixed.tv24HourFreeAccessMixedLearnMore.setOnSingleClickListener {
                        type.readWithInkFWALink?.let { link ->
                            CustomTabsHelper.launchUrl(context, link)
                        }
                    }
                    lnlMixed.lnlUnlockPermanently.setOnSingleClickListener {
                        invalidateHeight(lnlMixed.lnlMixedExpandView, lnlMixed.imgUnlockPermanently);

                    }

                    lnlMixed.btnUnlockMultipleMixedChapter.setOnClickListener(onSelectLockChaptersListener)
                    lnlMixed.unlockMultipleMixedChapterWithoutBulk.setOnClickListener(onSelectLockChaptersListener)
                    // Reports the integer shown in totalValueRealMixed, which is targetCoin when
                    // discounted and chapterCoin otherwise; unparsable text skips the call.
                    lnlMixed.btnUnlockCurrentMixedChapter.setOnClickListener(OnSingleClickListener {
                        onUnlockCurrentChapterListener?.invoke(lnlMixed.totalValueRealMixed.text.toString().toIntOrNull() ?: return@OnSingleClickListener)
                    })
                }
            }
        }
    }

    /**
     * Read only when setGateType runs, so it must be assigned before that call.
     */
    var onSignInListener: ((View) -> Unit)? = null
    /**
     * Captured by setGateType for the SubOnly extra button.
     */
    var onLandingPageListener: OnSingleClickListener? = null
    /**
     * Captured by setGateType for every multi-chapter unlock button in the Coin and Mixed panels.
     */
    var onSelectLockChaptersListener: OnSingleClickListener? = null
    /**
     * Read at click time inside the unlock lambdas, so it may be assigned after setGateType; it
     * receives the coin price.
     */
    var onUnlockCurrentChapterListener: ((Int) -> Unit)? = null
    /**
     * Captured by setGateType for the coin unlock-all offer button.
     */
    var onUnlockAllCurrentChaptersListener: OnSingleClickListener? = null

    /**
     * Lists the interactive views of the SubOnly, Coin and Mixed panels whatever their current
     * visibility; the Visitor sign-in button and the SubOnly rental button are not included.
     */
    fun getClickableViews(): List<View> {
        return listOf(
            viewBinding.lnlSubOnly.lnlAccessWithInkrExtra,
            viewBinding.lnlSubOnly.tv24HourFreeAccessSubOnlyLearnMore,
            viewBinding.lnlSubOnly.tvLearnMoreAboutINKRExtra,
            viewBinding.lnlSubOnly.btnGetInkrExtra,

            viewBinding.lnlCoin.btnUnlockMultipleCoinChapterWithOffer,
            viewBinding.lnlCoin.unlockMultipleCoinChapterWithoutBulk,
            viewBinding.lnlCoin.btnUnlockMultipleCoinChapter,
            viewBinding.lnlCoin.btnUnlockCurrentCoinChapterWithOffer,
            viewBinding.lnlCoin.btnUnlockCurrentCoinChapter,
            viewBinding.lnlCoin.btnUnlockAllCoinChapterWithOffer,
            viewBinding.lnlCoin.lnlOtherUnlockMethod,

            viewBinding.lnlMixed.btn24HourFreeAccessMixed,
            viewBinding.lnlMixed.tv24HourFreeAccessMixedLearnMore,
            viewBinding.lnlMixed.lnlUnlockPermanently,
            viewBinding.lnlMixed.btnUnlockMultipleMixedChapter,
            viewBinding.lnlMixed.unlockMultipleMixedChapterWithoutBulk,
            viewBinding.lnlMixed.btnUnlockCurrentMixedChapter,
        )
    }

    /**
     * Opens or closes an expandable section and points its arrow view at 180 when open and 0 when
     * closed. When animated, the whole indicator shifts by the section's measured height, moving
     * up when opening and down when closing. With a 200 px section, opening moves it 200 px up so
     * the new content stays above the bottom edge.
     */
    private fun invalidateHeight(targetView: View, rotationView: View) {
        if (!shouldAnimateWhenExpand) {
            rotationView.rotation = if (rotationView.rotation == 0f) 180f else 0f
            targetView.isVisible = !targetView.isVisible
        } else {
            // Explicit measuring gives a hidden section a real height; the width is fixed to this
            // view's width and the height is capped at screenH.
            targetView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(screenH, MeasureSpec.AT_MOST)
            )
            val fromHeight = y
            // Positive for a visible section (closing, so the view moves down) and negative for a
            // hidden one (opening, so it moves up).
            val toHeight = y + run {
                val targetViewHeight = targetView.measuredHeight
                if (targetView.isVisible) targetViewHeight else targetViewHeight * (-1)
            }

            // Captured before animating because the listeners below change the visibility that
            // decides the direction.
            val isCloseView = targetView.isVisible
            animate().translationYBy(toHeight - fromHeight).setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // An opening section is made visible at the start so it is revealed as the
                        // view rises.
                        if (!isCloseView) {
                            rotationView.rotation = 180f
                            targetView.isVisible = true
                        }
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // A closing section is hidden only at the end, so it stays visible while
                        // the view slides down.
                        if (isCloseView) {
                            targetView.isVisible = false
                            rotationView.rotation = 0f
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                }
            ).setDuration(DURATION).start()
        }
    }

    /**
     * Shows the background and sets both flags immediately, without moving the view; the flags are
     * set only inside the vBackground block.
     */
    fun showAtCurrentPosition() {

        viewBinding.vBackground?.run {
            alpha = 1f
            isShowed = true
            isExpanded = true
        }
    }

    /**
     * Runs in two phases of DURATION each. reset clears the state, then the view is parked at
     * screenH + dp116 below the screen and the background fades in, setting isShowed when the fade
     * ends. After a DURATION delay the view slides up to screenH - bottomMargin - height; with
     * screenH 2000, bottomMargin 116 and height 300 it ends at 1584.
     */
    override fun show() {
        reset()
        translationY = screenH + dp116
        // Without a background view, neither the fade nor the slide-in runs, and the view stays
        // parked off-screen.
        if (viewBinding.vBackground == null) return
        viewBinding.vBackground?.run {
            animate()
                .alpha(1f)
                .setDuration(DURATION)
                .withEndAction {
                    isShowed = true
                }
                .start()
        }

        animate()
            .translationY((screenH - bottomMargin) - height)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

                // Only a cancelled slide sets both flags here; after a normal finish, isShowed
                // comes from the fade's end action and isExpanded from expand.
                override fun onAnimationCancel(animator: Animator) {
                    isShowed = true
                    isExpanded = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            .setDuration(DURATION)
            .setStartDelay(DURATION)
            .start()
    }

    /**
     * Centers the view vertically, for example screenH 2000 and height 301 give 1000 - 150 = 850
     * because height / 2 is integer division. It also hides the background and empties the
     * progress bar so expand starts over in preview mode.
     */
    override fun reset() {
        isExpanded = false
        isShowed = false
        translationY = screenH / 2f - height / 2
        viewBinding.vBackground.alpha = 0f
        viewBinding.progressBar.progress = 0
    }

    /**
     * Unchanged progress returns at once. Progress below max stays in preview mode while the view
     * is not shown or the bar still reads 0, showing the locked label. Otherwise, and always at
     * max, the view becomes expanded and shows the info group; for example, shown with the bar at
     * 10, progress 20 of 100 expands.
     */
    override fun expand(progress: Int, maxProgress: Int) {
        if (progress == viewBinding.progressBar.progress) return
        if ((!isShowed || viewBinding.progressBar.progress == 0) && progress < maxProgress) {
            setProgress(progress, maxProgress)
            viewBinding.tvLockedChapter.alpha = 1f
            viewBinding.tvLockedChapter.isVisible = true
            // isInvisible keeps the group's layout space, so the panel height does not jump when
            // it appears.
            viewBinding.vInfoGroup.isInvisible = true
            return
        }
        isExpanded = true
        setProgress(progress, maxProgress)
        viewBinding.vInfoGroup.isVisible = true
        viewBinding.tvLockedChapter.isInvisible = true
    }

    /**
     * Animates y from its current value to screenH, just below the visible area, with a mild
     * overshoot (tension 0.33); flags such as isShowed are left unchanged.
     */
    override fun slideDown() {
        if (isSlidingDown) return
        isSlidingDown = true
        val valueAnimator = ValueAnimator.ofFloat(y, screenH.toFloat() - 0)

        valueAnimator.addUpdateListener { animation ->
            (animation.animatedValue as Float).let {
                y = it
            }
        }

        valueAnimator.duration = DURATION
        valueAnimator.interpolator = OvershootInterpolator(0.33f)
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                isSlidingDown = false
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        valueAnimator.start()
    }

    /**
     * Follows drag deltas in pixels, with positive dy moving the view down; it does nothing until
     * isShowed is true.
     */
    override fun move(dy: Int) {
        if (!isShowed) return
        y = y + dy
    }

    /**
     * Returns the view to the same resting position that show targets, decelerating into place.
     */
    override fun slideUp() {
        if (isSlidingUp) return
        isSlidingUp = true
        val valueAnimator = ValueAnimator.ofFloat(y, (screenH - bottomMargin) - height)

        valueAnimator.addUpdateListener { animation ->
            (animation.animatedValue as Float).let {
                y = it
            }
        }

        valueAnimator.duration = DURATION
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                isSlidingUp = false
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        valueAnimator.start()
    }

    /**
     * max is written only when it differs, and the previewing label changes only while expanded.
     * The label switches to the unlock prompt once progress / max exceeds 0.99: 99 of 100 is
     * exactly 0.99 and still shows the previewing text, while 100 of 100 switches. A maxProgress
     * of 0 gives an infinite ratio for positive progress and NaN, which fails the comparison, for
     * zero.
     */
    override fun setProgress(progress: Int, maxProgress: Int) {
        if (viewBinding.progressBar.max != maxProgress) {
            viewBinding.progressBar.max = maxProgress
        }
        if (isExpanded) {
            viewBinding.tvPreviewing.setText(
                if (((progress * 1.0f) / maxProgress) > 0.99)
                    R.string.coin_gate_unlock_to_keep_reading
                else
                    R.string.lock_indicator_you_are_previewing
            )
        }
        viewBinding.progressBar.progress = progress
    }

    /**
     * Hiding only slides the view away; isShowed and isExpanded stay as they were until the next
     * reset.
     */
    override fun hide() {
        slideDown()
    }

    override fun currentProgress(): Int {
        return viewBinding.progressBar.progress
    }

    override fun maxProgress(): Int {
        return viewBinding.progressBar.max
    }

    companion object {
        /**
         * Duration in milliseconds for every animation here, also used as the start delay of
         * show's slide-in.
         */
        private const val DURATION = 300L
    }
}
