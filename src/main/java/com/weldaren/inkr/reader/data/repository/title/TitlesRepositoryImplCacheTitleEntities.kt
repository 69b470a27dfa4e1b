/*
 * Defines a reusable function that converts an essential title into its storage entity.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle

/**
 * The entity class token tells the generic mapper which target type to produce.
 */
internal val titleEntitiesMapper = { input: EssentialTitle ->
    input.mapper(
        EssentialTitleEntity::class.java
    )
}
