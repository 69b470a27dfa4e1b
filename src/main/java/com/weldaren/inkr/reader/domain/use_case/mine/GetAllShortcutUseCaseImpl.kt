/*
 * Wraps each shortcut from the repository stream in a LibraryShortcut. READ_LATER and SUBSCRIBED
 * are marked as not removable, and every other shortcut as removable.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.LibraryShortcut
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAllShortcutUseCaseImpl(
    private val libraryShortcutRepository: LibraryShortcutRepository,
) : GetAllShortcutUseCase {

    override fun execute(): Flow<List<LibraryShortcut>?> {
        return libraryShortcutRepository.shortcuts()
            .map { result ->
                result.data?.map { shortcut ->
                    LibraryShortcut(
                        shortcut = shortcut,
                        canRemove = shortcut != Shortcut.READ_LATER && shortcut != Shortcut.SUBSCRIBED
                    )
                }
            }
    }
}
