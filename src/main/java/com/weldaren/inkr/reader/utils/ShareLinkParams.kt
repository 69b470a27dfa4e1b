package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import java.io.Serializable

/**
 * What a title listing screen needs to build its share link: a catalog section type, or a PMS oid
 * with its listing type, or a Contentful entry id.
 */
data class ShareLinkParams(
    val sectionItemType: SectionItemType? = null,
    val oid: String? = null,
    val entryId: String? = null,
    val type: TitleListingType? = null,
) : Serializable
