/*
 * DSL helpers for a ModelCollector: each creates a new generated model, applies the caller's
 * builder block, then adds it.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.titleBrowserInfo(modelInitializer: TitleBrowserInfoEpoxyModelBuilder.() -> Unit) {
    add(TitleBrowserInfoEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.titleBrowserInfoSkeleton(modelInitializer: TitleBrowserInfoSkeletonEpoxyModelBuilder.() -> Unit) {
    add(TitleBrowserInfoSkeletonEpoxyModel_().apply(modelInitializer))
}
