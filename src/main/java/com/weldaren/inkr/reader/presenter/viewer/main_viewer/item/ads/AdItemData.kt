/*
 * Immutable record of one ad slot within a chapter's pages: its ids, page order, optional in-house
 * config and embed view model, and whether it has been shown.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads

import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

/**
 * As a data class with vals, changing showed needs copy(showed = true); adPosition is typed Any,
 * so any value passes.
 */
data class AdItemData(
    val titleId: String,
    val chapterId: String,
    val adId: String,
    val pageOrder: Int,
    val pageId: String,
    val adPosition: Any,
    val inHouseData: InHouseAdConfig?,
    val showed: Boolean,
    val itemEmbedViewModel: ImageItemEmbedViewModel? = null,
    val backgroundDetectPosition: BackgroundDetectPosition = BackgroundDetectPosition.BOTTOM
)
