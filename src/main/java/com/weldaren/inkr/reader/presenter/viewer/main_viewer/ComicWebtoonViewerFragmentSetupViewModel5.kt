/*
 * Handles the initial-chapter event by opening the starting chapter in the fragment's view model.
 * It prefers the chapter id and reading progress restored from saved state over the fragment's own
 * chapter id and the activity intent.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.os.Bundle
import com.weldaren.inkr.android.masterlist.utils.Event

internal class ComicWebtoonViewerFragmentSetupViewModel5 (
    private val savedInstanceState: Bundle?,
    private val fragment: ComicWebtoonViewerFragment
): (Event<Unit>) -> Unit {

    override fun invoke(initialChapterEvent: Event<Unit>) {
        if (initialChapterEvent.getContentIfNotHandled() != null) {
            val chapterId = if (savedInstanceState != null) {
                savedInstanceState.getString("chapter_id")
            } else null

            val prevReadingProgress: Float? = if (savedInstanceState != null) {
                savedInstanceState.getFloat("reading_progress", -1f)
            } else null

            // -1 marks missing progress: with no saved value, or a saved -1, the intent's
            // reading_progress is used, and the result is -1 again if that extra is also absent.
            val nextProgress = if (prevReadingProgress == -1f || prevReadingProgress == null) {
                fragment.activity?.intent?.getFloatExtra("reading_progress", -1f) ?: -1f
            } else prevReadingProgress

            fragment.viewModel.openInitialChapter(
                if (chapterId.isNullOrEmpty()) fragment.chapterId else chapterId,
                fragment.initialChapterProgress,
                nextProgress,
                fragment.activityViewModel.canShowBannerAds()
            )
        }
    }
}
