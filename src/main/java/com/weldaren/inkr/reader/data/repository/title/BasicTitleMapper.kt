package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle

internal class BasicTitleMapper {

    /**
     * A row missing a basic field throws, which the caller reports as a failed result.
     */
    fun mapTo(from: TitleWithKeyGenres): BasicTitle {
        return requireNotNull(from.basicTitle()) { "Title ${from.title.id} lacks basic fields" }
    }
}
