/*
 * Converts stored title rows with updated chapters into domain models and always returns them as a
 * success.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithUpdateChapters
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun syncedUpdatedTitles(data: List<TitleWithUpdateChapters>): DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>> {
    val titles = ArrayList<LibrarySyncedTitleWithUpdatedChapters>()
    data.forEach { item ->
        val title = item.map(LibrarySyncedTitleWithUpdatedChapters::class.java) ?: return@forEach
        titles.add(title)
    }
    return DomainResult.success(titles)
}
