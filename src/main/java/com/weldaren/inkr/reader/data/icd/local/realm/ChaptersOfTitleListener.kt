/*
 * Turns a list of chapter ids into a live chapter query: non-empty ids start an observation whose
 * registration id goes back to the caller, and chapter lists then reach onDataChange as successes.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter

internal class ChaptersOfTitleListener(
    private val onDataChange: (dataResult: ICDResult<List<IKChapter>, LocalStoreError>) -> Unit,
    private val store: RealmStore,
    private val onReceiveListenerId: (String) -> Unit
) : (List<String>?) -> Unit {

    override fun invoke(chapterIds: List<String>?) {
        if (!chapterIds.isNullOrEmpty()) {
            val listener = store.chapterRealmStore.observeObjects(
                chapterIds,
                ChapterListQueryListener(onDataChange = onDataChange)
            )
            val listenerId = store.saveListeners(listener)
            onReceiveListenerId.invoke(listenerId)
        } else {
            // Null or empty ids give an empty success at once and register no listener.
            onDataChange.invoke(ICDResult.Success(emptyList()))
        }
    }

}
