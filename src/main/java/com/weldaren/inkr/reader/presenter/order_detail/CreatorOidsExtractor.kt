/*
 * Maps a title-creator result to the oids of its creators.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

internal object CreatorOidsExtractor : (ICDResult<List<IKTitleCreator>?, ICDError>) -> List<String>? {
    override fun invoke(it: ICDResult<List<IKTitleCreator>?, ICDError>): List<String>? {
        // When successData() gives null the result is null; otherwise each creator adds its oid,
        // in list order.
        return it.successData()?.map { creator -> creator.oid }
    }
}
