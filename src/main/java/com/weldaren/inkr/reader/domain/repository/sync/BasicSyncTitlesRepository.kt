/*
 * Declares caching of sync titles and a lookup that takes a list of title ids and returns a list
 * of ids.
 */
package com.weldaren.inkr.reader.domain.repository.sync

import com.weldaren.inkr.reader.domain.entities.title.SyncTitle

interface BasicSyncTitlesRepository {

    @Throws(Throwable::class)
    suspend fun cache(titles: List<SyncTitle>)

    suspend fun getTitleIds(ids: List<String>): List<String>

}
