/*
 * Adds an artwork card to an Epoxy ModelCollector, configuring the new ArtworkEpoxyModel_ before
 * adding it.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.artwork(
    modelInitializer: ArtworkEpoxyModelBuilder.() -> Unit,
) {
    val model = ArtworkEpoxyModel_()
    modelInitializer(model)
    add(model)
}
