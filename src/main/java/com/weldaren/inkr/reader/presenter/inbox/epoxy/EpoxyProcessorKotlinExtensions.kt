/*
 * Builder-style helper that creates an InboxEpoxyModel_, applies the initializer block, and adds
 * the model to the collector.
 */
package com.weldaren.inkr.reader.presenter.inbox.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.inbox(modelInitializer: InboxEpoxyModelBuilder.() -> Unit) {
    add(InboxEpoxyModel_().apply(modelInitializer))
}
