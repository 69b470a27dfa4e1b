/*
 * Generic contract for removing a batch of library titles, typed by the removal parameter, with no
 * result returned.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue

interface RemoveTitlesUseCase<RemovalValue : LibraryRemovalParam> {

    suspend fun execute(requestValues: List<LibraryRemovalValue<RemovalValue>>)
}
