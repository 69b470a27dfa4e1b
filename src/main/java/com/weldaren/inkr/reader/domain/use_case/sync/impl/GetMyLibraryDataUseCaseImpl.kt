/*
 * Pulls the user's library layout from the cloud and writes it to local shortcut storage. execute
 * needs a current user, then reads the cloud record, creating it first if none exists. It stores
 * the full shortcut list and the visible subset, and returns true only after both saves.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetAllShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.RecordNotFoundException

import kotlinx.coroutines.flow.firstOrNull

class GetMyLibraryDataUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val myLibraryDataSyncRepository: MyLibraryDataSyncRepository,
    private val libraryShortcutRepository: LibraryShortcutRepository,
    private val getAllShortcutUseCase: GetAllShortcutUseCase,
    private val setMyLibraryDataUseCase: SetMyLibraryDataUseCase
) : GetMyLibraryDataUseCase {

    override suspend fun execute(): Boolean {
        // Only the first value of the user flow is read; if there is no user or ID, nothing is
        // saved and false is returned.
        val userId = getUserUseCase.execute().firstOrNull()?.id ?: return false
        var netResult = myLibraryDataSyncRepository.get(userId)
        // The trailing elvis makes every path that produces null data return false, including a
        // second read that still has no data.
        val netData = when (netResult.status) {
            DomainResult.Status.SUCCESS -> netResult.data
            DomainResult.Status.ERROR -> {
                if (netResult.error is RecordNotFoundException) {
                    // User don't have his data in the cloud
                    // We must initialize it
                    setMyLibraryDataUseCase.execute()
                    // This second read happens once; a further failure is not retried.
                    netResult = myLibraryDataSyncRepository.get(userId)
                    netResult.data
                } else {
                    null
                }
            }
            else -> null
        } ?: return false
        val allShortcuts = getAllShortcutUseCase.execute().firstOrNull()
            .let { libraryShortcuts ->
                val shortcuts = mutableListOf<Shortcut>()
                // Cloud order comes first; local shortcuts the cloud list lacks are added after it
                // in local order, with no duplicates.
                shortcuts.addAll(netData.list) // keep list syncing with cloud
                if (!libraryShortcuts.isNullOrEmpty()) {
                    libraryShortcuts.forEach {
                        if (!shortcuts.contains(it.shortcut)) {
                            shortcuts.add(it.shortcut) // make sure shortcuts contain new shortcuts
                        }
                    }
                }
                // DOWNLOADED is always in the saved list, added last if neither source had it.
                if (!shortcuts.contains(Shortcut.DOWNLOADED)) {
                    shortcuts.add(Shortcut.DOWNLOADED)
                }
                shortcuts
            }
        libraryShortcutRepository.saveAllShortcuts(allShortcuts)
        // Visibility comes only from the cloud list: with list [A, B, C] and enable {A: true, B:
        // false}, only A is visible; C, with no entry, and any shortcut added locally stay hidden.
        val visibleShortcuts = netData.list.filter { shortcut ->
            netData.enable
                .filter { it.value }
                .map { it.key }
                .contains(shortcut)
        }
        libraryShortcutRepository.saveVisibleShortcuts(visibleShortcuts)
        return true
    }
}
