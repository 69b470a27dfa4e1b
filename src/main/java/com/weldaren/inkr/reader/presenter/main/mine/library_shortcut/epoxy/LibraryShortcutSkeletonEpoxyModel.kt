/*
 * Placeholder row shown in place of a library shortcut; it only supplies the skeleton layout, and
 * its holder binds no views and needs no data.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class LibraryShortcutSkeletonEpoxyModel :
    MasterListModelWithHolder<LibraryShortcutSkeletonEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_library_shortcut_skeleton

    class ViewHolder : KotlinEpoxyHolder()
}
