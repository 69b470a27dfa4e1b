/*
 * Turns stored liked-title rows into library titles, keeping each row's title id and its addedAt
 * time as the date.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

internal class LikedTitlesMapper {

    operator fun invoke(titles: List<LikedTitleEntity>): List<BasicLibraryTitle> {
        // One output per row, in the same order; an empty list gives an empty list.
        return titles.map { subTitle ->
            BasicLibraryTitle(
                id = subTitle.titleId, date = subTitle.addedAt
            )
        }
    }
}
