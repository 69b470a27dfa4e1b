/*
 * Immutable value holder for sneak-peek artwork: an image URL, three color strings, a zoom scale
 * and a focus point pair.
 */
package com.weldaren.inkr.reader.presenter.view.sneak_peek

data class SneakPeekArtworkPresenter(
    val url : String,
    val bgColor : String,
    val textColor : String,
    val zoomScale : Float,
    val relativeFocusPointValue : Pair<Float,Float>,
    val textBgColor : String
)
