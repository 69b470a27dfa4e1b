/*
 * Declares a use case that turns a list of sneak peeks into a Flow of DomainResult-wrapped
 * SneakPeekTitle lists, given an integer artwork size.
 */
package com.weldaren.inkr.reader.domain.use_case.sneak_peek

import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeekTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface SneakPeeksToTitlesUseCase {
    fun execute(
        sneakPeeks: List<SneakPeek>,
        artworkSize: Int
    ): Flow<DomainResult<List<SneakPeekTitle>>>
}
