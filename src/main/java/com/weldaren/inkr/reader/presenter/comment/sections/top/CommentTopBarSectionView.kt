/*
 * Builds the comment top bar section's items. A non-null data value yields exactly one top bar
 * model, and null yields none.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.top

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentTopBarEpoxyModel_

class CommentTopBarSectionView(
    viewModel: CommentTopBarSectionViewModel,
    masterList: MasterList,
) : BasicSectionView<Any, Unit, CommentTopBarSectionViewModel>(viewModel, masterList) {

    companion object {
        /**
         * Used as the whole item id with nothing added. The section only ever creates one model,
         * so the id stays unique within it.
         */
        private const val MODEL_PREFIX = "COMMENT_TOP_BAR_"
    }

    override fun createItemModels(data: Any?): List<MasterListModel> {
        if (data == null) return emptyList()
        return mutableListOf<MasterListModel>().apply {
            add(CommentTopBarEpoxyModel_().id(MODEL_PREFIX))
        }
    }
}
