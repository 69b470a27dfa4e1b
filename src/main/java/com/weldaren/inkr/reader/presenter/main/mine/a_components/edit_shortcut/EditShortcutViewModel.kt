/*
 * Exposes a user's visible and full shortcut lists to the UI and saves edited lists back. The data
 * stream merges two use-case flows on the IO dispatcher into LiveData tied to viewModelScope.
 * saveShortcuts writes both lists, then runs the library-data use case, then posts a success event
 * on the main thread.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.edit_shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.LibraryShortcut
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.use_case.mine.GetAllShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetVisibleShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SetMyLibraryDataUseCase
import com.weldaren.inkr.reader.utils.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditShortcutViewModel @Inject constructor(
    private val libraryShortcutRepository: LibraryShortcutRepository,
    private val setMyLibraryDataUseCase: SetMyLibraryDataUseCase,
    getAllShortcutUseCase: GetAllShortcutUseCase,
    getVisibleShortcutUseCase: GetVisibleShortcutUseCase
) : ViewModel() {

    private val _saveShortcutSuccessEvent = MutableLiveData<Event<Unit>>()
    val saveShortcutSuccessEvent: LiveData<Event<Unit>> = _saveShortcutSuccessEvent

    /**
     * combine waits until both flows have emitted once, then emits a new pair whenever either
     * changes; first is the visible list, second the full list.
     */
    val data: LiveData<Pair<List<LibraryShortcut>?, List<LibraryShortcut>?>> =
        getVisibleShortcutUseCase.execute()
            .combine(getAllShortcutUseCase.execute()) { visibleShortcuts, allShortcut ->
                Pair(visibleShortcuts, allShortcut)
            }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    fun saveShortcuts(shortcuts: List<Shortcut>, visibleShortcuts: List<Shortcut>) {
        viewModelScope.launch(Dispatchers.Main) {
            // The writes and the use case run in order off the main thread; the event below is set
            // only after all three finish, and not if one throws.
            withContext(Dispatchers.IO) {
                libraryShortcutRepository.saveVisibleShortcuts(visibleShortcuts)
                libraryShortcutRepository.saveAllShortcuts(shortcuts)

                setMyLibraryDataUseCase.execute()
            }

            // Setting value needs the main thread, which is why the coroutine is launched on
            // Dispatchers.Main.
            _saveShortcutSuccessEvent.value = Event(Unit)
        }
    }
}
