/*
 * Declares how collection data becomes a section item and how heading strings are generated; each
 * generator takes optional text and a section type and may return null.
 */
package com.weldaren.inkr.reader.domain.repository.section_data

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

interface ContentSectionRepository {
    fun createContentSection(collectionSection: CollectionSection): SectionItem

    /**
     * Both parameters default to null, so it can be called with no arguments.
     */
    fun generateHeading(heading: String? = null, type: SectionItemType? = null): String?

    fun generateSubheading(heading: String? = null, subHeading: String? = null, type: SectionItemType? = null): String?

    fun generateStoreHeading(type: SectionItemType, heading: String? = null): String?
}
