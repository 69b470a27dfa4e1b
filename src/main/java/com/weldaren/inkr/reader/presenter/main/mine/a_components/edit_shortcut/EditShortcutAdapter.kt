/*
 * Backs an editable shortcut list in which the user can show, hide and reorder library shortcuts.
 * The rows sit in one flat list: a description row, the shown shortcuts, a section title, then the
 * remaining shortcuts. A separate set records which shortcuts are shown. The add/remove button
 * moves a row across the section title and updates that set. Dragging is limited to the run of
 * shortcut rows around the dragged one, so a row keeps its section while it is reordered.
 * visibleShortcuts() reads the final order and the shown subset back out.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.edit_shortcut

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.briravia.ui.kit.CircleDrawable
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.LibraryShortcut
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.weldaren.inkr.reader.presenter.view.draggable_recycler.utils.ViewUtils
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

/**
 * Works with the draggable-item adapter contract of advrecyclerview, whose drag callbacks reorder
 * itemData directly.
 */
class EditShortcutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DraggableItemAdapter<RecyclerView.ViewHolder> {

    /**
     * View type codes, returned by getItemViewType and checked again when a drag may start and
     * when section bounds are found.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_SUB_TEXT = 0

        private const val ITEM_VIEW_TYPE_SECTION_TITLE = 1

        private const val ITEM_VIEW_TYPE_ITEM = 2
    }

    /**
     * One row of the flat list. data holds a LibraryShortcut for item rows and Unit for the
     * description and title rows.
     */
    data class DisplayItem(
        val id: Int, // Use section title ids as item ids
        val type: Int,
        val data: Any,
    )

    /**
     * Holds a draggable shortcut row. dragState, inherited from the base class, drives how the row
     * looks while a drag is in progress.
     */
    class ViewHolder(itemView: View) : AbstractDraggableItemViewHolder(itemView) {

        val container: ViewGroup = itemView.findViewById(R.id.container)

        val iconAction: IconButton = itemView.findViewById(R.id.btnAction)

        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

        val imgReorder: View = itemView.findViewById(R.id.btnReorder)

        val imgIcon: ImageView = itemView.findViewById(R.id.imgIcon)

        val divider: View = itemView.findViewById(R.id.vwDivider)

        /**
         * Left inset for the divider, dropped to zero on the last row of a section.
         */
        private val itemDividerPadding: Int = itemView.context.resources
            .getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_16dp)

        /**
         * Filled once per holder in init, so binding only looks up a prebuilt circular icon by
         * shortcut. A shortcut with no entry shows no image.
         */
        var iconDrawable: HashMap<Shortcut, Drawable?> = hashMapOf()

        init {
            iconDrawable[Shortcut.SUBSCRIBED] = createDrawable(
                R.drawable.vector_ic_subscribed,
                com.briravia.ui_kit.R.color.color_systemPurple
            )
            iconDrawable[Shortcut.READ_LATER] = createDrawable(
                R.drawable.vector_ic_calendar,
                com.briravia.ui_kit.R.color.color_systemOrange
            )
            iconDrawable[Shortcut.DOWNLOADED] = createDrawable(
                R.drawable.vector_ic_downloaded,
                com.briravia.ui_kit.R.color.color_systemGreen
            )
            iconDrawable[Shortcut.LIKED] = createDrawable(
                R.drawable.vector_ic_liked,
                com.briravia.ui_kit.R.color.color_systemBlue
            )
            iconDrawable[Shortcut.DISLIKED] = createDrawable(
                R.drawable.vector_ic_disliked,
                com.briravia.ui_kit.R.color.color_systemRed
            )
            iconDrawable[Shortcut.FINISHED] = createDrawable(
                R.drawable.vector_ic_finished,
                com.briravia.ui_kit.R.color.color_systemTeal
            )
        }

        /**
         * Wraps the vector icon in a CircleDrawable with a 28dp size argument and a background
         * colour. Returns null when the icon resource cannot be loaded, and that null is stored in
         * the map.
         */
        private fun createDrawable(@DrawableRes icon: Int, @ColorRes background: Int): Drawable? {
            val context = itemView.context
            val drawable = ContextCompat.getDrawable(context, icon) ?: return null
            val border = MiscUtils.dpToPx(context, 28f)
            val color = ContextCompat.getColor(context, background)
            return CircleDrawable(drawable, border, color)
        }

        fun bindData(item: LibraryShortcut, isVisible: Boolean, isLastItem: Boolean) {
            val context = itemView.context
            val dragState = dragState
            // While a drag is active, the divider is hidden and the background changes so the
            // lifted row stands out.
            if (dragState.isActive) {
                divider.visibility = View.INVISIBLE
                container.setBackgroundResource(com.briravia.ui_kit.R.color.color_background_1)
                iconAction.isEnabled = false
            } else {
                divider.visibility = View.VISIBLE
                container.setBackgroundResource(com.briravia.ui_kit.R.color.color_background)
                iconAction.isEnabled = true
            }
            imgIcon.setImageDrawable(iconDrawable[item.shortcut])
            imgReorder.visibility = if (isVisible) View.VISIBLE else View.GONE
            // Overrides both branches above: the button is enabled only for removable shortcuts
            // and never during a drag.
            iconAction.isEnabled = item.canRemove && !dragState.isActive
            // For a shown row the button removes it, and for a hidden row it adds it. A
            // non-removable row gets no icon at all.
            if (item.canRemove) {
                val icon = if (isVisible) {
                    R.drawable.vector_ic_remove
                } else {
                    R.drawable.vector_ic_add
                }
                ContextCompat.getDrawable(context, icon)?.also {
                    iconAction.setIcon(it)
                }
            } else {
                iconAction.setIcon(null)
            }
            // A shortcut not listed here keeps whatever title the recycled view last showed.
            when (item.shortcut) {
                Shortcut.SUBSCRIBED -> {
                    tvTitle.setText(R.string.subscribed)
                }

                Shortcut.FINISHED -> {
                    tvTitle.setText(R.string.finished)
                }

                Shortcut.DISLIKED -> {
                    tvTitle.setText(R.string.disliked)
                }

                Shortcut.LIKED -> {
                    tvTitle.setText(R.string.liked)
                }

                Shortcut.DOWNLOADED -> {
                    tvTitle.setText(R.string.downloaded)
                }

                Shortcut.READ_LATER -> {
                    tvTitle.setText(R.string.read_later)
                }

                else -> {
                }
            }
            // The changed params are assigned back to the view so that the new margin takes
            // effect.
            val layoutParams = divider.layoutParams
            (layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin = if (isLastItem) 0 else itemDividerPadding
            divider.layoutParams = layoutParams
        }
    }

    /**
     * Flat display list in the layout order described above. Its order is the user's chosen order.
     */
    private val itemData: ArrayList<DisplayItem> = arrayListOf()

    /**
     * Shortcuts currently in the upper section. The list order lives in itemData, so this set is
     * used only for membership tests.
     */
    private val visibleShortcuts: LinkedHashSet<Shortcut> = linkedSetOf()

    /**
     * Walks itemData in display order and skips non-shortcut rows. It returns every shortcut, plus
     * the subset that is shown, both in on-screen order.
     */
    fun visibleShortcuts(): Pair<List<Shortcut>, List<Shortcut>> {
        val all: ArrayList<Shortcut> = arrayListOf()
        val visible: ArrayList<Shortcut> = arrayListOf()
        itemData.forEach {
            val libraryShortcut = it.data as? LibraryShortcut
            val shortcut = libraryShortcut?.shortcut
            if (shortcut != null) {
                all.add(shortcut)
                if (visibleShortcuts.contains(shortcut)) visible.add(shortcut)
            }
        }
        return Pair(all, visible)
    }

    /**
     * Rebuilds both itemData and visibleShortcuts from scratch and redraws everything.
     */
    fun submitList(visibleLibraryShortcuts: List<LibraryShortcut>, allLibraryShortcuts: List<LibraryShortcut>) {
        itemData.clear()
        visibleShortcuts.clear()

        // The description and title rows use string resource ids as their ids, while shortcut rows
        // use the enum ordinal.
        itemData.add(DisplayItem(R.string.edit_shortcut_description, ITEM_VIEW_TYPE_SUB_TEXT, Unit))
        visibleLibraryShortcuts.forEach {
            itemData.add(DisplayItem(id = it.shortcut.ordinal, type = ITEM_VIEW_TYPE_ITEM, data = it))
        }
        itemData.add(DisplayItem(R.string.more_shortcut, ITEM_VIEW_TYPE_SECTION_TITLE, Unit))
        // The list minus operator drops every entry equal to one in the visible list. The rest, in
        // their original order, form the lower section.
        val ammend = allLibraryShortcuts - visibleLibraryShortcuts
        ammend.forEach {
            itemData.add(DisplayItem(id = it.shortcut.ordinal, type = ITEM_VIEW_TYPE_ITEM, data = it))
        }

        visibleShortcuts.addAll(visibleLibraryShortcuts.map { it.shortcut })

        notifyDataSetChanged()
    }

    /**
     * Only shortcut rows get the custom ViewHolder. The two header types are plain holders whose
     * inflated layouts need no binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_SUB_TEXT -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_edit_shortcut_subtext,
                    parent,
                    false
                )
            ) {
            }

            ITEM_VIEW_TYPE_SECTION_TITLE -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_edit_shortcut_section_title,
                    parent,
                    false
                )
            ) {
            }

            else -> ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_edit_shortcut,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = itemData.size

    override fun getItemId(position: Int): Long = itemData[position].id.toLong()

    override fun getItemViewType(position: Int): Int = itemData[position].type

    /**
     * Header rows need no binding. Shortcut rows get their state plus a click handler that moves
     * the row to the other section.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = itemData[position]
            val data = item.data as LibraryShortcut
            val isVisible = visibleShortcuts.contains(data.shortcut)
            // A row is last when no shortcut row follows it before the next header or the list
            // end. That row draws its divider flush left.
            val isLastItem = findLastSectionItem(position) == position
            holder.bindData(data, isVisible, isLastItem)
            holder.iconAction.setOnSingleClickListener {
                // The position is looked up again at click time because drags and earlier moves
                // may have shifted the row since it was bound.
                val fromPosition = itemData.indexOfFirst { it == item }
                val removed = itemData.removeAt(fromPosition)
                notifyItemRemoved(fromPosition)
                // Found after the removal, so it is the title's current index.
                val remainSectionPos = itemData.indexOfFirst { it.type == ITEM_VIEW_TYPE_SECTION_TITLE }
                // Example for hiding: with [desc, A, B, title, C], clicking B removes it, title
                // sits at 2, B goes to 3 to give [desc, A, title, B, C], and A at 1 is redrawn as
                // the new last row.
                if (isVisible) {
                    visibleShortcuts.remove(data.shortcut)
                    itemData.add(remainSectionPos + 1, removed)
                    notifyItemInserted(remainSectionPos + 1)
                    notifyItemChanged(remainSectionPos - 1)
                } else {
                    visibleShortcuts.add(data.shortcut)
                    itemData.add(remainSectionPos, removed)
                    notifyItemInserted(remainSectionPos)
                    notifyItemChanged(remainSectionPos - 1)
                    // The final row is redrawn too, since it may now be the last shortcut of the
                    // lower section.
                    notifyItemChanged(itemData.size - 1)
                }
            }
        }
    }

    /**
     * Limits a drag to the contiguous shortcut rows around position. With [desc, A, B, title, C],
     * dragging A gives the range 1 to 2, so nothing crosses a header.
     */
    override fun onGetItemDraggableRange(holder: RecyclerView.ViewHolder, position: Int): ItemDraggableRange {
        val firstSectionPosition = findFirstSectionItem(position)
        val lastSectionPosition = findLastSectionItem(position)
        return ItemDraggableRange(firstSectionPosition, lastSectionPosition)
    }

    /**
     * Steps back while the previous row is a shortcut, stopping at index 0 or just after a header.
     */
    private fun findFirstSectionItem(startPosition: Int): Int {
        var currentPos = startPosition
        while (currentPos > 0) {
            if (itemData[currentPos - 1].type != ITEM_VIEW_TYPE_ITEM) {
                break
            }
            currentPos--
        }
        return currentPos
    }

    /**
     * Steps forward while the next row is a shortcut, stopping at the last index or just before a
     * header.
     */
    private fun findLastSectionItem(startPosition: Int): Int {
        var currentPos = startPosition
        while (currentPos < itemCount - 1) {
            if (itemData[currentPos + 1].type != ITEM_VIEW_TYPE_ITEM) {
                break
            }
            currentPos++
        }
        return currentPos
    }

    /**
     * A drag starts only from a shortcut row, and only when the touch point lands on its reorder
     * handle.
     */
    override fun onCheckCanStartDrag(holder: RecyclerView.ViewHolder, position: Int, x: Int, y: Int): Boolean {
        if (holder.itemViewType != ITEM_VIEW_TYPE_ITEM) return false
        if (holder is ViewHolder) {
            return ViewUtils.hitTest(holder.imgReorder, x, y)
        }
        return false
    }

    /**
     * Rebinds every row so that bindData sees the active drag state and restyles the rows.
     */
    override fun onItemDragStarted(position: Int) {
        notifyDataSetChanged()
    }

    /**
     * Moves the row within itemData only. Because the draggable range keeps the row in its own
     * section, visibleShortcuts does not need to change.
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return
        val fromItem = itemData[fromPosition]
        itemData.removeAt(fromPosition)
        itemData.add(toPosition, fromItem)
    }

    /**
     * Rebinds every row to clear the drag styling and to recompute which rows are last in their
     * sections.
     */
    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        notifyDataSetChanged()
    }

    /**
     * Drops are always accepted. The draggable range alone keeps rows inside their section.
     */
    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }
}
