/*
 * Holds only the oid of a recently searched title, and its mapping returns null for any title and
 * thumbnail, so it never yields a LibraryDataModel.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel

data class SyncedRecentSearchedTitle(
    override val oid: String
) : LibrarySyncedModel {

    override fun mapToDataModel(ikTitle: IKTitle, ikThumbnailImage: IKImage?): LibraryDataModel? {
        return null
    }
}
