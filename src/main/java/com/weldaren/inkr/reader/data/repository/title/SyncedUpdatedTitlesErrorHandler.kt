/*
 * Wraps a throwable as an error result typed for a list of synced titles with updated chapters.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun syncedUpdatedTitlesError(throwable: Throwable): DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>> {
    return DomainResult.error(throwable)
}
