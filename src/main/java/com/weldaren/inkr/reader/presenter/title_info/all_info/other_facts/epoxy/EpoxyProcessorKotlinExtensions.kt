/*
 * Gives Epoxy builder blocks a helper that configures and adds an expanded other-fact row model.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.epoxy

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
inline fun ModelCollector.otherFactExpanded(modelInitializer: OtherFactExpandedEpoxyModelBuilder.() -> Unit) {
    add(OtherFactExpandedEpoxyModel_().apply(modelInitializer))
}
