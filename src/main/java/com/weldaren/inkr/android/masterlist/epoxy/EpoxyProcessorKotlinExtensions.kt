/*
 * DSL helper that applies the builder block to a new divider model, then adds it.
 */
package com.weldaren.inkr.android.masterlist.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.sectionDivider(modelInitializer: SectionDividerModelBuilder.() -> Unit) {
    add(SectionDividerModel_().apply(modelInitializer))
}
