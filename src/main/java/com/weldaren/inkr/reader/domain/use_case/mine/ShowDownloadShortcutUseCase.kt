/*
 * Contract for adding the DOWNLOADED shortcut to the visible shortcuts.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

interface ShowDownloadShortcutUseCase {
    suspend fun execute()
}
