/*
 * Turns the comment error section's data into list rows. It shows one error row when any data is
 * present and no rows otherwise.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.error

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.comment.epoxies.CommentErrorEpoxyModel_

class CommentErrorSectionView(
    viewModel: CommentErrorSectionViewModel,
    masterList: MasterList
) : BasicSectionView<Any, Unit, CommentErrorSectionViewModel>(viewModel, masterList) {

    override fun createItemModels(data: Any?): List<MasterListModel> {
        // Any non-null value counts as an error. The fixed id keeps the single row stable across
        // rebuilds.
        if (data != null) {
            return listOf(CommentErrorEpoxyModel_().id("ERROR"))
        }
        return emptyList()
    }

}
