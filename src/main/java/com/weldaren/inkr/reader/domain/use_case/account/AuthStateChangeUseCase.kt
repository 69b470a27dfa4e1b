/*
 * Declares one operation that returns a Flow of nullable User values.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.Flow

interface AuthStateChangeUseCase {
    fun execute(): Flow<User?>
}
