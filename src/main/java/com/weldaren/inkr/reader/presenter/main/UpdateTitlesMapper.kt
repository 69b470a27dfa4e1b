/*
 * Turns a domain result of synced titles into their oids in the same order. When the result
 * carries no data, the mapper returns null rather than an empty list.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult

private object UpdateTitlesMapper : (DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>) -> List<String>? {
    override fun invoke(it: DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>): List<String>? =
        it.data?.map { titleWithUpdatedChapters -> titleWithUpdatedChapters.oid }
}
