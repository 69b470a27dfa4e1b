/*
 * Extracts each synced title's oid from a domain result, giving a nullable list of title ids.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class IkTitlesIdsMapper {
    suspend operator fun invoke(result: DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>?>): List<String>? {
        // Null data gives null rather than an empty list, and the order and duplicates of the
        // titles are kept.
        return result.data?.map { it.oid }
    }
}
