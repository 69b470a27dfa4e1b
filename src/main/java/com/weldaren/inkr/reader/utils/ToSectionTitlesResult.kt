/*
 * Turns a titles result into section titles, building each from one title plus the full image and
 * genre lists, keeping title order.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal fun ICDResult<List<IKTitle>, ICDError>.toSectionTitles(
    genres: List<IKGenre>,
    images: List<IKImage>,
): ICDResult.Success<List<SectionTitle>> {
    // The receiver must be a Success; an Error here makes this cast throw ClassCastException.
    val data = (this as ICDResult.Success).data.map {
        SectionTitle.fromIKDataToSectionTitle(
            it,
            images,
            genres,
        )
    }
    return ICDResult.Success(data)
}
