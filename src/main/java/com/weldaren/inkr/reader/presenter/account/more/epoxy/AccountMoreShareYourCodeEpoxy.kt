/*
 * Defines the Epoxy list row that shows the user's referral code. bind fills the code text, copies
 * the code to the clipboard when the code is tapped, and forwards share-button taps to
 * onShareCodeClick. It also renders two HTML strings with links, one carrying the ink reward
 * amount, the other opening the inks page in a custom tab. unbind removes the share button's click
 * listener.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class AccountMoreShareYourCodeEpoxy:
    MasterListModelWithHolder<AccountMoreShareYourCodeEpoxy.ViewHolder>() {

    @EpoxyAttribute
    var referralCode: String? = null

    /**
     * A null value is shown as 0 in the title.
     */
    @EpoxyAttribute
    var earnInk: Int? = null

    @EpoxyAttribute
    var onShareCodeClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_account_more_share_code

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.referralCode.text = holder.itemView.context.getString(R.string.your_referral_code,
        referralCode)

        holder.shareCodeBtn.setOnSingleClickListener(onShareCodeClick)

        // The copied value is the last space-separated word of the displayed text, so a displayed
        // string ending in "code ABC123" copies "ABC123".
        holder.referralCode.setOnSingleClickListener{
            it.context.toActivity()?.also { activity ->
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText("Referral Code",
                holder.referralCode.text.split(" ")
                .last())
                clipboard?.setPrimaryClip(clip)
                android.widget.Toast.makeText(activity, "Copied",
                android.widget.Toast.LENGTH_LONG)
                .show()
            }

        }

        holder.shareCodeTitle.let {
            // The reward amount is formatted into the string before linkifying, so the title's
            // link markup and the number come from one resource.
            val shareCodeAndGetInk = holder.itemView.context.getString(R.string.share_code_and_get_ink,
                earnInk?:0)
            NABLinkMovementMethod.linkifyHtml(it, shareCodeAndGetInk)
        }

        NABLinkMovementMethod.linkifyHtml(holder.shareCodeMessage, R.string.share_code_message)
        .setOnLinkClickListener { widget, _ ->
            CustomTabsHelper.launchUrl(widget.context, widget.context.getString(R.string.inkr_inks_url))
            // Returning true marks the link click as handled after launching the inks URL.
            true
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.shareCodeBtn.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val referralCode: AppCompatTextView by bind(R.id.shareCodeReferralCode)

        val shareCodeBtn: SolidButton by bind(R.id.shareCodeShareButton)

        val shareCodeMessage: AppCompatTextView by bind(R.id.shareCodeMessage)

        val shareCodeTitle: AppCompatTextView by bind(R.id.shareCodeTitle)
    }
}
