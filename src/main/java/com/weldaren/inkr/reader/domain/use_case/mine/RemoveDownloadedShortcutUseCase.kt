/*
 * Contract for dropping the DOWNLOADED shortcut from stored shortcut lists.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

interface RemoveDownloadedShortcutUseCase {
    suspend fun execute()
}
