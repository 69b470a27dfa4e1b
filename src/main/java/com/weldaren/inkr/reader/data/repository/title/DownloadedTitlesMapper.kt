/*
 * Turns stored downloaded-title rows into library titles, keeping each title id and its modifiedAt
 * time as the date.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

internal class DownloadedTitlesMapper {

    operator fun invoke(titles: List<DownloadedTitleEntity>): List<BasicLibraryTitle> {
        // Output keeps input order and size; an empty list maps to an empty list.
        return titles.map { entity ->
            BasicLibraryTitle(
                id = entity.titleId, date = entity.modifiedAt
            )
        }
    }
}
