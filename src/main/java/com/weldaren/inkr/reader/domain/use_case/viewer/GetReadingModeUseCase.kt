/*
 * Declares a per-title reading mode lookup, delivered as a flow that may emit null.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import kotlinx.coroutines.flow.Flow

interface GetReadingModeUseCase {

    fun execute(titleId: String): Flow<DomainReadingMode?>
}
