/*
 * A ConstraintLayout compound view that shows a title's chapter pricing: counts of free, unlocked
 * and locked chapters, the total and discounted coin prices, and several groups that appear or
 * hide. Both constructors inflate the same layout into this view, and every setter then looks up
 * its child by id. Callers register click handlers through the setters and push all the numbers
 * through setData. setData sets texts first and then applies visibility rules in a fixed order, so
 * later blocks override earlier ones.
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
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView
import o.CallState
import o.ConsoleTarget
import o.MuteThisAdListener
import o.MuteThisAdReason
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class StoreChapterPricingMixed : ConstraintLayout {

    /**
     * Each setter's findViewById depends on this inflate having added the children to this view.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, 2131493630, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, 2131493630, this)
    }

    /**
     * setData also writes numOfFree, so a value set here is replaced if setData runs afterwards.
     */
    fun setNumOfFree(string: String) {
        findViewById<AppCompatTextView>(R.id.numOfFree).text = string
    }

    /**
     * Every click setter wraps the handler in OnSingleClickListener, and a null handler is passed
     * through as it is.
     */
    fun setOnJoinClick(onClick: ((View) -> Unit)?) { findViewById<SolidButton>(R.id.joinBtn).setOnClickListener(OnSingleClickListener(onClick))}

    fun setOnTotalPriceClick(onClick: ((View) -> Unit)?) {
        findViewById<CardView>(R.id.totalPriceContainer).setOnClickListener(OnSingleClickListener(onClick))
    }

    fun setOnDiscountPriceClick(onClick: ((View) -> Unit)?) {
        findViewById<CardView>(R.id.discountPriceContainer).setOnClickListener(OnSingleClickListener(onClick))
    }

    fun setOnDiscountDetailClick(onClick: ((View) -> Unit)?) {
        findViewById<AppCompatImageView>(R.id.discountDetail).setOnClickListener(OnSingleClickListener(onClick))
    }

    /**
     * setData can hide inkrExtraGroup again, for example when the discount is zero or no chapters
     * are locked, so call this after setData to keep its result.
     */
    fun setInkrExtraGroupVisible(visible: Boolean) {
        findViewById<Group>(R.id.inkrExtraGroup).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setData(
        numOfChapters: Int,
        numOfFreeChapters: Int,
        numOfUnlockedChapter: Int,
        numOfLockedChapters: Int,
        totalPrice: Int,
        coinPerChapter: Int,
        discountPrices: Int,
        discountPercentInt : Int,
        isInkrExtra: Boolean,
        isUserPass: Boolean,
        isAllSub: Boolean
    ) {
        // One formatted label feeds both lockText and lockText1, so the same wording is shown
        // whichever row the posted check below keeps visible.
        val lockIntegration = context.getString(R.string.store_pricing_locked, coinPerChapter)

        findViewById<AppCompatTextView>(R.id.numOfFree).text = numOfFreeChapters.toString()
        findViewById<AppCompatTextView>(R.id.numOfUnlock).text = numOfUnlockedChapter.toString()
        findViewById<AppCompatTextView>(R.id.numOfLock).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText).text = lockIntegration

        findViewById<AppCompatTextView>(R.id.numOfLock1).text = numOfLockedChapters.toString()
        findViewById<AppCompatImageTextView>(R.id.lockText1).text = lockIntegration

        // price and originPrice are both formatted from totalPrice with MuteThisAdListener.write,
        // and only discountPrice uses discountPrices.
        findViewById<AppCompatTextView>(R.id.price).text = MuteThisAdListener.write(totalPrice, true)
        // A discountPercentInt of 20 gives "-20%".
        findViewById<AppCompatTextView>(R.id.discountPercent).text = "-"+discountPercentInt+"%";
        findViewById<AppCompatTextView>(R.id.originPrice).text = MuteThisAdListener.write(totalPrice, true)
        findViewById<AppCompatTextView>(R.id.discountPrice).text = MuteThisAdListener.write(discountPrices, true)
        // This is only a first value: the discount, locked and all-free blocks below can override
        // it.
        findViewById<Group>(R.id.totalPriceGroup).visibility = if (!isInkrExtra) View.VISIBLE else View.GONE

        findViewById<AppCompatTextView>(R.id.numOfUnlock).visibility = if(numOfUnlockedChapter != 0) View.VISIBLE else View.GONE
        findViewById<AppCompatImageTextView>(R.id.unlockText).visibility = if(numOfUnlockedChapter != 0) View.VISIBLE else View.GONE

        findViewById<AppCompatTextView>(R.id.numOfLock).visibility = if(numOfLockedChapters != 0) View.VISIBLE else View.GONE
        findViewById<AppCompatImageTextView>(R.id.lockText).visibility = if(numOfLockedChapters != 0) View.VISIBLE else View.GONE


        // When the locked label wraps, show the locked count on its own row instead
        findViewById<AppCompatImageTextView>(R.id.lockText).post {
            // lineCount is only meaningful once the text has been laid out, which is why this
            // check runs in a posted block rather than inline.
            if (findViewById<AppCompatImageTextView>(R.id.lockText).lineCount > 1) {
                findViewById<AppCompatTextView>(R.id.numOfLock).visibility = View.GONE
                findViewById<AppCompatImageTextView>(R.id.lockText).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.numOfLock1).visibility = View.VISIBLE
                findViewById<AppCompatImageTextView>(R.id.lockText1).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatTextView>(R.id.numOfLock1).visibility = View.GONE
                findViewById<AppCompatImageTextView>(R.id.lockText1).visibility = View.GONE
            }
        }

        // With no discount, the total price and learn-more groups follow the locked count alone.
        // For example, 3 locked chapters show totalPriceGroup even when isInkrExtra had hidden it
        // above.
        if(discountPercentInt == 0){
            findViewById<Group>(R.id.totalPriceGroup).visibility = if(numOfLockedChapters != 0) View.VISIBLE else View.GONE
            findViewById<Group>(R.id.learnMorePricingGroup).visibility = if(numOfLockedChapters != 0) View.VISIBLE else View.GONE
            findViewById<Group>(R.id.inkrExtraGroup).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.discountDetail).visibility = View.GONE
        }else{
            // With a discount, totalPriceGroup is hidden for extra users or when nothing is
            // locked; otherwise it keeps the value set from isInkrExtra.
            if(isInkrExtra || numOfLockedChapters == 0){
                findViewById<Group>(R.id.totalPriceGroup).visibility = View.GONE
            }
        }

        // If nothing is locked, this replaces the unlock label and hides every pricing group,
        // including any shown by the discount block above.
        if(numOfLockedChapters == 0){
            var unlockText = "Unlocked"
            // The extra label wins over the pass label: isInkrExtra, isUserPass and isAllSub all
            // true give "Unlocked with Reader Extra". If isAllSub is false, the label stays
            // "Unlocked".
            if(isInkrExtra && isAllSub) {
                unlockText = "Unlocked with Reader Extra"
            } else if(isUserPass && isAllSub) {
                unlockText = "Unlocked with Pass"
            }
            unlockText.apply {
                findViewById<TextView>(R.id.unlockText).text = unlockText
            }
            findViewById<Group>(R.id.totalPriceGroup).visibility = View.GONE
            findViewById<Group>(R.id.inkrExtraGroup).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.discountDetail).visibility = View.GONE
            findViewById<Group>(R.id.learnMorePricingGroup).visibility = View.GONE
        }

        // This block runs last, so an all-free title always shows the learn-more note, even though
        // the locked-count block may just have hidden learnMorePricingGroup.
        if(numOfFreeChapters == numOfChapters) {
            findViewById<Group>(R.id.readAdFreeGroup).visibility = if (isInkrExtra) View.GONE else View.VISIBLE
            findViewById<Group>(R.id.totalPriceGroup).visibility = View.GONE
            findViewById<Group>(R.id.inkrExtraGroup).visibility = View.GONE
            findViewById<Group>(R.id.learnMorePricingGroup).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.learnMorePricing).apply {
                text = "*All published chapters are free to read. Subsequent chapters may require subscription or coins."
                gravity = Gravity.START
            }
            findViewById<AppCompatTextView>(R.id.freeText).apply {
                text = "Free chapters*"
            }
            findViewById<AppCompatImageView>(R.id.discountDetail).visibility = View.GONE
        }
    }

    /**
     * Attaches a link-click handler to the learn-more text. The handler opens a URL and may send a
     * tracking event.
     */
    fun setLearnMorePricingData(titleId: String, comicData: ConsoleTarget?, contentId: String?) {
        findViewById<AppCompatTextView>(R.id.learnMorePricing).apply {
            // The link method is obtained for this TextView; the listener is attached to it at the
            // end of this block.
            val linkMethod = NABLinkMovementMethod.read.read(this, 2131822197, null)

            val clickListener = object : NABLinkMovementMethod.RemoteActionCompatParcelizer {
                override fun write(textView: TextView, url: String): Boolean {
                    // The earn_more_ink_url string is opened for every link tapped, whatever url
                    // is passed in.
                    MuteThisAdReason.read.read(context, context.getString(R.string.earn_more_ink_url))

                    comicData?.let {
                        // The tracking event is only sent when comicData is non-null, its
                        // converted monetization model is non-null, and contentId is non-null.
                        val monetizationModel = MuteThisAdListener.write(it.monetizationModel, 0)
                        if (monetizationModel != null && contentId != null) {
                            FirebaseTrackingHelper.read(
                                CallState.SearchResultReceiver(titleId, it.name, monetizationModel, null, null, contentId)
                            )
                        }
                    }

                    // true is returned for every tap, including when no tracking event was sent.
                    return true
                }
            }

            // The shared instance must not keep a listener, it would leak this view
            if (linkMethod == NABLinkMovementMethod.write) {
                throw UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.")
            }
            // The listener is stored on the link method, which keeps a reference to this handler
            // and to the context it uses.
            linkMethod.`MediaBrowserCompat$CustomActionResultReceiver` = clickListener
        }
    }

}
