/*
 * Ends the chapter lookup that GetChaptersOfTitleCallback starts: the chapters returned by the
 * chapter store go to the original listener, unchanged, inside a success result.
 */
package com.weldaren.inkr.reader.data.icd.local.realm

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.local.models.LocalStoreError
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter

internal class GetChaptersOfTitleResultCallback(private val onReceiveTitleChapters: (ICDResult<List<IKChapter>, LocalStoreError>) -> Unit) :
    (List<IKChapter>) -> Unit {
    override fun invoke(titleChapters: List<IKChapter>) {
        onReceiveTitleChapters.invoke(ICDResult.Success(titleChapters))
    }
}
