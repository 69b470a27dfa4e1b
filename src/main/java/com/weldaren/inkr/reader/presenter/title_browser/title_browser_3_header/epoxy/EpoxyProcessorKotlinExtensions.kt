/*
 * Kotlin DSL helpers that let an Epoxy model collector add the title info header model or its
 * skeleton model.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.titleBrowserInfo3(modelInitializer:
    TitleBrowserInfo3EpoxyModelBuilder.() -> Unit) {
    // The initializer runs on the new model before add, so every attribute it sets is in place
    // when the collector gets the model.
    add(TitleBrowserInfo3EpoxyModel_().apply { modelInitializer() })
}

public fun ModelCollector.titleBrowserInfo3Skeleton(modelInitializer:
    TitleBrowserInfo3SkeletonEpoxyModelBuilder.() -> Unit) {
    add(TitleBrowserInfo3SkeletonEpoxyModel_().apply { modelInitializer() })
}
