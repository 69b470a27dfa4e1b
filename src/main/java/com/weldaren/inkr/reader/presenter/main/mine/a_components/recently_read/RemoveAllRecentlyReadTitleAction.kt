/*
 * Removes all the given recently-read titles by passing removal values built from their ids, along
 * with the synced records and the clearProgress flag, to the view model's removal use case.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import kotlinx.coroutines.CoroutineScope

internal class RemoveAllRecentlyReadTitleAction(
    private val model: RecentlyReadTitlesViewModel,
    private val titles: List<RecentlyReadTitle>,
    private val syncedTitleModels: List<LibrarySyncedRecentlyReadTitle>,
    private val clearProgress: Boolean
) {

    suspend fun invoke(scope: CoroutineScope) {
        // One removal value is built per title, in order, from its id and the shared
        // GeneralRemovalParam.
        val paramMap = titles.map { LibraryRemovalValue<GeneralRemovalParam>(it.id, GeneralRemovalParam) }
        // The synced records and clearProgress are passed through unchanged. Any failure from the
        // use case reaches the caller.
        model.removeRecentTitlesUseCase.execute(paramMap, syncedTitleModels, clearProgress)
    }

}
