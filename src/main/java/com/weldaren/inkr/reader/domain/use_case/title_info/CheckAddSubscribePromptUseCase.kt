/*
 * Declares a deprecated use case that emits booleans for a title id.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import kotlinx.coroutines.flow.Flow

@Deprecated("This use-case is not used anymore")
interface CheckAddSubscribePromptUseCase {

    fun execute(titleId: String): Flow<Boolean>
}
