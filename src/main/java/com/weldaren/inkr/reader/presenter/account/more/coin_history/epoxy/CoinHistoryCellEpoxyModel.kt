/*
 * Epoxy list row for one coin history entry: Epoxy's generated subclass sets the annotated
 * attributes, and bind copies them into the views that the ViewHolder binds by id from
 * layout_item_coin_history_cell. Title, time and coin count are set as given. The subtitle view is
 * shown only when a subtitle exists, and the type picks either a green add icon or a red remove
 * icon.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class CoinHistoryCellEpoxyModel : EpoxyModelWithHolder<CoinHistoryCellEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var time: String? = null

    @EpoxyAttribute
    var numCoin: String? = null

    /**
     * Defaults to UP, so a row built without a type shows the green add icon.
     */
    @EpoxyAttribute
    var type: CoinType = CoinType.UP

    @androidx.annotation.LayoutRes
    override fun getDefaultLayout(): Int = com.weldaren.inkr.reader.R.layout.layout_item_coin_history_cell

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.textTitle.text = title

        // Epoxy reuses view holders, so visibility must be set on both paths: a null subtitle sets
        // GONE, which stops a row reused from one that had a subtitle from still showing it.
        subTitle?.let {
            holder.textSubTitle.visibility = View.VISIBLE
            holder.textSubTitle.text = it
        } ?: holder.textSubTitle.run {
            visibility = View.GONE
        }

        holder.textTime.text = time
        holder.textCoin.text = numCoin

        when (type) {
            CoinType.UP -> holder.textInfo.setImageResource(R.drawable.vector_ic_coin_history_add_green)
            CoinType.DOWN -> holder.textInfo.setImageResource(R.drawable.vector_ic_coin_history_remove_red)
            else -> {}
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val textTitle: AppCompatTextView by bind(com.weldaren.inkr.reader.R.id.item_title)
        val textSubTitle: AppCompatTextView by bind(com.weldaren.inkr.reader.R.id.item_sub_title)
        val textTime: AppCompatTextView by bind(com.weldaren.inkr.reader.R.id.item_time)
        val textCoin: AppCompatTextView by bind(com.weldaren.inkr.reader.R.id.item_coin)
        val textInfo: AppCompatImageView by bind(com.weldaren.inkr.reader.R.id.item_info)
    }
}
