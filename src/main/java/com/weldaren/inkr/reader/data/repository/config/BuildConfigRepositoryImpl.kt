/*
 * Supplies fixed build values: sync limits of 25 for mutations and 500 for queries, and an
 * environment that always reports as live.
 */
package com.weldaren.inkr.reader.data.repository.config

import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository

class BuildConfigRepositoryImpl : BuildConfigRepository {
    override val syncMutationLimit: Int get() {
        return 25
    }

    override val syncQueryLimit: Int get() {
        return 500
    }

    override fun isLiveEnvironment(): Boolean {
        return true
    }
}
