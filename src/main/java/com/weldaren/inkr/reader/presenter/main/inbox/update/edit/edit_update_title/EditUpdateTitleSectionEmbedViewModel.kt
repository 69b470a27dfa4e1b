/*
 * Defines what an edit-mode section view model must provide. It exposes the selected title ids as
 * observable data and answers queries about them. It changes the selection, removes the selected
 * titles, and emits one-shot refresh and removal-count events.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title

import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class EditUpdateTitleSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope
) : BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope, true) {

    abstract val selectedIds: LiveData<List<String>>

    abstract fun isSelectedAll(): Boolean

    abstract fun isSelected(id: String): Boolean

    abstract fun select(id: String, check: Boolean)

    abstract fun selectAll()

    abstract fun deSelectAll()

    abstract fun removeSelectedTitles()

    abstract val refresh: LiveData<Event<Unit>>

    /**
     * The Int payload is the count that the view forwards to onRemoveSuccess.
     */
    abstract val removeSuccessEvent: LiveData<Event<Int>>
}
