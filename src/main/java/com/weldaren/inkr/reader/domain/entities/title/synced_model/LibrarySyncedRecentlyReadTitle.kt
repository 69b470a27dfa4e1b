/*
 * Holds a synced recently-read entry: the title oid, when it was last read, a chapter id, an
 * overall progress that defaults to 0, and per-chapter progress keyed by string that defaults to
 * empty.
 */
package com.weldaren.inkr.reader.domain.entities.title.synced_model

import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import java.util.Date

data class LibrarySyncedRecentlyReadTitle(override val oid: String,
                                          val lastReadDate: Date,
                                          val chapterId: String,
                                          val progress: Float = 0f,
                                          val chapterProgresses: Map<String, Float> = mapOf(),
): LibrarySyncedModel{
    /**
     * Returns null for every input, and neither the IKTitle nor the thumbnail is read.
     */
    override fun mapToDataModel(ikTitle: IKTitle, ikThumbnailImage: IKImage?): LibraryDataModel? {
        return null
    }
}
