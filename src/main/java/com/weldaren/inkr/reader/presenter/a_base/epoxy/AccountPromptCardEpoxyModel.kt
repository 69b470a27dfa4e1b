/*
 * Epoxy model for a card that asks the user to sign up. bind attaches the button callback, turns
 * an HTML string resource into links that open two fixed URLs in a custom tab, and writes the
 * prompt text from the optional ink package's pass duration. unbind removes the button's click
 * listener so a recycled view does not keep the previous model's callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class AccountPromptCardEpoxyModel :
    MasterListModelWithHolder<AccountPromptCardEpoxyModel.ViewHolder>() {

    var onSignUpClick: ((View) -> Unit)? = null

    /**
     * With DoNotHash, Epoxy's diffing only sees whether the package is null, so swapping one
     * package for another with a different duration may not cause a rebind of the prompt text.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var inkPackage: InkPackage? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_account_promt_card
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.button.setOnSingleClickListener(onSignUpClick)
        // The hrefs in the string resource are matched against the two fixed keys below; returning
        // true reports the link click as handled, and false for any other href reports it as not
        // handled.
        NABLinkMovementMethod
            .linkifyHtml(holder.infoText, R.string.more_about_account_benefits)
            .setOnLinkClickListener { textView, url ->
                when (url) {
                    "accountBenefits" -> {
                        CustomTabsHelper.launchUrl(
                            textView.context,
                            textView.context.getString(R.string.introductory_account)
                        )
                        true
                    }

                    "extraPass" -> {
                        CustomTabsHelper.launchUrl(
                            textView.context,
                            textView.context.getString(R.string.introductory_pass)
                        )
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

        // A null package and a package with a null duration both fall into the null branch and get
        // the fixed 7-day wording.
        when (inkPackage?.passDurationInMinutes) {
            null -> {
                holder.promptText.text = holder.itemView.context.getString(
                    R.string.sign_up_to_claim_free_7_day_pass
                )
            }

            else -> {
                // The !! relies on the non-null duration just seen by the when. Worked example:
                // 1440 minutes gives 24 hours and 1 day, which is below 2, so the hour form is
                // used; 2880 minutes gives 48 hours and 2 days, so the day form is used.
                val hour = inkPackage!!.passDurationInMinutes!! / 60
                val day = hour / 24
                if (day < 2) {
                    holder.promptText.text = holder.itemView.context.getString(
                        R.string.sign_up_to_claim_free_pass,
                        "$hour-Hour"
                    )
                } else {
                    holder.promptText.text = holder.itemView.context.getString(
                        R.string.sign_up_to_claim_free_pass,
                        "$day-Day"
                    )
                }
            }
        }
    }

    /**
     * Only the button listener is cleared here; the link listener on infoText is set again on each
     * bind.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.button.setOnClickListener(null)
    }

    /**
     * Each view is looked up by id in the card layout, so these ids must exist in
     * layout_item_account_promt_card.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val promptText: AppCompatTextView by bind(R.id.promptText)
        val infoText: AppCompatTextView by bind(R.id.promptInfo)
        val button: OverlayButton by bind(R.id.promptButton)
    }
}
