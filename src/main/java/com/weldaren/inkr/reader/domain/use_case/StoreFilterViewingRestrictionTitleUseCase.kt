/*
 * Declares two operations that each take a list of titles and return a flow of DomainResult
 * wrapping a list of the same type.
 */
package com.weldaren.inkr.reader.domain.use_case

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.StoreViewingRestrictionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface StoreFilterViewingRestrictionTitleUseCase {

    @Deprecated("")
    fun <T : StoreViewingRestrictionTitle> execute(titles: List<T>): Flow<DomainResult<List<T>>>

    /**
     * Unlike the deprecated execute, this takes and returns IKTitle models rather than a
     * StoreViewingRestrictionTitle subtype.
     */
    fun executeNew(ikTitles: List<IKTitle>): Flow<DomainResult<List<IKTitle>>>

}
