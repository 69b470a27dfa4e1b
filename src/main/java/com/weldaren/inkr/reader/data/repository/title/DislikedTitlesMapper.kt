/*
 * Turns stored disliked-title rows into library titles, keeping each row's title id and its
 * addedAt time as the date.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

internal class DislikedTitlesMapper {

    operator fun invoke(titles: List<DislikedTitleEntity>): List<BasicLibraryTitle> {
        // One output per row, in the same order; an empty list gives an empty list.
        return titles.map { entity ->
            BasicLibraryTitle(
                id = entity.titleId, date = entity.addedAt
            )
        }
    }
}
