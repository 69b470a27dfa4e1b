/*
 * Resolves a title's thumbnail URL into an image by asking the store's imageStorage for a one-item
 * list; GetThumbnailOfTitleResultCallback then delivers the match.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.IKImage

internal class GetThumbnailOfTitleCallback(private val onReceiveTitleThumbnail: (ICDResult<IKImage?, LocalStoreError>) -> Unit, private val store: RealmStore) :
    (String?) -> Unit {
    override fun invoke(thumbnailUrl: String?) {
        // Null and empty URLs skip the lookup.
        if(!thumbnailUrl.isNullOrEmpty()) {
            store.imageStorage.getObjects(
                listOf(thumbnailUrl),
                GetThumbnailOfTitleResultCallback(onReceiveTitleThumbnail)
            )
        } else {
            // A missing URL gives success with null, not an error.
            onReceiveTitleThumbnail.invoke(ICDResult.Success(null))
        }
    }
}
