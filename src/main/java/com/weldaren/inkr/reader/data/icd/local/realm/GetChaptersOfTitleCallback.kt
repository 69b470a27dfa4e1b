/*
 * Takes a title's chapter ids, fetches those chapters through the store's chapterRealmStore, and
 * lets GetChaptersOfTitleResultCallback pass them on to the original listener.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter

internal class GetChaptersOfTitleCallback(private val onReceiveTitleChapters: (ICDResult<List<IKChapter>, LocalStoreError>) -> Unit, private val store: RealmStore) :
    (List<String>?) -> Unit {
    override fun invoke(chapterIds: List<String>?) {
        // Null and empty id lists both skip the store lookup.
        if(!chapterIds.isNullOrEmpty()) {
            store.chapterRealmStore.getObjects(
                chapterIds,
                GetChaptersOfTitleResultCallback(onReceiveTitleChapters)
            )
        } else {
            // A title without chapter ids gets success with an empty list, not an error.
            onReceiveTitleChapters.invoke(ICDResult.Success(emptyList()))
        }
    }
}
