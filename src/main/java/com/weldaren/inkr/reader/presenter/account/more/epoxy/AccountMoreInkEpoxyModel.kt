/*
 * Shows the user's ink balance and, when there is an expiry date, an "expire in" label, using the
 * interval hooks of UpdateIntervalEpoxyModel. bind only wires the two buttons, and the balance and
 * label texts are written in updateUI. shouldDoIntervalUpdate and intervalTimeInSeconds both key
 * off inkData.expiredDate. A model without an expiry therefore reports no interval update and a
 * null interval.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sync.InkData
import com.weldaren.inkr.reader.presenter.view.UpdateIntervalEpoxyModel
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AccountMoreInkEpoxyModel : UpdateIntervalEpoxyModel<AccountMoreInkEpoxyModel.ViewHolder>() {

    @EpoxyAttribute public var inkData: InkData? = null
    @EpoxyAttribute public var onMoreClick: ((View) -> Unit)? = null
    @EpoxyAttribute public var onLearnMoreClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_account_more_ink
    }

    override fun bind(holder: AccountMoreInkEpoxyModel.ViewHolder) {
        super.bind(holder)

        holder.btnMore.setOnSingleClickListener(onMoreClick)
        holder.btnLearnMore.setOnSingleClickListener(onLearnMoreClick)
    }

    override fun shouldDoIntervalUpdate(): Boolean {
        return inkData?.expiredDate != null
    }

    override fun intervalTimeInSeconds(): Int? {
        // Returns null when there is no ink data or no expiry. Otherwise the interval comes from
        // calculateIntervalTimeInSecond for that date.
        val expiredDate = inkData?.expiredDate ?: return null
        return calculateIntervalTimeInSecond(expiredDate)
    }

    override fun updateUI(holder: AccountMoreInkEpoxyModel.ViewHolder) {
        val expiredDate = inkData?.expiredDate
        // The label is null when either inkData or its expiry is missing. Otherwise the expire_in
        // string is filled with the expiry formatted in ELAPSED_SHORT mode.
        holder.expireDay.text = if (expiredDate == null || inkData == null) null else {
            val expiredMessage = holder.itemView.context.getString(
                R.string.expire_in,
                RelativeDateTimeFormatter.getFormattedDate(
                    holder.itemView.context,
                    RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                    expiredDate
                )
            )
            expiredMessage
        }
        // Missing inkData counts as zero ink.
        val numInk = inkData?.currentAmount ?: 0
        holder.numInk.text = numInk.toString()
        // The label is hidden when there is no expiry or the balance is zero. For example, 5 ink
        // with an expiry shows it, while 0 ink with an expiry hides it even though its text was
        // set above.
        holder.expireDay.visibility = if (expiredDate == null || numInk == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    class ViewHolder : UpdateIntervalEpoxyModel.IntervalHolder() {
        val numInk: AppCompatTextView by bind(R.id.item_ink)
        val expireDay: AppCompatTextView by bind(R.id.item_ink_expire)
        val btnMore: IconButton by bind(R.id.item_more)
        val btnLearnMore: IconButton by bind(R.id.item_learn_more)
    }
}
