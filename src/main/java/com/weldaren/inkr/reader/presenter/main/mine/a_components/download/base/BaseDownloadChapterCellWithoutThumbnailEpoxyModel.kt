/*
 * Renders one selectable chapter row without a thumbnail: title text, a checkbox and a chapter
 * state applied to the cell. bind sets the title, resets the checkbox and its listener, and makes
 * the whole container toggle the box. Last, it hands chapterState to correctState. No unbind is
 * overridden, so nothing on the cell is released when the row is recycled.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.ChapterCellWithoutThumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates
import com.weldaren.inkr.reader.utils.correctState

@EpoxyModelClass
abstract class BaseDownloadChapterCellWithoutThumbnailEpoxyModel : EpoxyModelWithHolder<BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder>() {

    @JvmField
    @EpoxyAttribute
    var isChecked: Boolean = false

    /**
     * This is non-null with an empty default, so setTitle always receives a string.
     */
    @EpoxyAttribute
    var chapterName: String = ""

    @EpoxyAttribute
    var chapterState: ChapterCellStates? = null

    @EpoxyAttribute
    var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_chapter_cell

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.chapterCell.setTitle(chapterName)
        // The listener is attached after isChecked, so a recycled checkbox with a different state
        // does not report this programmatic change.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = isChecked
        holder.checkBox.setOnCheckedChangeListener(onCheckChangeListener)
        // Tapping anywhere on the row toggles the checkbox
        holder.container.setOnClickListener {
            // Toggling fires onCheckChangeListener, because it was attached just above, so
            // container taps and checkbox taps report the same way.
            holder.checkBox.toggle()
        }
        // chapterState may be null and is passed on unchanged.
        holder.chapterCell.correctState(chapterState)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container: ConstraintLayout by bind(R.id.add_to_download_chapter_cell_container)
        val checkBox: AppCompatCheckBox by bind(R.id.add_to_download_chapter_cell_checkbox)
        val chapterCell: ChapterCellWithoutThumbnail by bind(R.id.add_to_download_chapter_cell_text)
    }
}
