/*
 * Declares one operation returning a Boolean Flow that callers collect for updates.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import kotlinx.coroutines.flow.Flow

interface CheckIsVerifiedEmailUseCase {
    fun execute(): Flow<Boolean>
}
