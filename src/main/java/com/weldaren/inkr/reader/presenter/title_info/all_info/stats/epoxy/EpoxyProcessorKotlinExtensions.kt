/*
 * Adds a StatsEpoxyModel_ to the collector after running the caller's initializer block on it.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.stats.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.stats(modelInitializer: StatsEpoxyModelBuilder.() -> Unit) {
  add(StatsEpoxyModel_().apply { modelInitializer() })
}
