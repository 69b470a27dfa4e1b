/*
 * Adds a configured TitleCard3EpoxyModel_ to a ModelCollector through a builder-lambda DSL.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.titleCard3(
    modelInitializer: TitleCard3EpoxyModelBuilder.() -> Unit
) {
    add(TitleCard3EpoxyModel_().apply { modelInitializer() })
}
