/*
 * Contract for a flow of DomainResult values carrying a title's perks data, which may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetIEPerksDataUseCase {

    fun execute(titleId: String): Flow<DomainResult<IEPerksData?>>
}
