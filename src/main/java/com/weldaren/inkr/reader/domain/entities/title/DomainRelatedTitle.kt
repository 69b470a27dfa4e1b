/*
 * Pairs an optional title with an optional relationship; either may be null.
 */
package com.weldaren.inkr.reader.domain.entities.title

data class DomainRelatedTitle(
    val title: DomainTitle?,
    val relationship: TitleRelationship?
)
