/*
 * Declares local storage of sneak peek subscriptions as title id to Long pairs, observed as a Flow
 * of the whole map.
 */
package com.weldaren.inkr.reader.domain.repository.sneak_peek

import kotlinx.coroutines.flow.Flow

interface LocalSneakPeekRepository {

    suspend fun add(data: Pair<String, Long>)

    suspend fun remove(titleIds: List<String>)

    fun subscribedSneakPeeks(): Flow<Map<String, Long>>

}
