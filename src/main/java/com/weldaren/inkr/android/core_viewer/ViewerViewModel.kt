/*
 * Keeps an ordered list of sections, each holding item view models, and publishes it through data.
 * Every structural change is mirrored into stepTracker using flattened item positions. Those
 * positions come from findSectionIndex, which sums the item counts of the preceding sections, so
 * each helper reads a section's position from the current list before changing it. Item-level
 * helpers mutate the section in place and re-post the same list, while section-level helpers post
 * a new copy. Reading mode and direction come from abstract flows supplied by subclasses and are
 * copied into viewerInfo as they arrive, while render sizes are written directly by
 * setRenderConfig.
 */
package com.weldaren.inkr.android.core_viewer

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.StepTracker
import com.weldaren.inkr.android.core_viewer.utils.Event
import com.weldaren.inkr.android.core_viewer.utils.asLiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/**
 * Viewer Info
 * Save viewer info like : reading mode...
 *
 * Individual property
 * [readingMode]
 *
 */
abstract class ViewerViewModel(application: Application) : AndroidViewModel(application) {

    /*
    Viewer info
     */
    open val viewerInfo: ViewerInfo = ViewerInfo()

    /*
    Track viewer steps
     */
    internal val stepTracker = StepTracker()

    /*
    Viewer data list
     */
    private val _data = MutableLiveData<List<SectionEmbedViewModel>>()
    /**
     * data is the read-only view. Every write goes through _data in the helpers below, which
     * assign value and so must run on the main thread.
     */
    val data: LiveData<List<SectionEmbedViewModel>> = _data

    /*
    Jump manual event
     */
    private val _jumpEvent = MutableLiveData<Event<JumpEventWrapper>>()
    internal val jumpEvent: LiveData<Event<JumpEventWrapper>> = _jumpEvent

    /**
     * Observe Reading Mode
     *
     * Each distinct loaded reading mode is also stored in [viewerInfo]
     */
    val readingMode: LiveData<ReadingMode> by lazy {
        // The flow is built and collected only when readingMode is first accessed. Repeated equal
        // modes are dropped, so viewerInfo is written only when the mode changes.
        loadReadingMode()
            .distinctUntilChanged()
            .onEach { viewerInfo.readingMode = it }
            .asLiveData(viewModelScope)
    }

    /**
     * Observe Reading Mode is support LTR
     */
    val readingLTR: LiveData<Boolean> by lazy {
        isReadingLTR()
            .distinctUntilChanged()
            .onEach { viewerInfo.isLTR = it }
            .asLiveData(viewModelScope)
    }

    /*
    Load current reading mode
     */
    protected abstract fun loadReadingMode(): Flow<ReadingMode>

    /*
    Load current reading LTR is true or false
     */
    protected abstract fun isReadingLTR(): Flow<Boolean>

    /**
     * Reset every item of the viewer
     */
    fun reset() {
        // Does nothing when no list has been posted. Otherwise it resets every item of every
        // section and leaves the list and stepTracker untouched.
        data.value?.let {
            for (section in it) {
                for (itemViewModel in section.data) {
                    itemViewModel.reset()
                }
            }
        }
    }

    /**
     * Notify render config changed
     */
    open fun setRenderConfig(readableWidth: Int, width: Int, height: Int, pageSpacing: Int) {
        // Only viewerInfo changes here and nothing is posted, so observers of data are not
        // notified of new sizes.
        viewerInfo.viewerWidth = width
        viewerInfo.viewerHeight = height
        viewerInfo.readableWidth = readableWidth
        viewerInfo.pageSpacing = pageSpacing
    }

    /*
    Helper
     */

    protected fun addSection(section: SectionEmbedViewModel, sectionIndex: Int = data.value?.size ?: 0) {
        // An index above the current section count makes the insertion below throw
        // IndexOutOfBoundsException.
        if (sectionIndex < 0) return
        val cachedSections = data.value?.toMutableList() ?: mutableListOf()
        cachedSections.add(sectionIndex, section)

        // The tracker start is the previous section's flattened start plus its size, read from the
        // still unchanged data. With sections of 3 and 4 items and sectionIndex 2, the new items
        // start at 3 + 4 = 7.
        if (sectionIndex == 0) {
            stepTracker.addItems(section.data, 0)
        } else {
            stepTracker.addItems(
                section.data,
                findSectionIndex(cachedSections[sectionIndex - 1]) + cachedSections[sectionIndex - 1].data.size
            )
        }

        _data.value = cachedSections
    }

    /**
     * Posts an empty list rather than null, so later helpers see zero sections.
     */
    protected fun removeAllSection() {
        stepTracker.clear()
        _data.value = emptyList()
    }

    protected fun removeSection(section: SectionEmbedViewModel) {
        val cachedSection = data.value ?: return
        // The flattened position is read before removal, while the section is still in the posted
        // list.
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        cachedSection.toMutableList().apply {
            remove(section)
            stepTracker.removeItems(
                section.data, sectionIndex
            )
            _data.value = this.toList()
        }
    }

    protected fun reloadAll(sections: List<SectionEmbedViewModel>) {
        // The incoming list is copied, so later changes the caller makes to it don't alter the
        // posted data.
        val listSection = sections.toMutableList()
        stepTracker.reloadAll()
        _data.value = listSection
    }

    fun removeSections(sections: List<SectionEmbedViewModel>) {
        val cachedSection = data.value?.toMutableList() ?: return
        // Sections are removed from the highest flattened position down, so each removal leaves
        // the positions of the sections still waiting unchanged. Sections that are not in the list
        // are skipped.
        sections.sortedByDescending { findSectionIndex(it) }.forEach {
            val sectionIndex = findSectionIndex(it)
            if (sectionIndex >= 0) {
                cachedSection.remove(it)
                stepTracker.removeItems(
                    it.data, sectionIndex
                )
            }
        }
        _data.value = cachedSection
    }

    protected fun replaceSection(oldSection: SectionEmbedViewModel, newSection: SectionEmbedViewModel) {
        val cachedSection = data.value?.toMutableList() ?: return
        val sectionIndex = findSectionIndex(oldSection)
        if (sectionIndex < 0) return
        // The slot is found by equality through indexOf, the same test findSectionIndex uses.
        cachedSection[cachedSection.indexOf(oldSection)] = newSection
        val oldSectionSize = oldSection.data.size

        // Positions shared by both sections are updated in place, then the surplus is removed or
        // added after them. Replacing a 5-item section at position 10 with a 3-item one updates 10
        // to 12 and removes old items 3 and 4 starting at 13.
        if (oldSectionSize > newSection.data.size) {
            for (i in newSection.data.indices) {
                stepTracker.updateItem(
                    newSection.data[i],
                    sectionIndex + i
                )
            }
            stepTracker.removeItems(
                oldSection.data.subList(
                    newSection.data.size,
                    oldSectionSize
                ),
                sectionIndex + newSection.data.size
            )
        } else {
            for (i in 0 until oldSectionSize) {
                stepTracker.updateItem(
                    newSection.data[i],
                    sectionIndex + i
                )
            }
            stepTracker.addItems(
                newSection.data.subList(
                    oldSectionSize,
                    newSection.data.size
                ),
                sectionIndex + oldSectionSize
            )
        }

        _data.value = cachedSection
    }

    protected fun addItem(
        section: SectionEmbedViewModel,
        itemEmbedViewModel: ItemEmbedViewModel,
        index: Int = section.data.size
    ) {
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        if (index < 0) return
        // The section is changed in place, so re-posting the same list below is what notifies
        // observers.
        section.addItem(itemEmbedViewModel, index)
        // The tracker position is the section start plus the index inside it. An item at index 1
        // of a second section that follows a 3-item section gets position 4.
        stepTracker.addItem(itemEmbedViewModel, sectionIndex + index)
        _data.value = data.value
    }

    protected fun addItems(
        section: SectionEmbedViewModel,
        itemEmbedViewModels: List<ItemEmbedViewModel>,
        index: Int = section.data.size
    ) {
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        if (index < 0) return
        section.addItems(itemEmbedViewModels, index)
        stepTracker.addItems(itemEmbedViewModels, sectionIndex + index)
        _data.value = data.value
    }

    protected fun removeItem(section: SectionEmbedViewModel, itemEmbedViewModel: ItemEmbedViewModel) {
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        val itemIndex = section.data.indexOf(itemEmbedViewModel)
        if (itemIndex < 0) return
        section.removeItem(itemEmbedViewModel)
        stepTracker.removeItem(itemEmbedViewModel, sectionIndex + itemIndex)
        _data.value = data.value
    }

    protected fun removeItems(section: SectionEmbedViewModel, itemEmbedViewModels: List<ItemEmbedViewModel>) {
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        // The section position of the first listed item, plus the section start, is passed to the
        // tracker as the start of the removed run. An empty list makes first() throw
        // NoSuchElementException.
        val itemIndex = section.data.indexOf(itemEmbedViewModels.first())
        if (itemIndex < 0) return
        section.removeItems(itemEmbedViewModels)
        stepTracker.removeItems(itemEmbedViewModels, sectionIndex + itemIndex)
        _data.value = data.value
    }

    protected fun updateItem(
        section: SectionEmbedViewModel,
        itemEmbedViewModel: ItemEmbedViewModel,
        index: Int
    ) {
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        if (index < 0) return
        section.updateItem(itemEmbedViewModel, index)
        stepTracker.updateItem(itemEmbedViewModel, sectionIndex + index)
        _data.value = data.value
    }

    /**
     * Re-applies the item already at that index to the section and tracker, so observers refresh
     * it without a new view model. An out-of-range index does nothing.
     */
    protected fun notifyItemChanged(section: SectionEmbedViewModel, index: Int) {
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        if (index < 0) return
        section.data.getOrNull(index)?.let {
            section.updateItem(it, index)
            stepTracker.updateItem(it, sectionIndex + index)
            _data.value = data.value
        }
    }

    /*
    Position of the section's first item in the flattened item list, or -1
     */
    protected fun findSectionIndex(section: SectionEmbedViewModel): Int {
        // Returns -1 both when no list is posted and when the section is absent. The return inside
        // the inline forEach leaves the whole function, so with sections of 3, 4 and 2 items the
        // third returns 7.
        val cachedSections = data.value ?: return -1
        var itemIndex = 0
        cachedSections.forEach { sectionEmbedViewModel ->
            if (sectionEmbedViewModel == section) return itemIndex
            itemIndex += sectionEmbedViewModel.data.size
        }
        return -1
    }

    protected fun jump(
        section: SectionEmbedViewModel,
        index: Int,
        smoothScroll: Boolean = false
    ) {
        val sectionIndex = findSectionIndex(section)
        if (sectionIndex < 0) return
        // realIndex is a flattened position: a section starting at 7 with index 2 asks the viewer
        // to jump to 9.
        val realIndex = sectionIndex + index
        _jumpEvent.value = Event(JumpEventWrapper(realIndex, smoothScroll))
    }

    protected fun numberOfSection(): Int {
        return data.value?.size ?: 0
    }

    protected fun getSection(index: Int): SectionEmbedViewModel? {
        return if (index >= 0 && index < numberOfSection()) {
            data.value?.get(index)
        } else null
    }

    protected fun allSection(): List<SectionEmbedViewModel> {
        // Yields an empty list both when nothing is posted and when the posted list is empty.
        return data.value?.takeIf { it.isNotEmpty() } ?: emptyList()
    }

    fun sectionContainItemViewModel(itemEmbedViewModel: ItemEmbedViewModel): SectionEmbedViewModel? {
        // Returns the first section holding an item equal to the given one, or null.
        return allSection().firstOrNull {
            it.data.firstOrNull { viewModel -> viewModel == itemEmbedViewModel } != null
        }
    }
}
