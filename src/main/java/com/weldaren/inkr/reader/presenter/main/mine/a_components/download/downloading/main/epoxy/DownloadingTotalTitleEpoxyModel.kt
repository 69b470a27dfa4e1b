/*
 * Epoxy row that shows, as a pluralized count string, how many titles are downloading, filled in
 * setDataBindingVariables from a single Int field.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.epoxy

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadingTotalTitleBinding

@EpoxyModelClass(layout = R.layout.layout_item_downloading_total_title)
abstract class DownloadingTotalTitleEpoxyModel : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_downloading_total_title

    var numberOfDownloadingTitle: Int = 0

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        (binding as LayoutItemDownloadingTotalTitleBinding).apply {
            // The count serves as both the plural quantity and the format argument, so the default
            // 0 and, say, 3 each pick their own plural form and print the number.
            textView.text = root.resources.getQuantityString(
                R.plurals.title_count,
                numberOfDownloadingTitle,
                numberOfDownloadingTitle
            )
        }
    }

}
