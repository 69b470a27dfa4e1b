/*
 * Epoxy model with no attributes that only inflates layout_item_coin_history_empty; its ViewHolder
 * binds no views, so nothing changes between binds.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class CoinHistoryEmptyEpoxyModel : EpoxyModelWithHolder<CoinHistoryEmptyEpoxyModel.ViewHolder>() {
    @androidx.annotation.LayoutRes
    override fun getDefaultLayout(): Int = com.weldaren.inkr.reader.R.layout.layout_item_coin_history_empty

    class ViewHolder : KotlinEpoxyHolder()
}
