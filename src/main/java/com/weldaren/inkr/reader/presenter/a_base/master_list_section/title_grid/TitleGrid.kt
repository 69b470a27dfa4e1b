/*
 * Immutable data for one title cell in a title grid: identity, title and subtitle models,
 * thumbnail, chapter count, and optional badges, monetization, access, release frequency and
 * status.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus

/**
 * badge, monetizationModel and titleAccess default to null. releaseFrequency and status are
 * nullable but have no default, so they must be passed.
 */
data class TitleGrid(
    val id: String,
    val title: TitleGridTitle,
    val subTitle: TitleGridSubTitle,
    val thumbnail: LoadableImage,
    val badge: List<ContextBadge>? = null,
    val monetizationModel: MonetizationModel? = null,
    val titleAccess: Boolean? = null,
    val numOfChapters: Int,
    val releaseFrequency: Int?,
    val status: TitleStatus?,
)
