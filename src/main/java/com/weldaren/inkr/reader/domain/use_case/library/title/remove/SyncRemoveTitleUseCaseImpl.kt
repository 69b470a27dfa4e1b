/*
 * Removes a title from the local library and, when it is present, also starts its removal from app
 * sync. The repository is asked about existence first, and only an existing title goes on to the
 * background sync delete and the local delete. The local delete's result is the return value. The
 * class is open, and the subscribed-title variant wraps its execute.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title.remove

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteTitleFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class SyncRemoveTitleUseCaseImpl<SyncedTitleModel : LibrarySyncedModel, RemovalParam : LibraryRemovalParam>(
    private val libraryRepository: LibraryTitlesRepository<SyncedTitleModel, *, RemovalParam, *>,
    private val deleteTitleFromAppSyncUseCase: DeleteTitleFromAppSyncUseCase<RemovalParam, GeneralSyncRemovalParam>
) : RemoveTitleUseCase<RemovalParam> {
    override suspend fun execute(titleId: String, param: RemovalParam): Boolean {
        // Only data equal to true counts as present; null or false data makes the method return
        // true without deleting anything or starting sync.
        val isExisted = libraryRepository.isExisted(titleId).firstSuccessOrError().data == true
        if (!isExisted) {
            return true
        }
        // Sync removal runs in the background; the local delete does not wait for it.
        GlobalScope.launch(Dispatchers.IO) {
            deleteTitleFromAppSyncUseCase.execute(titleId, param, GeneralSyncRemovalParam)
        }
        // The sync coroutine has already been launched, so its outcome never affects this return
        // value, which comes from the local delete alone.
        return libraryRepository.delete(titleId, param)
    }
}
