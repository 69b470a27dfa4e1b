/*
 * Appends DOWNLOADED to the end of the visible shortcut list when it is missing, then calls the
 * repository's preventShowDownloadShortcutAfterDownload and SetMyLibraryDataUseCase, in that
 * order.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.use_case.sync.SetMyLibraryDataUseCase
import kotlinx.coroutines.flow.firstOrNull

class ShowDownloadShortcutUseCaseImpl(
    private val libraryShortcutRepository: LibraryShortcutRepository,
    private val setMyLibraryDataUseCase: SetMyLibraryDataUseCase
) : ShowDownloadShortcutUseCase {
    override suspend fun execute() {
        // If the flow emits nothing or data is null, the call ends with nothing saved.
        val currentVisibleShortcuts = libraryShortcutRepository.visibleShortcuts().firstOrNull()?.data ?: return
        // When DOWNLOADED is already present, the early return also skips the two follow-up calls.
        if (currentVisibleShortcuts.contains(Shortcut.DOWNLOADED)){
            return
        }
        val newVisibleShortcuts = arrayListOf<Shortcut>().apply {
            addAll(currentVisibleShortcuts)
            add(Shortcut.DOWNLOADED)
        }
        libraryShortcutRepository.saveVisibleShortcuts(newVisibleShortcuts)
        libraryShortcutRepository.preventShowDownloadShortcutAfterDownload()
        setMyLibraryDataUseCase.execute()
    }
}
