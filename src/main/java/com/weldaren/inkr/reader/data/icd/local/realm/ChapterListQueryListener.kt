/*
 * Adapts a plain chapter-list callback to the result-typed one: each chapter list it receives is
 * passed on wrapped as a success, never as an error.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter

internal class ChapterListQueryListener(
    private val onDataChange: (dataResult: ICDResult<List<IKChapter>, LocalStoreError>) -> Unit
) : (List<IKChapter>) -> Unit {

    override fun invoke(it: List<IKChapter>) {
        onDataChange(ICDResult.Success(it))
    }
}
