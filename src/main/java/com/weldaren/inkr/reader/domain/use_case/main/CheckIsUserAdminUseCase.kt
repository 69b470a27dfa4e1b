/*
 * Declares an operation that exposes an admin flag as a Boolean flow.
 */
package com.weldaren.inkr.reader.domain.use_case.main

import kotlinx.coroutines.flow.Flow

interface CheckIsUserAdminUseCase {
    fun execute() : Flow<Boolean>
}
