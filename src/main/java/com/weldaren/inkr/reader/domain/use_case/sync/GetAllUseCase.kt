package com.weldaren.inkr.reader.domain.use_case.sync

interface GetAllUseCase {
    /**
     * Starts syncing every library list; false cancels a running sync.
     */
    fun execute(isSync: Boolean = true)
}
