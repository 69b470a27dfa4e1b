/*
 * Lets model-building code add each title-browser preview row by calling a named function with a
 * configuration block, instead of constructing the model by hand. Each function creates a fresh
 * instance of the matching underscore-suffixed model class. It runs the caller's block on that
 * instance through its builder interface, then passes the configured model to the collector's add.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.titleBrowserPreviewUp(modelInitializer: TitleBrowserPreviewUpEpoxyModelBuilder.() -> (Unit)) {
    // apply runs the block on the new model and returns that same model, so add receives it
    // already configured.
    add(TitleBrowserPreviewUpEpoxyModel_().apply(modelInitializer))
}

public fun ModelCollector.titleBrowserPreview(modelInitializer: TitleBrowserPreviewEpoxyModelBuilder.() -> (Unit)) {
    add(TitleBrowserPreviewEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.titleBrowserPreviewFailed(modelInitializer: TitleBrowserPreviewFailedEpoxyModelBuilder.() -> (Unit)) {
    add(TitleBrowserPreviewFailedEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.titleBrowserPreviewEnd(modelInitializer: TitleBrowserPreviewEndEpoxyModelBuilder.() -> (Unit)) {
    add(TitleBrowserPreviewEndEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.titleBrowserPreviewSpace(modelInitializer: TitleBrowserPreviewSpaceEpoxyModelBuilder.() -> (Unit)) {
    add(TitleBrowserPreviewSpaceEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.titleBrowserPreviewSkeleton(modelInitializer: TitleBrowserPreviewSkeletonEpoxyModelBuilder.() -> (Unit)) {
    add(TitleBrowserPreviewSkeletonEpoxyModel_().apply(modelInitializer))
}
