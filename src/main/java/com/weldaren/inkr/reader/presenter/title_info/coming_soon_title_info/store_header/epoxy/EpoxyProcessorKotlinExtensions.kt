/*
 * Each function builds the generated model subclass, applies the caller's initializer to set its
 * attributes, then adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy

import com.airbnb.epoxy.ModelCollector

// Generated file, do not modify

//region StoreHeaderEpoxyModel

inline fun ModelCollector.storeHeader(
  modelInitializer: StoreHeaderEpoxyModelBuilder.() -> Unit
) {
  // The initializer runs before add, so the collector receives an already configured model.
  add(StoreHeaderEpoxyModel_().apply(modelInitializer))
}

//endregion

//region StoreHeaderSkeletonEpoxyModel

inline fun ModelCollector.storeHeaderSkeleton(
  modelInitializer: StoreHeaderSkeletonEpoxyModelBuilder.() -> Unit
) {
  add(StoreHeaderSkeletonEpoxyModel_().apply(modelInitializer))
}

//endregion
