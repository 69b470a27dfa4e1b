/*
 * Maps stored essential-info rows to EssentialTitle. It returns null for a null list and drops any
 * row that maps to null.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithEssentialInfo
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle

internal fun mapEssentialTitles(list: List<TitleWithEssentialInfo>?) = list?.mapNotNull {
    it.map(EssentialTitle::class.java)
}
