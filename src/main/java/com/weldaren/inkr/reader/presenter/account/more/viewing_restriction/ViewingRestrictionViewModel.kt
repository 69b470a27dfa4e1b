/*
 * Holds the user's four content-restriction switches (horror, BL, GL, explicit) for a settings
 * screen and saves them once when the view model is cleared. The stored value flows from the get
 * use case through distinctUntilChanged into viewingRestriction, whose onEach records the first
 * value and keeps a working copy. Toggles edit that working copy and push it back into
 * viewingRestriction, and data rebuilds the four rows from each value through switchMap. onCleared
 * writes the working copy only when it differs from the first value received.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.SetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ViewingRestrictionViewModel @Inject constructor(
    private val setViewingRestrictionDataUseCase: SetViewingRestrictionDataUseCase,
    getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase
) : ViewModel() {

    /**
     * Built on viewModelScope, so collecting the stored value stops with the view model;
     * distinctUntilChanged drops repeated equal values before they reach onEach.
     */
    private val viewingRestriction: LiveData<ViewingRestriction> = getViewingRestrictionDataUseCase.execute()
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .onEach {
            // The first received value is kept to detect changes when the screen is closed
            if (curViewingRestriction == null)
                initialRestriction = it

            // Each value from the source replaces the working copy, so a pending toggle is
            // overwritten if a new, different stored value arrives before the screen closes.
            curViewingRestriction = it
        }
        .asLiveData(viewModelScope)

    private var initialRestriction: ViewingRestriction? = null
    /**
     * Null until the first value arrives; if the source never emits, it stays null and onCleared
     * saves nothing.
     */
    private var curViewingRestriction: ViewingRestriction? = null

    /**
     * Edits are saved at onCleared, and the shown rows follow them, so a recreated screen shows
     * the edits. Before the first value arrives, curViewingRestriction is null, so the toggle is
     * dropped.
     */
    fun setViewingRestrictionData(viewType: ViewingRestrictionItem.ViewType, isChecked: Boolean) {
        // Each branch changes one flag through copy and keeps the other three; for example,
        // turning BL off on a value with all four true leaves horror, GL and explicit true.
        when (viewType) {
            ViewingRestrictionItem.ViewType.HORROR ->
                curViewingRestriction = curViewingRestriction?.copy(isHorrorAllowed = isChecked)
            ViewingRestrictionItem.ViewType.BL ->
                curViewingRestriction = curViewingRestriction?.copy(isBLAllowed = isChecked)
            ViewingRestrictionItem.ViewType.GL ->
                curViewingRestriction = curViewingRestriction?.copy(isGLAllowed = isChecked)
            ViewingRestrictionItem.ViewType.EXPLICIT ->
                curViewingRestriction = curViewingRestriction?.copy(isExplicitContentAllowed = isChecked)
        }
        curViewingRestriction?.let { (viewingRestriction as MutableLiveData<ViewingRestriction>).value = it }
    }

    /**
     * switchMap rebuilds the row list for each new value, whether it came from the use case or
     * from a toggle.
     */
    val data: LiveData<List<ViewingRestrictionItem>> = viewingRestriction.switchMap {
        liveData {
            // Rows are always in horror, BL, GL, explicit order; each pairs an icon, a title, a
            // description, the current flag and its view type.
            val data = listOf(
                ViewingRestrictionItem(
                    R.drawable.vector_ic_horror_30x30,
                    R.string.common_horror_content,
                    R.string.horror_viewing_restriction,
                    it.isHorrorAllowed,
                    ViewingRestrictionItem.ViewType.HORROR
                ),
                ViewingRestrictionItem(
                    R.drawable.vector_ic_boy_love_30x30,
                    R.string.common_bl_content,
                    R.string.bl_viewing_restriction,
                    it.isBLAllowed,
                    ViewingRestrictionItem.ViewType.BL
                ),
                ViewingRestrictionItem(
                    R.drawable.vector_ic_girl_love_30x30,
                    R.string.common_gl_content,
                    R.string.gl_viewing_restriction,
                    it.isGLAllowed,
                    ViewingRestrictionItem.ViewType.GL
                ),
                ViewingRestrictionItem(
                    R.drawable.vector_ic_explicit_30x30,
                    R.string.common_explicit_content,
                    R.string.explicit_viewing_restriction,
                    it.isExplicitContentAllowed,
                    ViewingRestrictionItem.ViewType.EXPLICIT
                ),
            )
            emit(data)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // NonCancellable lets the save finish although the view model scope is already cancelled
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            curViewingRestriction?.let {
                // Data-class equality compares all flags, so switching a toggle on and back off
                // leaves the copy equal to initialRestriction and skips the write.
                if (it != initialRestriction)
                    setViewingRestrictionDataUseCase.execute(it)
            }
        }
    }
}
