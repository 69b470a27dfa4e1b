/*
 * Holds the edit screen's chapter selection as a list of ids and emits a refresh event after each
 * change so the fragment redraws its cells. Subclasses supply chapters. Every change publishes a
 * new list rather than mutating the old one.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList

abstract class BaseEditChapterViewModel() : ViewModel() {

    abstract val chapters: LiveData<DataResult<ChapterList>>

    private val _selectedTitleId = MutableLiveData<List<String>>()
    val selectedTitleId: LiveData<List<String>> = _selectedTitleId
    
    private val _refreshViewEvent = MutableLiveData<Event<Unit>>()
    val refreshViewEvent: LiveData<Event<Unit>> = _refreshViewEvent
    var isSelectAll = false

    fun titles() = chapters.value?.data

    /**
     * Duplicate ids return early, so the list never holds an id twice and no refresh fires.
     */
    fun select(titleId: String) {
        val newList = mutableListOf<String>()
        val value = _selectedTitleId.value
        if (value.isNullOrEmpty().not()) {
            newList.addAll(value!!)
        }
        if (newList.contains(titleId)) {
            // already selected
            return
        }
        newList.add(titleId)
        _selectedTitleId.value = newList
        _refreshViewEvent.value = Event(Unit)
    }

    fun unselect(titleId: String) {
        // Requires the selection to already hold a value, since !! throws on null. Ids not in the
        // list return without a refresh.
        val newList = _selectedTitleId.value!!.toMutableList()
        if (newList.contains(titleId).not()) {
            return
        }
        newList.remove(titleId)
        _selectedTitleId.value = newList
        _refreshViewEvent.value = Event(Unit)
    }

    /**
     * Returns early when the counts already match, for example 5 of 5. An empty or missing chapter
     * list keeps the old selection but still fires a refresh.
     */
    fun selectAll() {
        val size = _selectedTitleId.value?.size
        val itemSize = chapters.value?.data?.chapters?.size
        if (size == itemSize) {
            return
        }
        val newList = chapters.value?.data?.chapters?.map { it.id }
        if (newList.isNullOrEmpty().not()) {
            _selectedTitleId.value = newList!!
        }
        _refreshViewEvent.value = Event(Unit)
    }

    fun deselectAll() {
        val value = _selectedTitleId.value
        val isNullOrEmpty = value.isNullOrEmpty()
        if (isNullOrEmpty) {
            return
        }
        _selectedTitleId.value = mutableListOf()
        _refreshViewEvent.value = Event(Unit)
    }

    fun resetSelectedId() {
        // Posts rather than sets, so callers may be off the main thread; no refresh event fires.
        _selectedTitleId.postValue(emptyList())
    }
}
