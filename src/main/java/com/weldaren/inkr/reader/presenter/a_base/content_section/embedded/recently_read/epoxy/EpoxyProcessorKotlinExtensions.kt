package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Creates a new [RecentlyReadEmptyEpoxyModelBuilder] of type [RecentlyReadEmptyEpoxyModel], configures it with
 * [modelInitializer] and adds it to this collector.
 * @see com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.epoxy.RecentlyReadEmptyEpoxyModel_
 */
@Suppress("unused")
inline fun ModelCollector.recentlyReadEmpty(modelInitializer: RecentlyReadEmptyEpoxyModelBuilder.() -> Unit) {
  // The initializer runs before add, so the collector only ever receives the model after the
  // caller has configured it.
  val model = RecentlyReadEmptyEpoxyModel_()
  modelInitializer.invoke(model)
  add(model)
}
