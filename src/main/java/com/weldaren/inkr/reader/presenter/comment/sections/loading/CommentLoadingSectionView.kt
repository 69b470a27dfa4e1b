/*
 * Builds the comment loading section's items. A non-null data value yields one loading placeholder
 * model, and null yields an empty list.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.loading

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentLoadingEpoxyModel_

class CommentLoadingSectionView(
    viewModel: CommentLoadingSectionViewModel,
    masterList: MasterList,
) : BasicSectionView<Any, Unit, CommentLoadingSectionViewModel>(viewModel, masterList) {

    override fun createItemModels(data: Any?): List<MasterListModel> {
        if (data == null) return emptyList()
        return mutableListOf<MasterListModel>().apply {
            // Because the id is fixed, every rebuild produces a model with the same Epoxy id, so
            // the list sees one stable item and not a new one each time.
            add(CommentLoadingEpoxyModel_().id("LOADING"))
        }
    }
}
