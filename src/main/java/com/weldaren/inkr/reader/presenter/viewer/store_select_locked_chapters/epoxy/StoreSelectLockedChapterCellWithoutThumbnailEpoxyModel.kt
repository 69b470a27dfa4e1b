/*
 * Binds a locked-chapter row without a thumbnail as a checkable Epoxy item. bind clears the
 * chapter cell's background colour and padding and shows the coin price through coinOnly. It then
 * sets the checkbox from isChecked and isSelectedChapter and lets a container tap toggle it,
 * unless the row is the selected chapter. Periodic updates are off.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy

import android.widget.CompoundButton
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithoutThumbnailEpoxyModel

@EpoxyModelClass
abstract class StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel : StoreChapterCellWithoutThumbnailEpoxyModel() {

    @EpoxyAttribute
    @JvmField
    var isChecked: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isSelectedChapter: Boolean = false

    @EpoxyAttribute(hash = false)
    var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    @EpoxyAttribute
    var coinPrice: Int? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_select_unlocked_store_chapter_cell_without_thumbnail
    }

    override fun intervalTimeInSeconds(): Int? {
        return 0
    }

    override fun shouldDoIntervalUpdate(): Boolean = false

    @CallSuper
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val chapterCell = holder.chapterCell
        chapterCell.changeBackgroundColor(0)
        chapterCell.setPadding(0, 0, 0, 0)
        // A null coinPrice becomes the text "null" here, since toString is called on the nullable
        // Int.
        chapterCell.coinOnly(this.coinPrice.toString())
        val checkbox = holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkbox)
        // The listener is set after the state, so the assignment below does not invoke it.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = this.isChecked || this.isSelectedChapter
        checkbox.isEnabled = !this.isSelectedChapter
        checkbox.setOnCheckedChangeListener(this.onCheckChangeListener)

        // The selected chapter gets no container handler, and the listener is set to null rather
        // than left as is, because a recycled view may still hold a toggle handler from an earlier
        // row.
        if (!this.isSelectedChapter) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                checkbox.toggle()
            }
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(null)
        }
    }
}
