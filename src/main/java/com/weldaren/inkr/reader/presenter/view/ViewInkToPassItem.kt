/*
 * A card item with a transparent background that inflates its layout into itself. Its setters fill
 * in the expiry label, offer subtitle, ink amount and bottom divider, and it also offers a trade
 * click hook. Callers configure it only through these setters, and it keeps no state besides the
 * inflated binding.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.weldaren.inkr.reader.databinding.LayoutItemInkrToPassBinding
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

/**
 * Item View Layout for List InkToPass
 */
class ViewInkToPassItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val viewBinding: LayoutItemInkrToPassBinding =
        LayoutItemInkrToPassBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.setBackgroundResource(android.R.color.transparent)
    }

    fun setExpire(expire: String) {
        // An empty string hides the expiry label with GONE, so it takes no space. Any non-empty
        // string sets the text and makes the label VISIBLE again, even after an earlier hide.
        if (expire.isNotEmpty()) {
            viewBinding.tvExpire.text = expire
            viewBinding.tvExpire.visibility = View.VISIBLE
        } else {
            viewBinding.tvExpire.visibility = View.GONE
        }
    }

    fun setSubTitle(subTitle: String?) {
        viewBinding.tvOffer.text = subTitle
    }

    fun setInkAmount(amount: Int) {
        viewBinding.tvInkAmount.text = amount.toString()
    }

    fun setDividerVisibility(visibility: Int) {
        viewBinding.botDivider.visibility = visibility
    }

    /**
     * The listener goes on the amount card, not on the whole item, so taps elsewhere on the card
     * never reach onClick.
     */
    fun setOnTradeClickListener(onClick: View.OnClickListener) {
        viewBinding.cardAmount.setOnSingleClickListener {
            onClick.onClick(it)
        }
    }
}
