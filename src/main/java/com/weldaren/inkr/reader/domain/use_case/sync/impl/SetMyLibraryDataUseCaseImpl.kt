/*
 * Builds the signed-in user's library sync record and stores it through the sync repository under
 * the user's id. The full shortcut list and the visible shortcuts are each read once, and their
 * result decides which entries are enabled. A missing user, id or either read returns false before
 * any write.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.sync.MyLibraryData
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.firstOrNull

class SetMyLibraryDataUseCaseImpl constructor(
    private val getUserUseCase: GetUserUseCase,
    private val libraryShortcutRepository: LibraryShortcutRepository,
    private val myLibraryDataSyncRepository: MyLibraryDataSyncRepository
) : SetMyLibraryDataUseCase {

    override suspend fun execute(): Boolean {
        // Only the first emission of the user flow is used, and an empty flow yields null.
        val user = getUserUseCase.execute().firstOrNull() ?: return false
        val userId = user.id ?: return false
        // Missing data means the read failed, so nothing is written.
        val shortcuts = libraryShortcutRepository
            .shortcuts()
            .firstSuccessOrError()
            .data
            ?: return false
        val visibleShortcuts = libraryShortcutRepository
            .visibleShortcuts()
            .firstSuccessOrError()
            .data
            ?: return false

        // Each shortcut maps to whether it is visible; for example, shortcuts [a, b] with visible
        // [b] give enable {a=false, b=true}.
        val libraryData = MyLibraryData(
            enable = shortcuts.associateWith(visibleShortcuts::contains),
            list = shortcuts
        )
        return myLibraryDataSyncRepository.set(userId, libraryData)
    }
}
