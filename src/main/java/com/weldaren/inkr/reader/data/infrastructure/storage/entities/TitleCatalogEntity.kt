/*
 * Groups a list of title ids under one numeric catalog id.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

data class TitleCatalogEntity(
    val id: Int,
    val titleIds: List<String>
)
