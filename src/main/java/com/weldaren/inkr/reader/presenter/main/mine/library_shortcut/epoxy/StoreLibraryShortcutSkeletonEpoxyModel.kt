/*
 * Placeholder row for the library shortcut row. It reuses the base skeleton model and holder and
 * only supplies its own skeleton layout.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel

@Suppress("LeakingThis")
@EpoxyModelClass
abstract class StoreLibraryShortcutSkeletonEpoxyModel :
    BaseSkeletonEpoxyModel<BaseSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_store_library_shortcut_skeleton
}
