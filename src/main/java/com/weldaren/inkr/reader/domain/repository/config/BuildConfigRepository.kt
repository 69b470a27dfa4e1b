/*
 * Exposes the live-environment check and two Int sync limits, one for queries and one for
 * mutations.
 */
package com.weldaren.inkr.reader.domain.repository.config

interface BuildConfigRepository {
    fun isLiveEnvironment(): Boolean

    val syncQueryLimit: Int

    val syncMutationLimit: Int
}
