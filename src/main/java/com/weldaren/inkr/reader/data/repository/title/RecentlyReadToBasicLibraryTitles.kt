/*
 * Converts recently-read storage rows into library titles, pairing each row's title id with its
 * last-read value.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

class RecentlyReadToBasicLibraryTitles {

    /**
     * The output keeps the input order, and an empty list gives an empty list.
     */
    suspend operator fun invoke(titles: List<RecentlyReadTitleEntity>): List<BasicLibraryTitle> {
        return titles.map { title ->
            BasicLibraryTitle(
                title.titleId,
                title.lastRead
            )
        }
    }
}
