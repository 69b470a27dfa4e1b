/*
 * Declares a suspending use case that takes a list of title ids and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.sneak_peek

interface SneakPeekUnSubscribeUseCase {
    suspend fun execute(
        titleIds: List<String>
    )
}
