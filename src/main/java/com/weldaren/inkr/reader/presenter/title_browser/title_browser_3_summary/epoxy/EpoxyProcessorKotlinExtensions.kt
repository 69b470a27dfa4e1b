/*
 * Adds a divider model to an Epoxy ModelCollector, configured by the caller's initializer block.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_summary.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.titleBrowser3Divider(modelInitializer: TitleBrowser3DividerEpoxyModelBuilder.() -> Unit) {
    add(TitleBrowser3DividerEpoxyModel_().apply { modelInitializer() })
}
