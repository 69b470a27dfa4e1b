/*
 * Contract for streaming the user's library shortcuts.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.LibraryShortcut

import kotlinx.coroutines.flow.Flow

interface GetAllShortcutUseCase {

    fun execute(): Flow<List<LibraryShortcut>?>
}
