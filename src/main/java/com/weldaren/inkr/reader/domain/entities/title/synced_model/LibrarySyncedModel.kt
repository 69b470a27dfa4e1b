/*
 * Shared contract for synced library records: each exposes an oid and joins a fetched IKTitle and
 * an optional thumbnail into a library entry, or returns null.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel

interface LibrarySyncedModel {
    val oid: String
    fun mapToDataModel(
        ikTitle: IKTitle,
        ikThumbnailImage: IKImage?
    ): LibraryDataModel?
}
