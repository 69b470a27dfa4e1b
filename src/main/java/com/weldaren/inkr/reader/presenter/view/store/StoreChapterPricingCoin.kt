/*
 * Builds the coin pricing panel for a chapter list in the store: it inflates its layout into
 * itself, then callers wire click handlers and pass counts and prices through setData. setData
 * first writes every label, then applies visibility rules in a fixed order (zero counts, discount,
 * no locked chapters, all free), and each later rule can override groups an earlier one set.
 * setLearnMorePricingData turns the learn-more text into a link whose click opens a web page and
 * may log a tracking event.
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
import androidx.core.view.isVisible

import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleChapter
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TrackingEvent
import com.weldaren.inkr.reader.presenter.utils.LinkOpener
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.utils.ViewClickListener
import com.weldaren.inkr.reader.presenter.utils.formatCoinDefault
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView

class StoreChapterPricingCoin : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // Inflation attaches the layout's children to this view, so every findViewById below
        // depends on it having run; both constructors inflate the same layout id.
        View.inflate(context, 2131493628, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, 2131493628, this)
    }

    /**
     * setData also writes numOfFree, so whichever of the two is called last decides the text.
     */
    fun setNumOfFree(string: String) {
        findViewById<AppCompatTextView>(R.id.numOfFree).text = string
    }

    fun setOnJoinClick(listener: ((View) -> Unit)?) {
        findViewById<SolidButton>(R.id.joinBtn).setOnClickListener(ViewClickListener(listener))
    }

    fun setOnTotalPriceClick(listener: ((View) -> Unit)?) {
        findViewById<CardView>(R.id.totalPriceContainer).setOnClickListener(ViewClickListener(listener))
    }

    fun setOnDiscountPriceClick(listener: ((View) -> Unit)?) {
        findViewById<CardView>(R.id.discountPriceContainer).setOnClickListener(ViewClickListener(listener))
    }

    fun setOnDiscountDetailClick(listener: ((View) -> Unit)?) {
        findViewById<AppCompatImageView>(R.id.discountDetail).setOnClickListener(ViewClickListener(listener))
    }

    /**
     * setData hides this group when there is no discount, nothing is locked or every chapter is
     * free, so a call made before setData can be undone by it.
     */
    fun setInkrExtraGroupVisible(visible: Boolean) {
        findViewById<Group>(R.id.inkrExtraGroup).isVisible = visible
    }

    fun setData(
        numOfChapters: Int,
        numOfFreeChapters: Int,
        numOfUnlockedChapter: Int,
        numOfLockedChapters: Int,
        totalPrice: Int,
        coinPerChapter: Int,
        discountPrices: Int,
        discountPercentInt: Int,
        isInkrExtra: Boolean
    ) {
        // Shared by both locked-row variants; coinPerChapter fills the string's format argument.
        val numOfChaptersUnlockWith =
            context.getString(R.string.store_pricing_locked, coinPerChapter)
        findViewById<AppCompatTextView>(R.id.numOfFree).text = numOfFreeChapters.toString()
        findViewById<AppCompatTextView>(R.id.numOfUnlock).text = numOfUnlockedChapter.toString()
        findViewById<AppCompatTextView>(R.id.numOfLock).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText).text = numOfChaptersUnlockWith
        findViewById<AppCompatTextView>(R.id.numOfLock1).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText1).text = numOfChaptersUnlockWith
        findViewById<AppCompatTextView>(R.id.price).text = totalPrice.formatCoinDefault(true)
        // A discountPercentInt of 20 renders as "-20%".
        findViewById<AppCompatTextView>(R.id.discountPercent).text = "-$discountPercentInt%"
        // The plain price and originPrice both show totalPrice; only discountPrice uses
        // discountPrices.
        findViewById<AppCompatTextView>(R.id.originPrice).text =
            totalPrice.formatCoinDefault(true)
        findViewById<AppCompatTextView>(R.id.discountPrice).text =
            discountPrices.formatCoinDefault(true)

        // A count of zero hides its number and label, e.g. 0 unlocked chapters removes the whole
        // unlocked row.
        findViewById<AppCompatTextView>(R.id.numOfUnlock).isVisible = numOfUnlockedChapter != 0
        findViewById<AppCompatImageTextView>(R.id.unlockText).isVisible = numOfUnlockedChapter != 0

        findViewById<AppCompatTextView>(R.id.numOfLock).isVisible = numOfLockedChapters != 0
        findViewById<AppCompatImageTextView>(R.id.lockText).isVisible = numOfLockedChapters != 0
        // When the locked label wraps, switch to the alternate locked row
        findViewById<AppCompatImageTextView>(R.id.lockText).post {
            // The check sits in a posted callback because lineCount is only known once the text
            // has been laid out; it runs after this method returns and overrides the visibility
            // set just above.
            if (findViewById<AppCompatImageTextView>(R.id.lockText).lineCount > 1) {
                findViewById<AppCompatTextView>(R.id.numOfLock).isVisible = false
                findViewById<AppCompatImageTextView>(R.id.lockText).isVisible = false
                findViewById<AppCompatTextView>(R.id.numOfLock1).isVisible = true
                findViewById<AppCompatImageTextView>(R.id.lockText1).isVisible = true
            } else {
                findViewById<AppCompatTextView>(R.id.numOfLock1).isVisible = false
                findViewById<AppCompatImageTextView>(R.id.lockText1).isVisible = false
            }
        }

        // Without a discount, the total price and learn-more rows follow whether anything is
        // locked, e.g. 3 locked chapters show both; the discount detail and extra group are
        // hidden.
        if (discountPercentInt == 0) {
            findViewById<Group>(R.id.totalPriceGroup).isVisible = numOfLockedChapters != 0
            findViewById<Group>(R.id.learnMorePricingGroup).isVisible = numOfLockedChapters != 0
            findViewById<Group>(R.id.inkrExtraGroup).isVisible = false
            findViewById<AppCompatImageView>(R.id.discountDetail).isVisible = false
        } else {
            // With a discount, the total price is hidden for Extra readers or when nothing is
            // locked. Otherwise it is shown.
            if (isInkrExtra || numOfLockedChapters == 0) {
                findViewById<Group>(R.id.totalPriceGroup).isVisible = false
            } else {
                findViewById<Group>(R.id.totalPriceGroup).isVisible = true
            }
        }

        // Runs after the discount branch, so with nothing locked these groups stay hidden whatever
        // the discount; the unlocked label is replaced with fixed text.
        if (numOfLockedChapters == 0) {
            findViewById<AppCompatImageTextView>(R.id.unlockText).text = "Unlocked"
            findViewById<Group>(R.id.totalPriceGroup).isVisible = false
            findViewById<Group>(R.id.inkrExtraGroup).isVisible = false
            findViewById<AppCompatImageView>(R.id.discountDetail).isVisible = false
            findViewById<Group>(R.id.learnMorePricingGroup).isVisible = false
        }
        // Applied last, so it wins over every rule above; e.g. 10 of 10 chapters free with
        // isInkrExtra false shows the ad-free row. readAdFreeGroup is set only here, so in other
        // cases it keeps its earlier state.
        if (numOfFreeChapters == numOfChapters) {
            findViewById<Group>(R.id.readAdFreeGroup).isVisible = !isInkrExtra
            findViewById<Group>(R.id.totalPriceGroup).isVisible = false
            findViewById<Group>(R.id.inkrExtraGroup).isVisible = false
            findViewById<AppCompatTextView>(R.id.learnMorePricing).text =
                "*All published chapters are free to read. Subsequent chapters may require subscription or coins."
            findViewById<Group>(R.id.learnMorePricingGroup).isVisible = true
            findViewById<AppCompatTextView>(R.id.learnMorePricing).gravity = Gravity.START
            findViewById<AppCompatTextView>(R.id.freeText).text = "Free chapters*"
            findViewById<AppCompatImageView>(R.id.discountDetail).isVisible = false
        }
    }

    /**
     * Links the learn-more text using the given string resource and attaches a click handler;
     * chapter and extraLabel are captured and read only when the link is clicked.
     */
    fun setLearnMorePricingData(titleId: String, chapter: TitleChapter?, extraLabel: String?) {
        val consoleTarget = chapter
        val method = NABLinkMovementMethod.linkify(
            findViewById<AppCompatTextView>(R.id.learnMorePricing),
            2131822197,
            null
        )
        val clickListener = object : NABLinkMovementMethod.OnLinkClickListener {
            override fun onClick(textView: TextView, url: String): Boolean {
                LinkOpener.open(context, context.getString(R.string.earn_more_ink_url))
                // With no chapter the click only opens the page and logs nothing.
                consoleTarget?.let { target ->
                    val price = target.monetizationModel.formatCoinDefault(0)
                    // The event needs both a formatted price and an extra label; if either is
                    // null, only the page is opened.
                    if (price != null && extraLabel != null) {
                        FirebaseTrackingHelper.logEvent(
                            TrackingEvent.LearnMorePricingClick(
                                titleId,
                                target.name,
                                price,
                                null,
                                null,
                                extraLabel
                            )
                        )
                    }
                }
                // Returns true to the movement method after the page is opened, whether or not an
                // event was logged.
                return true
            }
        }
        // The anonymous listener holds this view's context, so it may only be attached to a
        // per-call movement method; getting the shared instance back from linkify throws instead.
        if (method === NABLinkMovementMethod.singleInstance) {
            throw UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.")
        }
        method.onLinkClickListener = clickListener
    }

}
