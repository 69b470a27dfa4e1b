/*
 * Ends the thumbnail lookup by reporting the first image found, or null when the list is empty, as
 * a success; any extra images are ignored.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.IKImage

internal class GetThumbnailOfTitleResultCallback(private val onReceiveTitleThumbnail: (ICDResult<IKImage?, LocalStoreError>) -> Unit) :
    (List<IKImage>) -> Unit {
    override fun invoke(images: List<IKImage>) {
        onReceiveTitleThumbnail.invoke(ICDResult.Success(images.firstOrNull()))
    }
}
