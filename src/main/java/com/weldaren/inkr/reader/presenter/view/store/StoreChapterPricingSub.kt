/*
 * Shows how many of a title's chapters are free and how many are locked, along with an optional
 * pricing note whose link opens a page and records a tracking event. setData picks one of three
 * layouts from the isInkrExtra and isUserPass flags. It then applies an override when no chapters
 * are locked. setLearnMorePricingData wires the note's link separately. The small setters each
 * write one child view. No child references are cached: every method looks its views up by id in
 * the inflated layout.
 */
package com.weldaren.inkr.reader.presenter.view.store

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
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

class StoreChapterPricingSub : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // The layout is inflated straight into this view, so the ids looked up later exist right
        // after construction.
        View.inflate(context, 2131493633, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Both constructors inflate the same layout, so the setters behave the same however the
        // view was created.
        View.inflate(context, 2131493633, this)
    }

    fun setNumOfFree(string: String) {
        findViewById<AppCompatTextView>(R.id.numOfFree).text = string
    }

    fun setFreeText(string: String) {
        findViewById<AppCompatTextView>(R.id.freeText).text = string
    }

    fun setNumOfLock(string: String) {
        findViewById<AppCompatTextView>(R.id.numOfLock).text = string
    }

    fun setLockText(string: String) {
        findViewById<AppCompatImageTextView>(R.id.lockText).text = string
    }

    fun setOnJoinClick(listener: ((View) -> Unit)?) {
        findViewById<SolidButton>(R.id.joinBtn).setOnClickListener(OnSingleClickListener(listener))
    }

    fun setInkrExtraGroupVisible(visible: Boolean) {
        findViewById<Group>(R.id.inkrExtraGroup).isVisible = visible
    }
    /**
     * Branch order matters: isInkrExtra wins even when isUserPass is also true, and the last
     * branch only runs for isUserPass alone. Example: free 3, locked 7 with only isUserPass set
     * shows "10" in numOfFree and hides the locked row.
     */
    fun setData(numOfFreeChapters: Int,numOfLockedChapters: Int,isInkrExtra:Boolean, isUserPass: Boolean) {
        if (!isInkrExtra && !isUserPass) {
            findViewById<AppCompatTextView>(R.id.numOfFree).text = numOfFreeChapters.toString()
            findViewById<AppCompatTextView>(R.id.freeText).text =
                context.getText(2131820964)

            findViewById<AppCompatTextView>(R.id.numOfLock).text = numOfLockedChapters.toString()

            findViewById<AppCompatImageTextView>(R.id.lockText).text =
                "Locked (Membership required)"

            // Visibility is reset in every branch because the same view may be rebound with
            // different flags.
            findViewById<AppCompatTextView>(R.id.numOfLock).isVisible = true
            findViewById<AppCompatImageTextView>(R.id.lockText).isVisible = true
            findViewById<Group>(R.id.inkrExtraGroup).isVisible = true

            findViewById<Group>(R.id.learnMorePricingGroup).isVisible = true

        } else if(isInkrExtra) {
            findViewById<AppCompatTextView>(R.id.numOfFree).text = numOfFreeChapters.toString()
            findViewById<AppCompatTextView>(R.id.freeText).text =
                context.getText(2131820964)

            findViewById<AppCompatTextView>(R.id.numOfLock).text = numOfLockedChapters.toString()

            findViewById<AppCompatImageTextView>(R.id.lockText).text =
                "Unlocked with INKR Extra"

            findViewById<AppCompatTextView>(R.id.numOfLock).isVisible = true
            findViewById<AppCompatImageTextView>(R.id.lockText).isVisible = true
            findViewById<Group>(R.id.inkrExtraGroup).isVisible = false

            findViewById<Group>(R.id.learnMorePricingGroup).isVisible = false
        } else {
            // With only isUserPass set, locked chapters count as readable, so both counts are
            // summed into the free figure.
            findViewById<AppCompatTextView>(R.id.numOfFree).text =
                (numOfFreeChapters + numOfLockedChapters).toString()
            findViewById<AppCompatTextView>(R.id.freeText).text =
                context.getText(2131821310)

            findViewById<AppCompatTextView>(R.id.numOfLock).isVisible = false
            findViewById<AppCompatImageTextView>(R.id.lockText).isVisible = false
            findViewById<Group>(R.id.inkrExtraGroup).isVisible = true

            findViewById<Group>(R.id.learnMorePricingGroup).isVisible = false


        }
        // This runs after whichever branch was taken and overrides its label and visibility.
        // Example: free 5, locked 0, isInkrExtra true shows "5" and "Free chapters*", hides the
        // locked row and inkrExtraGroup, and shows learnMorePricingGroup even though the branch
        // had hidden it.
        if (numOfLockedChapters == 0) {
            findViewById<AppCompatTextView>(R.id.freeText).text =
                "Free chapters*"
            findViewById<AppCompatTextView>(R.id.learnMorePricing).text =
                "*All published chapters are free to read. Subsequent chapters may require subscription or coins."
            // Gravity is set to START here but is not reset when chapters are locked, so a rebound
            // view keeps START.
            findViewById<AppCompatTextView>(R.id.learnMorePricing).gravity = Gravity.START
            findViewById<Group>(R.id.inkrExtraGroup).isVisible = false

            findViewById<AppCompatTextView>(R.id.numOfLock).isVisible = false
            findViewById<AppCompatImageTextView>(R.id.lockText).isVisible = false
            findViewById<Group>(R.id.learnMorePricingGroup).isVisible = true

        }


    }
    /**
     * Linkifies the learnMorePricing view using a string resource and attaches a listener to the
     * returned component. titleId, type and source are captured for use when the link is tapped.
     */
    fun setLearnMorePricingData(titleId: String, type: ConsoleTarget?, source: String?) {
        val linkifyComponent = NABLinkMovementMethod.linkify(
            findViewById<AppCompatTextView>(R.id.learnMorePricing),
            2131822197,
            null
        )
        val clickListener = object : NABLinkMovementMethod.OnUrlClickListener {
            override fun onUrlClick(textView: TextView, url: String): Boolean {
                // Handle the click URL here
                MuteThisAdReason.openUrl(context, "com.reader.comics://fwa?url=https://fwa.reader.example/earn-more-ink")
                // Tracking is skipped when type is null. It is also skipped when toTrackingValue
                // returns null for the monetization model or when source is null. The URL is
                // opened in every case.
                type?.let {
                    val monetizationModel = MuteThisAdListener.toTrackingValue(it.monetizationModel, 0)
                    if (monetizationModel != null && source != null) {
                        FirebaseTrackingHelper.track(
                            CallState.SearchResultReceiver(titleId, it.name, monetizationModel, null, null, source)
                        )
                    }
                }
                // Returns true for every tapped URL, whatever the tracking outcome.
                return true
            }
        }
        // The shared instance must not keep a click listener.
        if (linkifyComponent === NABLinkMovementMethod.singleInstance) {
            throw UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.")
        }
        // Set only after the shared-instance check above, so a listener never ends up on that
        // instance.
        linkifyComponent.clickListener = clickListener

    }

}
