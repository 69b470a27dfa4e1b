/*
 * Supplies an empty, read-only list of EssentialTitleEntity values.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.mock

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity

internal val catalogTitleEntities = emptyList<EssentialTitleEntity>()
