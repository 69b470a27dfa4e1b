/*
 * Renders one selectable chapter row with a thumbnail, title, subtext and checkbox. bind copies
 * the attributes into the ChapterCellWithThumbnail, resets the checkbox state and listener in a
 * fixed order, and makes the whole row toggle the box. unbind calls onDestroy on the cell when the
 * row is released. Check changes reach the caller only through onCheckChangeListener.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.ChapterCellWithThumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

@EpoxyModelClass
abstract class BaseDownloadChapterCellWithThumbnailEpoxyModel : EpoxyModelWithHolder<BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder>() {

    @JvmField
    @EpoxyAttribute
    var isChecked: Boolean = false

    @EpoxyAttribute
    var chapterName: String? = null

    @EpoxyAttribute
    var subtext: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_download_chapter_cell_with_thumbnail

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null chapterName or subtext is shown as an empty string.
        holder.chapterCell.setTitle(chapterName ?: "")
        holder.chapterCell.setSubtext(subtext ?: "")
        // Missing image data becomes empty strings, so a null thumbnail passes "" for both the url
        // and the color.
        holder.chapterCell.setThumbnail(thumbnail?.url ?: "", thumbnail?.color ?: "")
        // The listener is attached after the checked state is set, so a recycled checkbox whose
        // state differs does not report that programmatic change.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = isChecked
        holder.checkBox.setOnCheckedChangeListener(onCheckChangeListener)
        // Tapping anywhere on the row toggles the checkbox
        holder.itemView.setOnClickListener {
            // toggle goes through the listener attached above, so a row tap reports the new state
            // to onCheckChangeListener just as a direct checkbox tap does.
            holder.checkBox.toggle()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.chapterCell.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val chapterCell: ChapterCellWithThumbnail by bind(R.id.downloadCellWithThumbnail)
        val checkBox: AppCompatCheckBox by bind(R.id.downloadCellCheckbox)
    }
}
