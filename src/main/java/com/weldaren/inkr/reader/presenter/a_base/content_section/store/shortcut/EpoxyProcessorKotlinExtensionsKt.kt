/*
 * Adds a StoreShortcutViewEpoxyModel_ to the collector after applying the given builder block to
 * it.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.storeShortcutView(modelInitializer: StoreShortcutViewEpoxyModelBuilder.() -> kotlin.Unit) {
    add(
        StoreShortcutViewEpoxyModel_().apply(modelInitializer)
    )
}
