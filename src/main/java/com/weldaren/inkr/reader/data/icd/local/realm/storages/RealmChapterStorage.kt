/*
 * Defines the chapter storage contract for IKChapter by combining base storage with name lookup,
 * storing alongside ChapterRequestField lists, and query-string reads. It adds one
 * chapter-specific operation that reports through an ICDResult callback.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.storages

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

interface RealmChapterStorage :
    ICDLocalBaseObjectsStorage<IKChapter>,
    ICDLocalObjectsRequestFieldBasedSetting<IKChapter, ChapterRequestField>,
    ICDLocalObjectsQueryBasedGetting<IKChapter> {
    fun clearPurchasedStatus(onFinish: (ICDResult<Unit, LocalStoreError>) -> Unit)
}
