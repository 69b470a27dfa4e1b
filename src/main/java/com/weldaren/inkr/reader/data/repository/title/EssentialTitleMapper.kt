package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithEssentialInfo
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle

internal class EssentialTitleMapper {

    /**
     * A row missing an essential field throws, which the caller reports as a failed result.
     */
    fun mapTo(from: TitleWithEssentialInfo): EssentialTitle {
        return requireNotNull(from.map(EssentialTitle::class.java)) { "Title ${from.id} lacks essential fields" }
    }
}
