/*
 * Builder-style helpers for Epoxy model building: each creates a fresh generated store model,
 * applies the caller's initializer block to it, then adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.shortcutSection(modelInitializer: ShortcutSectionEpoxyModelBuilder.() -> Unit) {
    add(ShortcutSectionEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.storeProminentSkeleton(modelInitializer: StoreProminentSkeletonEpoxyModelBuilder.() -> Unit) {
    add(StoreProminentSkeletonEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.storeShortcut(modelInitializer: StoreShortcutEpoxyModelBuilder.() -> Unit) {
    add(StoreShortcutEpoxyModel_().apply(modelInitializer))
}
