/*
 * Extracts the success payload from a related-titles result, returning whatever successData()
 * gives as a nullable list of related titles.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKRelatedTitle

private class RelatedTitlesSuccessData: (ICDResult<List<IKRelatedTitle>, ICDError>) -> List<IKRelatedTitle>? {
    override fun invoke(
        it: ICDResult<List<IKRelatedTitle>, ICDError>
    ): List<IKRelatedTitle>? {
        return it.successData()
    }
}
