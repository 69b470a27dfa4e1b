/*
 * Shows one ink package as a row: its ink cost, the coins it earns, an expiry label and either a
 * trade button or an IE button. Callers set the row through bindData, which also wires the click
 * callbacks. While the package has not yet expired, bindData re-posts itself on a handler every
 * 5000 ms so the relative expiry text stays current. onDetachedFromWindow clears that handler to
 * stop the loop.
 */
package com.weldaren.inkr.reader.presenter.account.shop.ink.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewTradeInkBinding
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class InkPackageView : ConstraintLayout {
    private val viewBinding: ViewTradeInkBinding

    /**
     * Used by bindData to schedule its own re-run and by onDetachedFromWindow to cancel it.
     */
    private val refreshHandler = Handler()

    constructor(context: Context) : super(context) {
        viewBinding = ViewTradeInkBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        viewBinding = ViewTradeInkBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : super(context, attributeSet, defStyleInt) {
        viewBinding = ViewTradeInkBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    fun bindData(inkPackage: InkPackage, isLast: Boolean, onTradeButtonClick: (() -> Unit)? = null, onIEButtonClick: (() -> Unit)? = null, isIEMember: Boolean = false, allowNonIeTradeInkToCoin: Boolean) {
        viewBinding.tvInk.text = "${inkPackage.inkCost}"
        viewBinding.tvCoin?.text = "${inkPackage.coinsEarned}"
        // Set only when the package has not yet expired, so the refresh is not scheduled for
        // expired packages or ones with no expiry date.
        var refreshExpire = false
        val expiryDate = inkPackage.expiryDate
        if (expiryDate == null) {
            viewBinding.tvExpire.visibility = View.GONE
        } else {
            viewBinding.tvExpire.visibility = View.VISIBLE
            if (expiryDate.time >= System.currentTimeMillis()) {
                val formatted = RelativeDateTimeFormatter.getFormattedDate(
                    context,
                    RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                    expiryDate
                )
                viewBinding.tvExpire.text = context.getString(R.string.expire_after, formatted)
                refreshExpire = true
            } else {
                viewBinding.tvExpire.text = context.getString(R.string.expired)
                // This path disables the trade button; bindData never sets it back to enabled.
                viewBinding.btnTrade.setEnabled(false)
            }
        }

        viewBinding.btnTrade.setOnSingleClickListener {
            onTradeButtonClick?.invoke()
        }

        if (isLast) {
            viewBinding.vwDivider.visibility = View.INVISIBLE
        }

        viewBinding.btnIEId.setOnSingleClickListener {
            onIEButtonClick?.invoke()
        }

        // Exactly one of the two buttons is shown. For example, with isIEMember = false and
        // allowNonIeTradeInkToCoin = false, the IE button is visible and the trade button is
        // invisible.
        viewBinding.btnIEId.visibility = if (isIEMember || allowNonIeTradeInkToCoin) View.INVISIBLE else View.VISIBLE
        viewBinding.btnTrade.visibility = if (isIEMember || allowNonIeTradeInkToCoin) View.VISIBLE else View.INVISIBLE

        // Clears any pending refresh first, so rebinding the same view leaves at most one refresh
        // loop running.
        refreshHandler.removeCallbacksAndMessages(null)
        if (refreshExpire) {
            refreshHandler.postDelayed({
                // refresh if not detached
                if (parent != null) {
                    bindData(
                        inkPackage,
                        isLast,
                        onTradeButtonClick,
                        onIEButtonClick,
                        isIEMember,
                        allowNonIeTradeInkToCoin
                    )
                }
            }, 5000)
        }
    }

    /**
     * Cancels the pending refresh so the loop does not keep calling bindData after the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        refreshHandler.removeCallbacksAndMessages(null)
    }

}
