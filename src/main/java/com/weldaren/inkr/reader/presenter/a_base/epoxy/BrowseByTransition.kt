/*
 * String keys for view transitions, one per animated part, kept in one object so callers use
 * identical values.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

object BrowseByTransition {
    const val BACKGROUND = "backgroundTransition"
    const val IMAGE = "imageTransition"
    const val GRADIENT_TOP = "gradientTopTransition"
    const val GRADIENT_BOTTOM = "gradientBottomTransition"
    const val INFORMATION = "infoTransition"
    const val DESCRIPTION = "descriptionTransition"
}
