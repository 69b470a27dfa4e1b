package com.weldaren.inkr.reader.data.infrastructure.storage.mock

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity

/**
 * Related with [titleKeyGenreCrossRefEntities]
 */
internal val genreEntities = emptyList<GenreEntity>()
