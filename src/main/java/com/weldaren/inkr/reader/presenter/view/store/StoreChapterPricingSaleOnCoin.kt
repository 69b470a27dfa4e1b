/*
 * A ConstraintLayout that fills a store pricing panel for a title's chapters with chapter counts,
 * coin prices, discount percentages and an offer-end time, then chooses which pricing rows to
 * show. Both constructors inflate the same layout, so every findViewById call below resolves
 * against its children. setData writes all texts first and then sets visibility in stages: the
 * per-row zero checks, a posted wrap check for the locked row, a discount branch, and finally an
 * all-free override that wins over the earlier stages. setInkrExtraGroupVisible and setNumOfFree
 * touch views that setData also writes, so whichever call runs last decides what is shown.
 * setLearnMorePricingData attaches a link click handler to the learnMorePricing text.
 */
package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.briravia.ui.kit.SolidButton
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView
import java.util.Date
import o.CallState
import o.ConsoleTarget
import o.MuteThisAdListener
import o.MuteThisAdReason
import o.setCustomData
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import o.viewEnd

class StoreChapterPricingSaleOnCoin : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflate(getContext(), 2131493631, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(getContext(), 2131493631, this)
    }

    fun setNumOfFree(string: String) {
        findViewById<AppCompatTextView>(R.id.numOfFree).text = string
    }

    /**
     * Each click setter replaces any earlier listener on its view, because a view holds only one
     * click listener, and wraps the new one in OnSingleClickListener.
     */
    fun setOnJoinClick(listener: viewEnd<in View, setCustomData>) {
        findViewById<SolidButton>(R.id.joinBtn).setOnClickListener(OnSingleClickListener(listener))
    }

    fun setOnTotalPriceClick(listener: viewEnd<in View, setCustomData>) {
        findViewById<CardView>(R.id.totalPriceContainer).setOnClickListener(OnSingleClickListener(listener))
    }

    fun setOnDiscountPriceClick(listener: viewEnd<in View, setCustomData>) {
        findViewById<CardView>(R.id.discountPriceContainer).setOnClickListener(OnSingleClickListener(listener))
    }

    fun setOnDiscountDetailClick(listener: viewEnd<in View, setCustomData>) {
        findViewById<AppCompatImageView>(R.id.discountDetail).setOnClickListener(OnSingleClickListener(listener))
    }

    /**
     * setData sets inkrExtraGroup to GONE when there is no discount or when every chapter is free,
     * so calling this afterwards can show the group again.
     */
    fun setInkrExtraGroupVisible(visible: Boolean) {
        findViewById<Group>(R.id.inkrExtraGroup).visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Values are used exactly as passed, with no range checks. Counts are shown with toString, and
     * coin amounts go through MuteThisAdListener.write.
     */
    fun setData(
        numOfChapters: Int,
        numOfFreeChapters: Int,
        numOfUnlockedChapter: Int,
        numOfLockedChapters: Int,
        totalPrice: Int,
        totalOriginalPrice: Int,
        originalCoinPerChapter: Int,
        targetCoinPerChapter: Int,
        discountPrices: Int,
        discountPercentInt: Int,
        totalDiscountPercentInt: Int,
        isInkrExtra: Boolean,
        endDate: Date
    ) {
        // A single string is built once and given to both locked rows, so the wrapped and
        // unwrapped rows always show the same text.
        val lockText =
            context.getString(R.string.store_pricing_locked, targetCoinPerChapter)
        findViewById<AppCompatTextView>(R.id.numOfFree).text = numOfFreeChapters.toString()
        findViewById<AppCompatTextView>(R.id.numOfUnlock).text = numOfUnlockedChapter.toString()
        findViewById<AppCompatTextView>(R.id.numOfLock).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText).text = lockText
        // The alternate locked row is always filled, even while hidden, so the posted wrap check
        // can swap rows without setting any text again.
        findViewById<AppCompatTextView>(R.id.numOfLock1).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText1).text = lockText
        findViewById<AppCompatTextView>(R.id.price).text =
            MuteThisAdListener.write(totalPrice, true)
        // For example, 25 gives "-25%" and 0 gives "-0%".
        findViewById<AppCompatTextView>(R.id.discountPercent).text = "-$discountPercentInt%"
        findViewById<AppCompatTextView>(R.id.originPrice).text =
            MuteThisAdListener.write(totalOriginalPrice, true)
        findViewById<AppCompatTextView>(R.id.discountPrice).text =
            MuteThisAdListener.write(discountPrices, true)
        findViewById<AppCompatTextView>(R.id.saleOnOriginalChapterPrice).text =
            originalCoinPerChapter.toString()
        findViewById<AppCompatTextView>(R.id.saleOnPricePerChapter).text =
            context.getString(2131820846, targetCoinPerChapter)
        // endDate is formatted in elapsed short mode and inserted into the offer-end string
        // resource.
        findViewById<AppCompatTextView>(R.id.saleOnOfferEnd).text = context.getString(
            2131821817,
            RelativeDateTimeFormatter.IconCompatParcelizer_3.read(
                context,
                RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                endDate,
                true
            )
        )
        findViewById<AppCompatTextView>(R.id.totalDiscountPercent).text = "-$totalDiscountPercentInt%"
        findViewById<AppCompatTextView>(R.id.totalOriginPrice).text =
            MuteThisAdListener.write(totalOriginalPrice, true)
        // A zero count hides both the number and its label. For example, 0 unlocked chapters hides
        // numOfUnlock and unlockText.
        findViewById<AppCompatTextView>(R.id.numOfUnlock).visibility =
            if (numOfUnlockedChapter != 0) VISIBLE else GONE
        findViewById<AppCompatImageTextView>(R.id.unlockText).visibility =
            if (numOfUnlockedChapter != 0) VISIBLE else GONE
        findViewById<AppCompatTextView>(R.id.numOfLock).visibility =
            if (numOfLockedChapters != 0) VISIBLE else GONE
        findViewById<AppCompatImageTextView>(R.id.lockText).visibility =
            if (numOfLockedChapters != 0) VISIBLE else GONE
        // When the locked label wraps, switch to the alternate locked row
        findViewById<AppCompatImageTextView>(R.id.lockText).post {
            // The check is posted because lineCount is only reliable after layout. Before the
            // first layout pass, a TextView reports 0 lines.
            if (findViewById<AppCompatImageTextView>(R.id.lockText).lineCount > 1) {
                findViewById<AppCompatTextView>(R.id.numOfLock).visibility = GONE
                findViewById<AppCompatImageTextView>(R.id.lockText).visibility = GONE
                findViewById<AppCompatTextView>(R.id.numOfLock1).visibility = VISIBLE
                findViewById<AppCompatImageTextView>(R.id.lockText1).visibility = VISIBLE
            } else {
                // When the label fits on one line, the alternate row is hidden so that only one
                // locked row stays visible.
                findViewById<AppCompatTextView>(R.id.numOfLock1).visibility = GONE
                findViewById<AppCompatImageTextView>(R.id.lockText1).visibility = GONE
            }
        }
        // With no discount, the total-price and learn-more groups show only when some chapters are
        // locked. For example, discount 0 with 3 locked chapters shows both groups.
        if (discountPercentInt == 0) {
            findViewById<Group>(R.id.totalPriceGroup).visibility =
                if (numOfLockedChapters != 0) VISIBLE else GONE
            findViewById<Group>(R.id.learnMorePricingGroup).visibility =
                if (numOfLockedChapters != 0) VISIBLE else GONE
            findViewById<Group>(R.id.inkrExtraGroup).visibility = GONE
            findViewById<AppCompatImageView>(R.id.discountDetail).visibility = GONE
        } else if (isInkrExtra || numOfLockedChapters == 0) {
            findViewById<Group>(R.id.totalPriceGroup).visibility = GONE
        } else {
            findViewById<Group>(R.id.totalPriceGroup).visibility = VISIBLE
        }
        // This check runs last, so it overrides the discount branch. For example, 12 free out of
        // 12 chapters hides totalPriceGroup whatever the discount is. readAdFreeGroup is set only
        // here, so in every other case it keeps its earlier visibility.
        if (numOfFreeChapters == numOfChapters) {
            findViewById<Group>(R.id.readAdFreeGroup).visibility = if (isInkrExtra) GONE else VISIBLE
            findViewById<Group>(R.id.totalPriceGroup).visibility = GONE
            findViewById<Group>(R.id.inkrExtraGroup).visibility = GONE
            // The text and START gravity set here are never reset by setData, so they remain if
            // the view is later reused for a title that is not all free.
            findViewById<AppCompatTextView>(R.id.learnMorePricing).also {
                it.text = "*All published chapters are free to read. Subsequent chapters may require subscription or coins."
                findViewById<Group>(R.id.learnMorePricingGroup).visibility = VISIBLE
                it.gravity = Gravity.START
            }
            findViewById<AppCompatTextView>(R.id.freeText).also {
                it.text = "Free chapters*"
            }
            findViewById<AppCompatImageView>(R.id.discountDetail).visibility = GONE
        }
    }

    fun setLearnMorePricingData(titleId: String, source: ConsoleTarget?, type: String?, endDate: Date) {
        findViewById<AppCompatTextView>(R.id.learnMorePricing).let {
            // The link text comes from a string resource with endDate inserted in static short
            // form.
            val linkify =
                NABLinkMovementMethod.read(
                    it,
                    2131822198,
                    RelativeDateTimeFormatter.RemoteActionCompatParcelizer.write(
                        context,
                        RelativeDateTimeFormatter.Mode.STATIC_SHORT,
                        endDate
                    )
                )
            val clickListener = object : NABLinkMovementMethod.RemoteActionCompatParcelizer {
                override fun write(view: TextView, url: String): Boolean {
                    // The url argument is ignored. Every link click uses the earn_more_ink_url
                    // resource instead.
                    MuteThisAdReason.read.read(context, getContext().getString(R.string.earn_more_ink_url))
                    // Tracking is sent only when source, the converted unlock type and type are
                    // all non-null. If any of them is null, tracking is skipped but the click is
                    // still handled.
                    source?.let { target ->
                        val unlockType = MuteThisAdListener.write(target.monetizationModel, 0)
                        if (unlockType != null && type != null) {
                            FirebaseTrackingHelper.read(
                                CallState.SearchResultReceiver(titleId, target.name, unlockType, null, null, type)
                            )
                        }
                    }
                    // The handler returns true in every case, including when tracking is skipped.
                    return true
                }
            }
            // The shared instance must not hold a listener
            if (linkify === NABLinkMovementMethod.write) {
                throw UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.")
            }
            // The listener is assigned only after the identity check passes, so the shared
            // instance never receives it.
            linkify.`MediaBrowserCompat$CustomActionResultReceiver` = clickListener
        }
    }
}
