/*
 * Converts a domain DetailTitle into its storage entity by passing it to the generic mapper with
 * the target entity class.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.DetailTitleEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle

fun detailTitleToEntity(detailTitle: DetailTitle): DetailTitleEntity? {
    return detailTitle.mapper(DetailTitleEntity::class.java)
}
