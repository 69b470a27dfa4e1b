/*
 * Reduces a title lookup result to the creator list of its first title and passes errors through.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

internal fun transformIkCreatorResult(
    result: ICDResult<List<IKTitle>, ICDError>
): ICDResult<List<IKTitleCreator>?, ICDError> {
    return when (result) {
        is ICDResult.Success -> {
            // An empty title list gives Success(null) rather than an error, and any titles after
            // the first are ignored.
            val title = result.data.firstOrNull()
            ICDResult.Success(title?.titleCreators)
        }

        is ICDResult.Error -> {
            ICDResult.Error(result.exception)
        }
    }
}
