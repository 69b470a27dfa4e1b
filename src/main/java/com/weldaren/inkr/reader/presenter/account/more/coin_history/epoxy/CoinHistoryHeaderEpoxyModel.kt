/*
 * Attribute-free Epoxy model that inflates the static layout_item_coin_history_header; its
 * ViewHolder looks up no views, so binding leaves the inflated layout as it is.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class CoinHistoryHeaderEpoxyModel : EpoxyModelWithHolder<CoinHistoryHeaderEpoxyModel.ViewHolder>() {
    @androidx.annotation.LayoutRes
    override fun getDefaultLayout(): Int = com.weldaren.inkr.reader.R.layout.layout_item_coin_history_header

    class ViewHolder : KotlinEpoxyHolder()
}
