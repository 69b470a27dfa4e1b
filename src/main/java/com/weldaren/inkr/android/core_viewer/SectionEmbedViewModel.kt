/*
 * Keeps one section's ordered ItemEmbedViewModel list, changed through internal methods that lock
 * a shared object, while data reads the same list.
 */
package com.weldaren.inkr.android.core_viewer

import java.util.UUID

open class SectionEmbedViewModel(
    val id: String = UUID.randomUUID().toString(),
    itemEmbedViewModels: List<ItemEmbedViewModel>
) {
    private val lock = Any()
    private val internalData = arrayListOf<ItemEmbedViewModel>().apply { addAll(itemEmbedViewModels) }
    /**
     * Same backing list, not a copy, so readers see later changes.
     */
    val data: List<ItemEmbedViewModel> = internalData

    internal fun addItem(newItem: ItemEmbedViewModel, index: Int = internalData.size) {
        // A position above the size reaches ArrayList, which throws.
        if (index < 0) return
        synchronized(lock) { internalData.add(index, newItem) }
    }

    internal fun addItems(newItems: List<ItemEmbedViewModel>, index: Int = internalData.size) {
        if (index < 0) return
        synchronized(lock) { internalData.addAll(index, newItems) }
    }

    internal fun removeItem(removePage: ItemEmbedViewModel) {
        synchronized(lock) {
            // indexOf matches by equality, so only the first equal entry is removed.
            val index = internalData.indexOf(removePage)
            if (index < 0) return
            internalData.removeAt(index)
        }
    }

    internal fun removeItems(removePages: List<ItemEmbedViewModel>) {
        if (removePages.isEmpty()) return
        // Only the first item is checked; if present, removeAll drops every equal element.
        val index = internalData.indexOf(removePages[0])
        if (index < 0) return
        synchronized(lock) { internalData.removeAll(removePages) }
    }

    internal fun updateItem(refreshItem: ItemEmbedViewModel, index: Int) {
        synchronized(lock) {
            // For example, index 3 on a three-item list is ignored.
            if (index < 0 || index >= internalData.size) return
            internalData[index] = refreshItem
        }
    }
}
