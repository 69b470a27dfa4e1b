/*
 * Keeps two shortcut lists, all shortcuts and the visible ones, each read as a DomainResult Flow
 * and saved by its own suspending call.
 */
package com.weldaren.inkr.reader.domain.repository.library

import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface LibraryShortcutRepository {
    fun shortcuts(): Flow<DomainResult<List<Shortcut>>>
    fun visibleShortcuts(): Flow<DomainResult<List<Shortcut>>>

    /**
     * This pair is the only synchronous part of the contract and returns a plain Boolean rather
     * than a Flow.
     */
    fun preventShowDownloadShortcutAfterDownload()
    fun shouldShowDownloadShortcutAfterDownload(): Boolean

    @Throws(Throwable::class)
    suspend fun saveAllShortcuts(shortcuts: List<Shortcut>)
    @Throws(Throwable::class)
    suspend fun saveVisibleShortcuts(visibleShortcuts: List<Shortcut>)

}
