/*
 * Reduces a title lookup result to the related titles of its first title, and keeps errors as
 * errors.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKRelatedTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

private class FirstTitleRelatedTitlesMapper: suspend (ICDResult<List<IKTitle>, ICDError>) -> ICDResult<List<IKRelatedTitle>?, ICDError> {
    override suspend fun invoke(
        result: ICDResult<List<IKTitle>, ICDError>
    ): ICDResult<List<IKRelatedTitle>?, ICDError> {
        // An Error is rebuilt because its success type differs. An empty title list, or a first
        // title with no related titles, yields Success(null).
        return when(result) {
            is ICDResult.Error -> ICDResult.Error(result.exception)
            is ICDResult.Success -> ICDResult.Success(
                result.data.firstOrNull()?.relatedTitles
            )
        }
    }
}
