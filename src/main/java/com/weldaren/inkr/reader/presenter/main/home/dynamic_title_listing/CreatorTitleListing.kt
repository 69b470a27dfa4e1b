/*
 * Turns a creator lookup result into a normal title listing built from the first creator's title
 * ids.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

inline fun ICDResult<List<IKCreator>, ICDError>.toCreatorTitleListing(): StoreTitleListingType.Normal {
    val list = successData()
    // A failed result, an empty list or a creator without titles gives an empty id list.
    val titleIds = list?.firstOrNull()?.titles?.map {
        it.oid
    } ?: emptyList()
    return StoreTitleListingType.Normal(titleIds, true)
}
