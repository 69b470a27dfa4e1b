/*
 * Converts subscribed-title storage rows into library titles, pairing each row's title id with its
 * added-at value.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle

class SubscribedToBasicLibraryTitles {

    /**
     * The output keeps the input order, and an empty list gives an empty list.
     */
    suspend operator fun invoke(titles: List<SubscribedTitleEntity>): List<BasicLibraryTitle> {
        return titles.map { title ->
            BasicLibraryTitle(
                title.titleId,
                title.addedAt
            )
        }
    }
}
