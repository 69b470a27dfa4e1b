/*
 * Builds a suspending mapper that turns a title-list result into the titleCreators of the first
 * title, passing errors through.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

@Suppress("FunctionName")
internal fun creatorTitleMapper(): suspend (
    ICDResult<List<IKTitle>, ICDError>,
) -> ICDResult<List<IKTitleCreator>?, ICDError> {
    return { result ->
        when (result) {
            is ICDResult.Success -> {
                // An empty title list, or a first title whose titleCreators is null, gives
                // Success(null) rather than an error.
                val data = result.data.firstOrNull()?.titleCreators
                ICDResult.Success(data)
            }
            is ICDResult.Error -> ICDResult.Error(result.exception)
        }
    }
}
