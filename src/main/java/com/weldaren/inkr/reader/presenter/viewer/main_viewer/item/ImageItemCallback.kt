/*
 * Callbacks an image item raises to its host: pinch and pan gestures, a user scale to the minimum,
 * the result of loading the center image, and smart-zoom moves to a focus area or to the next or
 * previous page.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.page.FocusArea

interface ImageItemCallback {

    fun onImagePinch(beginScale: Float, endScale: Float, pageId: String?)

    fun onImageBeginPan(pageId: String?)

    fun onImagePan(deltaX: Float, deltaY: Float)

    fun onUserScaleToMin()

    fun onCenterImageLoad(isSuccess: Boolean, itemViewModel: ItemEmbedViewModel)

    fun smartZoomOnMoveToFocusArea(focusArea: FocusArea)

    fun smartZoomMoveToNextPage()

    fun smartZoomMoveToPreviousPage()

}
