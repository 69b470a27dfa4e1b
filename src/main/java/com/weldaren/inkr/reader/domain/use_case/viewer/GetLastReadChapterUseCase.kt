/*
 * Declares a lookup of a title's recently read record as a flow that may emit null.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import kotlinx.coroutines.flow.Flow

interface GetLastReadChapterUseCase {

    fun execute(titleId: String): Flow<LibrarySyncedRecentlyReadTitle?>
}
