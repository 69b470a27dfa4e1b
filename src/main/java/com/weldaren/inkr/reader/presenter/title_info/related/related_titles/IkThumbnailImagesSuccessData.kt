/*
 * Wraps successData in a function object, so a thumbnail result can be passed wherever a
 * result-to-list function is expected.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

internal object IkThumbnailImagesSuccessData : (ICDResult<List<String>, ICDError>) -> List<String>? {
    override fun invoke(it: ICDResult<List<String>, ICDError>): List<String>? {
        return it.successData()
    }
}
