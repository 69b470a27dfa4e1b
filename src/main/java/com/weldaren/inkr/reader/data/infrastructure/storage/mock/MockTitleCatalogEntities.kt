/*
 * Defines seven TitleCatalogEntity values with ids 1 to 7, each holding two to four of the title
 * keys W.LTR, W.RTL, P.LTR and P.RTL; only id 7 holds all four.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.mock

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleCatalogEntity

internal val titleCategoryEntities = listOf<TitleCatalogEntity>(
    TitleCatalogEntity(1, listOf("W.LTR", "W.RTL")),
    TitleCatalogEntity(2, listOf("P.LTR", "P.RTL")),
    TitleCatalogEntity(3, listOf("P.LTR", "W.RTL")),
    TitleCatalogEntity(4, listOf("W.LTR", "P.RTL")),
    TitleCatalogEntity(5, listOf("W.LTR", "W.RTL", "P.LTR")),
    TitleCatalogEntity(6, listOf("W.LTR", "W.RTL", "P.RTL")),
    TitleCatalogEntity(7, listOf("W.LTR", "W.RTL", "P.LTR", "P.RTL")),
)
