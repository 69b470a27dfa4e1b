/*
 * Binds a locked-chapter row with a thumbnail as a checkable Epoxy item built on the store chapter
 * cell. bind runs the parent binding first, then sets the checkbox state and listener and wires
 * the container to toggle the checkbox. It then strips click and focus from the inner chapter
 * cell, so the container is the row's tap target. Periodic updates are turned off, and updateUI
 * calls onDestroy on the chapter cell after the parent update.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy

import android.widget.CompoundButton
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithThumbnailEpoxyModelV2
import com.weldaren.inkr.reader.utils.correctStateStore
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreSelectLockedChapterCellWithThumbnailEpoxyModel : StoreChapterCellWithThumbnailEpoxyModelV2() {

    @EpoxyAttribute
    @JvmField
    var isChecked: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isSelectedChapter: Boolean = false

    /**
     * Excluded from the model hash, so passing a new listener instance alone does not count as a
     * model change for Epoxy.
     */
    @EpoxyAttribute(hash = false)
    var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    @EpoxyAttribute
    var coinPrice: Int? = null

    /**
     * Only hides or shows the checkbox; the container toggle below is set from isSelectedChapter
     * whatever this value is.
     */
    @EpoxyAttribute
    @JvmField
    var canInteractive: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail
    }

    override fun intervalTimeInSeconds(): Int? {
        return 0
    }

    override fun shouldDoIntervalUpdate(): Boolean = false

    @CallSuper
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val checkbox = holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkbox)
        // The listener is cleared before the state is set, so if a recycled checkbox holds a
        // different state, the assignment below is not reported.
        checkbox.setOnCheckedChangeListener(null)
        // The current chapter always appears checked and disabled: isChecked false with
        // isSelectedChapter true still yields a checked, disabled box.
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


        // Runs after super.bind, so the click and focus settings made here replace any that the
        // parent set on the cell.
        holder.chapterCell.correctStateStore(storeChapterCellStates)
        holder.chapterCell.setOnClickListener(null)
        holder.chapterCell.setOnSingleClickListener(null)
        holder.chapterCell.isClickable = false
        holder.chapterCell.isFocusable = false

        checkbox.isVisible = canInteractive
    }

    @CallSuper
    override fun updateUI(holder: ViewHolder) {
        super.updateUI(holder)
        holder.chapterCell.onDestroy()
    }
}
