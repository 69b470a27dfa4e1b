package com.weldaren.inkr.reader.data.repository.config

import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository

/**
 * Fixed values: every build reports the live environment and identical sync limits.
 */
class BuildConfigRepositoryImpl : BuildConfigRepository {
    override fun getSyncMutationLimit(): Int {
        return 25
    }

    override fun getSyncQueryLimit(): Int {
        return 500
    }

    override fun isLiveEnvironment(): Boolean {
        return true
    }
}
