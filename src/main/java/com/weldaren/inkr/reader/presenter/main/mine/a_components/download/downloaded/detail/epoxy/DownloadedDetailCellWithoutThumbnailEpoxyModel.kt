/*
 * Text-only variant of the downloaded chapter row. It shows title, days left and reading progress,
 * but has no thumbnail. Attributes flow into the data binding in setDataBindingVariables, as in
 * the thumbnail row. Here progress appears as subtext, not as a progress value on the cell.
 * chapterId is not displayed, but it still counts toward model equality.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadedDetailCellWithoutThumbnailBinding
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class DownloadedDetailCellWithoutThumbnailEpoxyModel : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var chapterId: String? = null

    @EpoxyAttribute
    var chapterName: String? = null

    @EpoxyAttribute
    var dayLeft: String? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var readingProgress: Float? = null

    @JvmField
    @EpoxyAttribute
    var hideDivider: Boolean = false

    override fun getDefaultLayout() = R.layout.layout_item_downloaded_detail_cell_without_thumbnail

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        val b = binding as LayoutItemDownloadedDetailCellWithoutThumbnailBinding
        b.chapterCell.setTitle(chapterName)
        // The cell's own bottom divider and last-read icon are turned off. Separation comes from
        // downloadedDetailDivider below instead.
        b.chapterCell.hideBottomDivider(true)
        b.chapterCell.hideLastReadIcon()

        // No progress clears the subtext, which a recycled view could otherwise keep. Otherwise
        // 0.25 becomes 25 and is inserted as "25%" into chapter_read_percentage.
        if (readingProgress == null || readingProgress == 0f) {
            b.chapterCell.setSubtext("")
        } else {
            val progress = (readingProgress!! * 100).roundToInt()
            b.chapterCell.setSubtext(
                b.root.context.getString(R.string.chapter_read_percentage, "$progress%"))
        }

        // Passing null still clears a listener left on a recycled view.
        b.cellContainer.setOnClickListener(onCellClickListener?.let { View.OnClickListener(it) })
        b.dayLeft.text = dayLeft

        // Both branches assign visibility because recycled views keep the previous row's state.
        // INVISIBLE keeps the row height fixed.
        if (hideDivider) {
            b.downloadedDetailDivider.visibility = View.INVISIBLE
        } else {
            b.downloadedDetailDivider.visibility = View.VISIBLE
        }
    }
}
