/*
 * Contract for a stream of library shortcuts to show; the emitted list may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.LibraryShortcut

import kotlinx.coroutines.flow.Flow

interface GetVisibleShortcutUseCase {
    fun execute(): Flow<List<LibraryShortcut>?>
}
