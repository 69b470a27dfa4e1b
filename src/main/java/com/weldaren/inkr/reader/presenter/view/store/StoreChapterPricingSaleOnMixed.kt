/*
 * A ConstraintLayout that shows a chapter-store pricing panel: counts of free, unlocked and locked
 * chapters, the total and discounted coin prices, the per-chapter sale price and a relative offer
 * end time. Callers create it, call setData to fill the texts and choose which rows and groups are
 * visible, and wire taps through the click setters, each of which wraps its lambda in
 * OnSingleClickListener. setLearnMorePricingData fills the learn-more text with the offer end date
 * and attaches a link listener that may send a tracking event. Later blocks in setData override
 * visibilities set by earlier ones, so the order of its steps matters. Views are looked up by id
 * on every call rather than cached.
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
import o.CallState
import o.ConsoleTarget
import o.MuteThisAdListener
import o.MuteThisAdReason
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import java.util.Date

class StoreChapterPricingSaleOnMixed : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // Inflating with this as root makes the layout's children children of this view, which
        // every findViewById below relies on; both constructors inflate the same layout.
        inflate(context, 2131493632, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, 2131493632, this)
    }

    /**
     * Writes the same view that setData fills, so a later setData call overwrites this value.
     */
    fun setNumOfFree(string: String) {
        findViewById<AppCompatTextView>(R.id.numOfFree).text = string
    }

    /**
     * Each click setter replaces any listener already on its view.
     */
    fun setOnJoinClick(end: (View) -> Unit) {
        (findViewById<SolidButton>(R.id.joinBtn)).setOnClickListener(OnSingleClickListener(end))
    }

    fun setOnTotalPriceClick(end: (View) -> Unit) {
        (findViewById<CardView>(R.id.totalPriceContainer)).setOnClickListener(OnSingleClickListener(end))
    }

    fun setOnDiscountPriceClick(end: (View) -> Unit) {
        (findViewById<CardView>(R.id.discountPriceContainer)).setOnClickListener(OnSingleClickListener(end))
    }

    fun setOnDiscountDetailClick(end: (View) -> Unit) {
        (findViewById<AppCompatImageView>(R.id.discountDetail)).setOnClickListener(OnSingleClickListener(end))
    }

    /**
     * setData hides this same group when the discount percent is zero or when all chapters are
     * free, so calling this before setData can be undone by it.
     */
    fun setInkrExtraGroupVisible(visible: Boolean) {
        findViewById<Group>(R.id.inkrExtraGroup).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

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
        // Percent labels are built as a minus sign, the number and a percent sign; for example, 25
        // gives "-25%".
        val stringDiscountPercent: String = "-$discountPercentInt%"
        val stringTotalOutOfDiscountPercent: String = "-$totalDiscountPercentInt%"
        // The three coin amounts are formatted by MuteThisAdListener.write with true, and the
        // total original price string is reused for both originPrice and totalOriginPrice.
        val stringTotalPrice: String = MuteThisAdListener.write(totalPrice, true)
        val stringTotalOriginalPrice: String = MuteThisAdListener.write(totalOriginalPrice, true)
        val strDiscPrice = MuteThisAdListener.write(discountPrices, true)
        // strLock goes to both lockText and its alternate lockText1, so the two rows show
        // identical text and differ only in visibility.
        val strLock:String = context.getString(R.string.store_pricing_locked, targetCoinPerChapter)

        findViewById<AppCompatTextView>(R.id.numOfFree).text = numOfFreeChapters.toString()
        findViewById<AppCompatTextView>(R.id.numOfUnlock).text = numOfUnlockedChapter.toString()
        findViewById<AppCompatTextView>(R.id.numOfLock).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText).text = strLock
        // The alternate locked pair is filled here so that the posted wrap check can switch to it
        // without setting any text again.
        findViewById<AppCompatTextView>(R.id.numOfLock1).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText1).text = strLock
        findViewById<AppCompatTextView>(R.id.price).text = stringTotalPrice
        findViewById<AppCompatTextView>(R.id.discountPercent).text = stringDiscountPercent
        findViewById<AppCompatTextView>(R.id.originPrice).text = stringTotalOriginalPrice
        findViewById<AppCompatTextView>(R.id.discountPrice).text = strDiscPrice
        findViewById<AppCompatTextView>(R.id.saleOnOriginalChapterPrice).text =
            originalCoinPerChapter.toString()
        // The sale price per chapter is put into a string resource, while the original per-chapter
        // price is shown as a bare number.
        findViewById<AppCompatTextView>(R.id.saleOnPricePerChapter).text =
            context.getString(2131820846, targetCoinPerChapter)
        // The end date is formatted in ELAPSED_SHORT mode and placed into a string resource; the
        // text is fixed when setData runs.
        findViewById<AppCompatTextView>(R.id.saleOnOfferEnd).text =
            context.getString(
                2131821817,
                RelativeDateTimeFormatter.IconCompatParcelizer_3.read(
                    context,
                    RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                    endDate,
                    true
                )
            )
        findViewById<AppCompatTextView>(R.id.totalDiscountPercent).text =
            stringTotalOutOfDiscountPercent
        findViewById<AppCompatTextView>(R.id.totalOriginPrice).text = stringTotalOriginalPrice
        // A zero count hides both the number and the label of its row; for example,
        // numOfUnlockedChapter 0 hides numOfUnlock and unlockText, and any other value shows them.
        findViewById<AppCompatTextView>(R.id.numOfUnlock).visibility =
            if (numOfUnlockedChapter == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        findViewById<AppCompatImageTextView>(R.id.unlockText).visibility =
            if (numOfUnlockedChapter == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        findViewById<AppCompatTextView>(R.id.numOfLock).visibility =
            if (numOfLockedChapters == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        findViewById<AppCompatImageTextView>(R.id.lockText).visibility =
            if (numOfLockedChapters == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }


        //handle view lock chapter when text wrap to 2 line
        findViewById<AppCompatImageTextView>(R.id.lockText).post {
            // If the lock text wraps, the row switches to the alternate numOfLock1 and lockText1
            // pair, which were given the same count and text above. Otherwise the alternate pair
            // is hidden.
            if (findViewById<AppCompatImageTextView>(R.id.lockText).lineCount > 1) {
                // This check sits in the posted block because lineCount depends on the view having
                // been laid out with the text just set.
                findViewById<AppCompatTextView>(R.id.numOfLock).visibility = View.GONE
                findViewById<AppCompatImageTextView>(R.id.lockText).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.numOfLock1).visibility = View.VISIBLE
                findViewById<AppCompatImageTextView>(R.id.lockText1).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatTextView>(R.id.numOfLock1).visibility = View.GONE
                findViewById<AppCompatImageTextView>(R.id.lockText1).visibility = View.GONE
            }
        }


        // in case not sale off
        if (discountPercentInt == 0) {
            // Without a discount, the total price and learn-more groups follow the locked count;
            // for example, 0 locked chapters hides both groups, and 3 shows them.
            findViewById<Group>(R.id.totalPriceGroup).visibility =
                if (numOfLockedChapters == 0) View.GONE else View.VISIBLE
            findViewById<Group>(R.id.learnMorePricingGroup).visibility =
                if (numOfLockedChapters == 0) View.GONE else View.VISIBLE
            // inkrExtraGroup and discountDetail are hidden only in this branch; the discounted
            // branch leaves them in whatever state they already had.
            findViewById<Group>(R.id.inkrExtraGroup).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.discountDetail).visibility = View.GONE
        }else {
            // in case sale off | InkR extra change total price group in offer period
            if (isInkrExtra||numOfLockedChapters==0) {
                // With a discount, the total price is hidden for extra users or when nothing is
                // locked. Otherwise it is shown.
                findViewById<Group>(R.id.totalPriceGroup).visibility = View.GONE
            } else {
                // Unlike the branch with no discount, this branch leaves learnMorePricingGroup
                // unchanged.
                findViewById<Group>(R.id.totalPriceGroup).visibility = View.VISIBLE
            }
        }


        //in case all chapters are free
        if (numOfFreeChapters == numOfChapters) {
            // This runs after the discount branches and overrides them; for example, with 5 free
            // chapters out of 5, totalPriceGroup is hidden even if the discount branch showed it.
            // The read-ad-free group is shown only when isInkrExtra is false.
            findViewById<Group>(R.id.readAdFreeGroup).visibility = if (!isInkrExtra) View.VISIBLE else View.GONE
            findViewById<Group>(R.id.totalPriceGroup).visibility = View.GONE
            findViewById<Group>(R.id.inkrExtraGroup).visibility = View.GONE
            // These literal texts and the START gravity are set only in this branch; the other
            // paths of setData do not reset them.
            findViewById<TextView>(R.id.learnMorePricing).text = "*All published chapters are free to read. Subsequent chapters may require subscription or coins."
            findViewById<Group>(R.id.learnMorePricingGroup).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.learnMorePricing).gravity = Gravity.START
            findViewById<TextView>(R.id.freeText).text = "Free chapters*"
            findViewById<AppCompatImageView>(R.id.discountDetail).visibility = View.GONE
        }

    }

    /**
     * Formats endDate in STATIC_SHORT mode into a string resource and passes it to
     * NABLinkMovementMethod.read.read together with the learnMorePricing view, then attaches a
     * link-tap listener to the result. titleId, source and utmSource are used only for tracking.
     */
    fun setLearnMorePricingData(titleId:String,source:ConsoleTarget?,utmSource: String?,endDate:Date) {
        val nabLinkMovementMethod = NABLinkMovementMethod.read.read(
            findViewById<AppCompatTextView>(R.id.learnMorePricing),
            2131822198,
            RelativeDateTimeFormatter.IconCompatParcelizer_3.write(
                context,
                RelativeDateTimeFormatter.Mode.STATIC_SHORT,
                endDate
            )
        )
        val clickListener = object : NABLinkMovementMethod.RemoteActionCompatParcelizer {
            override fun write(textView: TextView, url: String): Boolean {
                // The url argument is not used; every link tap passes the earn_more_ink_url
                // resource to MuteThisAdReason.IconCompatParcelizer.read instead.
                MuteThisAdReason.IconCompatParcelizer.read(context, context.getString(R.string.earn_more_ink_url))
                source?.let { target ->
                    MuteThisAdListener.write(target.monetizationModel, 0)?.also { modeConcept ->
                        if (utmSource != null) {
                            // Tracking runs only when source is non-null, MuteThisAdListener.write
                            // returns non-null for its monetizationModel, and utmSource is
                            // non-null; if any of these is missing, the event is skipped without
                            // error.
                            FirebaseTrackingHelper.read(
                                CallState.SearchResultReceiver(
                                    titleId,
                                    source.name,
                                    modeConcept,
                                    null,
                                    null,
                                    utmSource
                                )
                            )
                        }
                    }
                }
                // Returns true on every path, whether or not tracking ran.
                return true
            }
        }
        // the shared instance must not keep a click listener
        if (nabLinkMovementMethod === NABLinkMovementMethod.write) {
            throw UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.")
        }
        // The listener is assigned only after the identity check, so it is set only on an instance
        // other than the shared one.
        nabLinkMovementMethod.`MediaBrowserCompat$CustomActionResultReceiver` = clickListener
    }

}
