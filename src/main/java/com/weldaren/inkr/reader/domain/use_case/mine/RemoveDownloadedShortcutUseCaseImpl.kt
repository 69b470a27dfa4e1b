/*
 * Strips DOWNLOADED from both the visible and the full shortcut lists, reading each list from the
 * first emission of its flow.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import kotlinx.coroutines.flow.firstOrNull

class RemoveDownloadedShortcutUseCaseImpl(private val libraryShortcutRepository: LibraryShortcutRepository) :
    RemoveDownloadedShortcutUseCase {
    override suspend fun execute() {
        // Skipped when the flow emits nothing, data is null, or DOWNLOADED is absent.
        libraryShortcutRepository.visibleShortcuts().firstOrNull()?.data?.let { shortcuts ->
            if (shortcuts.contains(Shortcut.DOWNLOADED)) {
                val libraryVisibleMenus = shortcuts.filter { value ->
                    value != Shortcut.DOWNLOADED
                }
                // If DOWNLOADED was the only visible shortcut, nothing is saved, so the visible
                // list keeps it.
                if (libraryVisibleMenus.isNotEmpty()) {
                    libraryShortcutRepository.saveVisibleShortcuts(libraryVisibleMenus)
                }
            }
        }

        // Runs whether or not the visible step changed anything, and the full list is saved even
        // when filtering leaves it empty.
        libraryShortcutRepository.shortcuts().firstOrNull()?.data?.let {
            val allLibraryMenuShortcuts = it
            val newAllLibraryVisibleMenus = allLibraryMenuShortcuts.filter { value ->
                value != Shortcut.DOWNLOADED
            }
            libraryShortcutRepository.saveAllShortcuts(newAllLibraryVisibleMenus)
        }

    }
}
