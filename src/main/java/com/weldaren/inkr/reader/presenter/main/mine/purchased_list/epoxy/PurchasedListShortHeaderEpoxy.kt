/*
 * Sort header for the purchased list: keeps SortHeaderEpoxyModel's behavior unchanged and only
 * supplies this screen's layout.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel

@EpoxyModelClass(layout = R.layout.layout_purchased_list_sort_header)
internal abstract class PurchasedListShortHeaderEpoxy: SortHeaderEpoxyModel()
