/*
 * Pairs a title with its relationship; either may be null.
 */
package com.weldaren.inkr.reader.domain.entities.title

data class RelatedTitle(
    val title: EssentialTitle?,
    val relationship: TitleRelationship?
)
