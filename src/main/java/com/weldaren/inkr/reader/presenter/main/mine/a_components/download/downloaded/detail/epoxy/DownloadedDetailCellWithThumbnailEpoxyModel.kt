/*
 * Renders one downloaded chapter row with thumbnail, title, days-left text, reading progress and a
 * divider. Each @EpoxyAttribute field is copied into the generated data binding by
 * setDataBindingVariables every time the row is bound. chapterId is never read there, but as an
 * attribute it still takes part in model equality, so rows for different chapters compare as
 * different.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadedDetailCellWithThumbnailBinding
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class DownloadedDetailCellWithThumbnailEpoxyModel : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var chapterId: String? = null

    @EpoxyAttribute
    var chapterName: String? = null

    @EpoxyAttribute
    var chapterThumbnail: ChapterThumbnail? = null

    @EpoxyAttribute
    var dayLeft: String? = null

    @EpoxyAttribute
    var onCellClickListener: ((View) -> Unit)? = null

    /**
     * Expected as a fraction, since it is multiplied by 100 for display. There is no clamping, so
     * 1.2 shows as 120.
     */
    @EpoxyAttribute
    var readingProgress: Float? = null

    @JvmField
    @EpoxyAttribute
    var hideDivider: Boolean = false

    override fun getDefaultLayout() = R.layout.layout_item_downloaded_detail_cell_with_thumbnail

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        val b = binding as LayoutItemDownloadedDetailCellWithThumbnailBinding
        b.chapterCell.setTitle(chapterName)
        // With no thumbnail, an empty URL and white "#FFFFFF" are passed instead of nulls.
        b.chapterCell.setThumbnail(
            chapterThumbnail?.url ?: "",
            chapterThumbnail?.color ?: "#FFFFFF"
        )
        b.dayLeft.text = dayLeft
        // A null listener is still passed through, which removes any listener a recycled view kept
        // from its previous model.
        b.cellContainer.setOnClickListener(onCellClickListener?.let { View.OnClickListener(it) })
        // Both null and 0 show 0. Otherwise the value is scaled and rounded: 0.456 becomes 45.6,
        // then 46, while 0.004 becomes 0.4, then 0.
        if (readingProgress == null || readingProgress == 0f)
            b.chapterCell.setReadingProgress(0)
        else
            b.chapterCell.setReadingProgress((readingProgress!! * 100).roundToInt())

        // INVISIBLE keeps the divider's space, so row height is the same either way. Both branches
        // assign visibility because recycled views keep their old state.
        if (hideDivider) {
            b.downloadedDetailDivider.visibility = View.INVISIBLE
        } else {
            b.downloadedDetailDivider.visibility = View.VISIBLE
        }
    }
}
