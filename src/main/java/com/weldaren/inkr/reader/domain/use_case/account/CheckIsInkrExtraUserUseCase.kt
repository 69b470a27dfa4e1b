/*
 * Declares one non-suspending operation that returns a Flow of Boolean values.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import kotlinx.coroutines.flow.Flow

interface CheckIsInkrExtraUserUseCase {
    fun execute(): Flow<Boolean>
}
