/*
 * Adds a credit model to an Epoxy ModelCollector through a DSL-style builder block.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.credit(modelInitializer: CreditEpoxyModelBuilder.() -> Unit) {
    add(CreditEpoxyModel_().apply(modelInitializer))
}
