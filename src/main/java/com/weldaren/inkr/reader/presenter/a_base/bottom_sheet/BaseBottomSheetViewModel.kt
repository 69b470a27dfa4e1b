/*
 * Holds the state behind a contextual bottom sheet: the option list a subclass supplies as a Flow,
 * the last settled sheet state, the chosen option and a result message. Subclasses post the result
 * through setDoneMessage, and the activity observes items and doneMessage.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.utils.asLiveData

import kotlinx.coroutines.flow.Flow

abstract class BaseBottomSheetViewModel : ViewModel() {

    val state = MutableLiveData<Int>()

    /**
     * Lazy so createItems runs on first access, after the subclass has finished initialising,
     * rather than during the base constructor.
     */
    val items by lazy { createItems().asLiveData(viewModelScope) }

    private val _selectedOption = MutableLiveData<ContextualOption>()
    val selectedOption: LiveData<ContextualOption> = _selectedOption

    protected val _doneMessage = MutableLiveData<Pair<Int, String>>()
    val doneMessage: LiveData<Pair<Int, String>> = _doneMessage

    var titleName: String? = null // Optional

    var closeByInteraction = true

    var systemUiVisibility = 0

    protected fun setDoneMessage(res: Int, extraKey: String = "CONTEXTUAL_SNACK_BAR_RESULT") {
        _doneMessage.value = Pair(res, extraKey)
    }

    abstract fun createItems(): Flow<List<ContextualOption>>

    fun saveSelectedOption(option: ContextualOption) {
        _selectedOption.value = option
    }
}
