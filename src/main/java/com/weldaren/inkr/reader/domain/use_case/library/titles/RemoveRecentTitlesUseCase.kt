/*
 * Contract for removing recently read titles: it takes the removal values, the matching synced
 * title models, and a flag that says whether reading progress is also cleared.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle

interface RemoveRecentTitlesUseCase {

    suspend fun execute(
        requestValues: List<LibraryRemovalValue<GeneralRemovalParam>>,
        titles: List<LibrarySyncedRecentlyReadTitle>,
        clearReadingProgress: Boolean
    )
}
