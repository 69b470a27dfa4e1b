/*
 * Gives an Epoxy ModelCollector one-call builders for the summary models. Each helper creates the
 * generated model class, runs the caller's initializer on it through its builder interface, and
 * then adds the configured model to the collector.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * This file is auto-generated from EpoxyProcessor. Don't modify it!
 */
inline fun ModelCollector.summary(modelInitializer: SummaryEpoxyModelBuilder.() -> Unit) {
    add(SummaryEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.summaryParagraph(modelInitializer: SummaryParagraphEpoxyModelBuilder.() -> Unit) {
    add(SummaryParagraphEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.summarySkeleton(modelInitializer: SummarySkeletonEpoxyModelBuilder.() -> Unit) {
    add(SummarySkeletonEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.summaryWithMore(modelInitializer: SummaryWithMoreEpoxyModelBuilder.() -> Unit) {
    add(SummaryWithMoreEpoxyModel_().apply(modelInitializer))
}
