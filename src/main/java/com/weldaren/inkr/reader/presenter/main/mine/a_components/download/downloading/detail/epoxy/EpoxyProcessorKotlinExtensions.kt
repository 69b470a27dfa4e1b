/*
 * Lets an Epoxy build block add the three downloading-detail rows by name. Each function creates
 * the generated model, runs the caller's builder lambda on it, then hands it to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.downloadingDetailChapter(modelInitializer: DownloadingDetailChapterEpoxyModelBuilder.() -> Unit) {
  // apply runs the initializer before add, so the id and attributes are set when the model is
  // collected.
  add(DownloadingDetailChapterEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.downloadingDetailOverallProgress(modelInitializer: DownloadingDetailOverallProgressEpoxyModelBuilder.() -> Unit) {
  add(DownloadingDetailOverallProgressEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.downloadingDetailWithThumbnail(modelInitializer: DownloadingDetailWithThumbnailEpoxyModelBuilder.() -> Unit) {
  add(DownloadingDetailWithThumbnailEpoxyModel_().apply(modelInitializer))
}
