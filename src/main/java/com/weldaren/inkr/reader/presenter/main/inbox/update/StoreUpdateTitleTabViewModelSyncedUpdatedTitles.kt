/*
 * Selector that returns a result's data list as it is, so a result without data maps to null
 * rather than an empty list.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal val syncedUpdatedTitlesSelector: (DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>?>) ->
        List<LibrarySyncedTitleWithUpdatedChapters>? = { res -> res.data }
