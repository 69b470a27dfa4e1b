/*
 * Contract for a source that emits chapters as a flow of ICDResult values, typed by an IKChapter
 * list and an ICDError.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import kotlinx.coroutines.flow.Flow

interface ChapterFlowProvider {

    fun produceChapterFlow(): Flow<ICDResult<List<IKChapter>, ICDError>>
}
