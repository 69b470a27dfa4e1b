/*
 * Page image data for an item; renderArea defaults to the whole large image, so an 800x1200 image
 * gives Rect(0, 0, 800, 1200).
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.graphics.Rect
import com.weldaren.inkr.reader.domain.entities.page.Page

data class ImageItemData(
    val titleId: String,
    val chapterId: String,
    val page: Page,
    val uri: String,
    val renderArea: Rect = Rect(0, 0, page.largeImage.width, page.largeImage.height),
)
