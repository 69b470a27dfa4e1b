/*
 * Extension functions for Epoxy's ModelCollector: each one creates a new model of its type,
 * applies the caller's initializer lambda to it, and adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Generated file. Do not modify!
 */
fun ModelCollector.newAndNoteWorthy(modelInitializer: NewAndNoteWorthyEpoxyModelBuilder.() -> Unit) {
  add(
      NewAndNoteWorthyEpoxyModel_()
          .apply(modelInitializer)
  )
}


/**
 * Generated file. Do not modify!
 */
fun ModelCollector.newAndNoteWorthySkeleton(modelInitializer: NewAndNoteWorthySkeletonEpoxyModelBuilder.() -> Unit) {
  add(
      NewAndNoteWorthySkeletonEpoxyModel_()
          .apply(modelInitializer)
  )
}
