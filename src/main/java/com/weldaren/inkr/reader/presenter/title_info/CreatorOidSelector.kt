/*
 * Builds a function that maps a creator-list result to the oid of each creator, keeping their
 * order.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

@Suppress("FunctionName")
internal fun creatorOidSelector(): (ICDResult<List<IKTitleCreator>, ICDError>) -> List<String>? {
    // Because of the safe call, no mapping runs when successData() gives null, and the function
    // then returns null.
    return { result ->
        result.successData()?.map { it.oid }
    }
}
