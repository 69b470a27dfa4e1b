/*
 * Contract for a flow of ICDResult values for one title, each holding a chapter list paired with a
 * map from string keys to ChapterLockedStatus, or an ICDError.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface GetRemoteChapterListUseCase {

    fun execute(
        titleId: String,
        observePaymentInfo: Boolean = true
    ): Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>
}
