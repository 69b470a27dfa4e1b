/*
 * Declares one non-suspending operation returning a Flow of nullable User values.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import com.weldaren.inkr.reader.domain.entities.account.User
import kotlinx.coroutines.flow.Flow

interface GetUserUseCase {
    fun execute(): Flow<User?>
}
