/*
 * Defines the Epoxy list row for the reader's pass status: whether a pass is active, when it
 * expires, and a challenge description with a link. bind attaches the two click handlers, and
 * updateUI sets every text and visibility from the current attributes. The two interval overrides
 * hand the base class an on/off flag and a period, both taken from expiredAt.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity
import java.text.SimpleDateFormat
import java.util.Date

@EpoxyModelClass
abstract class AccountMorePassEpoxyModel :
    UpdateIntervalEpoxyModel<AccountMorePassEpoxyModel.ViewHolder>() {

    /**
     * Drives both the expiry line and the interval updates; null turns both off.
     */
    @EpoxyAttribute
    var expiredAt: Date? = null

    /**
     * Only true counts as an active pass; null and false both select the inactive text and hide
     * the expiry line.
     */
    @JvmField
    @EpoxyAttribute
    var isPass: Boolean? = null

    @JvmField
    @EpoxyAttribute
    var isActiveChallenge: Boolean? = null

    /**
     * When null, tapping the description link opens nothing, but the tap is still reported as
     * handled.
     */
    @JvmField
    @EpoxyAttribute
    var challengeURL: String? = null

    @EpoxyAttribute
    var onLearnMoreClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onMoreClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_account_more_pass

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Set again on every bind, so a recycled holder always carries this model's handlers
        // rather than the previous model's.
        holder.btnMore.setOnSingleClickListener(onMoreClick)
        holder.btnLearnMore.setOnSingleClickListener(onLearnMoreClick)
    }

    override fun shouldDoIntervalUpdate(): Boolean = expiredAt != null

    /**
     * The date is passed as the receiver; with no date the period is null, matching
     * shouldDoIntervalUpdate returning false.
     */
    override fun intervalTimeInSeconds(): Int? = expiredAt?.run { calculateIntervalTimeInSecond(this) }

    override fun updateUI(holder: ViewHolder) {
        val context = holder.itemView.context
        holder.tvPassExpire.text =
            expiredAt?.takeIf { isPass == true }?.run {
                context.getString(
                    R.string.inkr_pass_until,
                    SimpleDateFormat("hh:mm aaa, MMM dd, yyyy").format(expiredAt)
                )
            }
        holder.tvPass.text =
            if (isPass == true) context.getString(R.string.inkr_pass_active)
            else context.getString(R.string.inkr_pass_no_active)
        // Uses the same condition as the text above, so the view is visible only when it has text.
        holder.tvPassExpire.visibility = if (expiredAt == null || isPass != true) View.GONE else View.VISIBLE

        NABLinkMovementMethod.linkifyHtml(holder.tvDescription, R.string.inkr_pass_description)
            .setOnLinkClickListener { textView, _ ->
                challengeURL?.let {
                    textView.context.toActivity()?.also { activity ->
                        FullScreenWebActivity.startActivity(activity, it, "more")
                    }
                }
                // The link click counts as handled whether or not a page was opened.
                true
            }
        holder.tvDescription.visibility = if (isActiveChallenge == true) View.VISIBLE else View.GONE
    }

    /**
     * Each view property is delegated to bind with its layout id.
     */
    class ViewHolder : IntervalHolder() {
        val tvPass: AppCompatTextView by bind(R.id.tvPass)

        val tvPassExpire: AppCompatTextView by bind(R.id.tvPassExpire)

        val tvDescription: AppCompatTextView by bind(R.id.tvDescription)

        val btnMore: IconButton by bind(R.id.item_more)

        val btnLearnMore: IconButton by bind(R.id.item_learn_more)
    }
}
