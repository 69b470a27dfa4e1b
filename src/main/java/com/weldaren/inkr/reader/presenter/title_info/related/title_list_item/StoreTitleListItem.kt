/*
 * Holds one title row in a related-titles list: its identity, display fields, reader counts and
 * access and monetization settings. Because the five overridden properties satisfy
 * StoreTitleAccess, an item can go anywhere that contract is read.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.title_list_item

import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship

/**
 * Being a data class, equality, hashing and copy cover every constructor field. Nine fields have
 * no default and must always be supplied: id, thumbnail, monetizationModel, pageReadCount,
 * numOfChapters and four of the access overrides. isExplicit defaults to false, but it is
 * nullable, so null remains a possible value.
 */
data class StoreTitleListItem(
    val id: String,
    val name: String? = null,
    val thumbnail: LoadableImage,
    val monetizationModel: MonetizationModel?,
    val ieSaving: Int? = null,
    val isExplicit: Boolean? = false,
    val audience: String? = null,
    val read: Long? = null,
    val pageReadCount: Long?,
    val liked: Long? = null,
    val contextBadges: List<ContextBadge>? = null,
    val keyGenres: List<Genre>? = null,
    val numOfChapters: Int,
    val titleRelationship: TitleRelationship? = null,
    override val subscriberBundleEnabled: Boolean?,
    override val subscriberAccessTimeInSecs: Long?,
    override val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
    override val monetizationType: MonetizationType?,
    override val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null,
) : StoreTitleAccess
