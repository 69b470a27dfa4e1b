/*
 * Suspending operation returning a Boolean, with a type parameter bounded by Title.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

import com.weldaren.inkr.reader.domain.entities.title.Title

interface SyncMergeUseCase<TitleModel : Title> {
    suspend fun execute(): Boolean
}
