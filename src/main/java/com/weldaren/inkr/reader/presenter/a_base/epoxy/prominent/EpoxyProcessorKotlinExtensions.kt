/*
 * DSL helpers that let model-building code add the prominent-section models with a builder block.
 * Each helper creates the Epoxy-generated underscore subclass and runs the caller's initializer on
 * it. It then adds the model to the collector, so models appear in the order the helpers are
 * called.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.standaloneProminentNoAccountItem(
    modelInitializer: (StandaloneProminentNoAccountItemEpoxyModelBuilder.() -> Unit)
) {
    // The initializer runs on the new instance before add, so its id and properties are already
    // set when it is collected.
    add(StandaloneProminentNoAccountItemEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.standaloneProminentTitle(
    modelInitializer: (StandaloneProminentTitleEpoxyModelBuilder.() -> Unit)
) {
    add(StandaloneProminentTitleEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeProminentHomePager(
    modelInitializer: (StoreProminentHomePagerEpoxyModelBuilder.() -> Unit)
) {
    add(StoreProminentHomePagerEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeProminentIEPager(
    modelInitializer: (StoreProminentIEPagerEpoxyModelBuilder.() -> Unit)
) {
    add(StoreProminentIEPagerEpoxyModel_().apply { modelInitializer() })
}
