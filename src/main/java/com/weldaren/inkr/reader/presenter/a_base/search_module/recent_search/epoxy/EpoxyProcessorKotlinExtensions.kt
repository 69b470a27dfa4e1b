/*
 * Adds DSL helpers so a ModelCollector can build a SearchEmptyEpoxyModel_ or
 * SearchRecentEpoxyModel_, set it up with the given lambda, then add it.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.searchEmpty(modelInitializer: SearchEmptyEpoxyModelBuilder.() -> Unit) {
  add(
      SearchEmptyEpoxyModel_()
          .apply(modelInitializer)
  )
}


fun ModelCollector.searchRecent(modelInitializer: SearchRecentEpoxyModelBuilder.() -> Unit) {
  add(
      SearchRecentEpoxyModel_()
          .apply(modelInitializer)
  )
}
