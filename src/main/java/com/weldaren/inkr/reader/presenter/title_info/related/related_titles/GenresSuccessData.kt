/*
 * Pulls the success payload out of a mapped related-titles result, returning whatever
 * successData() gives as a nullable list of pairs.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

private class GenresSuccessData: (ICDResult<List<Pair<IKTitle, String?>>, ICDError>) -> List<Pair<IKTitle, String?>>? {
    override fun invoke(
        it: ICDResult<List<Pair<IKTitle, String?>>, ICDError>
    ): List<Pair<IKTitle, String?>>? {
        return it.successData()
    }
}
