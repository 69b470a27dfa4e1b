/*
 * Declares a suspending use case that takes a single SneakPeek and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.sneak_peek

import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek

interface SneakPeekNotifyMeUseCase {
    suspend fun execute(
        sneakPeek: SneakPeek
    )
}
