/*
 * Declares a use case whose execute returns a flow of DomainResult<Unit> values.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface TrackSubscribeTitlesUseCase {
    fun execute(): Flow<DomainResult<Unit>>
}
