/*
 * Converts a related-titles result into a result of thumbnail strings. A success stays a success,
 * and an error stays an error with the same exception.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

internal fun mapThumbnailImages(
    result: ICDResult<List<Pair<IKTitle, String>>, ICDError>
): ICDResult<List<String>, ICDError> {
    return when (result) {
        is ICDResult.Success -> {
            val data = result.data
            // Titles with a null thumbnail are dropped, and null data gives an empty list.
            val list = data?.mapNotNull {
                val (titleObject, _) = it
                titleObject.thumbnailImage
            }
            ICDResult.Success(list ?: listOf())
        }
        is ICDResult.Error -> {
            ICDResult.Error(result.exception)
        }
    }
}
