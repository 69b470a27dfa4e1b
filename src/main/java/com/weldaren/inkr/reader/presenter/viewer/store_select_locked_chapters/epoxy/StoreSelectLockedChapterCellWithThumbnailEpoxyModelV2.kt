/*
 * Binds a locked-chapter row with a thumbnail, using the second layout variant, as a checkable
 * Epoxy item on top of the store chapter cell. After the parent binding it syncs the checkbox and
 * lets a container tap toggle it, unless the row is the selected chapter. It also calls coinOnly
 * with null and removes the chapter cell's own click and focus. Periodic updates are off, and
 * updateUI calls onDestroy on the chapter cell after the parent update.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy

import android.widget.CompoundButton
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithThumbnailEpoxyModelV2
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2 : StoreChapterCellWithThumbnailEpoxyModelV2() {

    @EpoxyAttribute
    @JvmField
    var isChecked: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isSelectedChapter: Boolean = false

    /**
     * Not part of the model hash, so a fresh listener lambda by itself is not seen as a model
     * change.
     */
    @EpoxyAttribute(hash = false)
    var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2
    }

    override fun intervalTimeInSeconds(): Int? {
        return 0
    }

    override fun shouldDoIntervalUpdate(): Boolean = false

    @CallSuper
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val checkbox = holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkbox)
        // Cleared while isChecked is assigned and attached afterwards, so a recycled view with a
        // different state does not fire this listener during bind.
        checkbox.setOnCheckedChangeListener(null)
        // Checked if either flag is set; the selected chapter is also disabled so the user cannot
        // uncheck it.
        checkbox.isChecked = this.isChecked || this.isSelectedChapter
        checkbox.isEnabled = !this.isSelectedChapter
        checkbox.setOnCheckedChangeListener(this.onCheckChangeListener)

        if (!this.isSelectedChapter) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                checkbox.toggle()
            }
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(null)
        }


        holder.chapterCell.coinOnly(null)
        holder.chapterCell.setOnClickListener(null)
        holder.chapterCell.setOnSingleClickListener(null)
        holder.chapterCell.isClickable = false
        holder.chapterCell.isFocusable = false
    }

    @CallSuper
    override fun updateUI(holder: ViewHolder) {
        super.updateUI(holder)
        holder.chapterCell.onDestroy()
    }
}
