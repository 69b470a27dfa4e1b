/*
 * Maps the repository's stream of visible shortcuts into LibraryShortcut entries that mark which
 * ones the user may remove; a null data payload passes through as null.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.LibraryShortcut
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetVisibleShortcutUseCaseImpl(
    private val libraryShortcutRepository: LibraryShortcutRepository
) : GetVisibleShortcutUseCase {
    override fun execute(): Flow<List<LibraryShortcut>?> {
        return libraryShortcutRepository.visibleShortcuts().map {
            // READ_LATER and SUBSCRIBED get canRemove false, while every other shortcut,
            // DOWNLOADED included, is removable; list order is kept.
            it.data?.map { shortcut ->
                LibraryShortcut(
                    shortcut = shortcut,
                    canRemove = shortcut != Shortcut.READ_LATER && shortcut != Shortcut.SUBSCRIBED
                )
            }
        }
    }
}
