/*
 * Kotlin helpers for building comment lists in Epoxy. Each function creates one comment model,
 * applies the caller's configuration block to it, and only then adds it to the collector, so the
 * model is fully set up before it is added.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies

import com.airbnb.epoxy.ModelCollector

/**
 * Models are added in call order, so the order of these calls sets the row order.
 */
fun ModelCollector.commentError(modelInitializer: CommentErrorEpoxyModelBuilder.() -> Unit) {
    add(CommentErrorEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.commentItem(modelInitializer: CommentItemEpoxyModelBuilder.() -> Unit) {
    add(CommentItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.commentLoading(modelInitializer: CommentLoadingEpoxyModelBuilder.() -> Unit) {
    add(CommentLoadingEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.commentTopBar(modelInitializer: CommentTopBarEpoxyModelBuilder.() -> Unit) {
    add(CommentTopBarEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.commentViewPreviousReply(modelInitializer: CommentViewPreviousReplyBuilder.() -> Unit) {
    add(CommentViewPreviousReply_().apply(modelInitializer))
}
