/*
 * Adds accountPrompt and accountPromptSkeleton to Epoxy's ModelCollector DSL. Each creates the
 * generated model, applies the caller's builder block to it, then adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.accountPrompt(modelInitializer: AccountPromptEpoxyModelBuilder.() -> Unit) {
    add(AccountPromptEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.accountPromptSkeleton(modelInitializer: AccountPromptSkeletonEpoxyModelBuilder.() -> Unit) {
    add(AccountPromptSkeletonEpoxyModel_().apply(modelInitializer))
}
