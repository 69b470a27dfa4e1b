/*
 * Builds a ViewingRestrictionItemEpoxyModel_, runs the caller's initializer on it, then adds it to
 * the collector.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.viewingRestrictionItem(modelInitializer: ViewingRestrictionItemEpoxyModelBuilder.() -> Unit) {
  add(ViewingRestrictionItemEpoxyModel_().apply { modelInitializer() })
}
