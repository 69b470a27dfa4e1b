/*
 * Declares a stream of results, each holding a FWAConfigWrapper that may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetFWAConfigUseCase {
  fun execute(): Flow<DomainResult<FWAConfigWrapper?>>
}
