/*
 * Turns stored read-later rows into library titles, keeping each row's title id and its addedAt
 * time as the date.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

internal class ReadLaterTitlesMapper {

    operator fun invoke(titles: List<ReadLaterTitleEntity>): List<BasicLibraryTitle> {
        // One output per row, in the same order; an empty list gives an empty list.
        return titles.map { subTitle ->
            BasicLibraryTitle(
                id = subTitle.titleId, date = subTitle.addedAt
            )
        }
    }
}
