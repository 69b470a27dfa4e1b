/*
 * Reacts to a one-shot event by opening the first chapter, taking the chapter id and reading
 * progress from saved state before falling back to the fragment and the launching intent.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.os.Bundle

import com.weldaren.inkr.android.masterlist.utils.Event

class OpenInitialChapterObserver(
    val savedInstanceState: Bundle?,
    val fragment: ComicPBPViewerFragment
) :
    Function1<Event<Unit>, Unit> {
    override fun invoke(event: Event<Unit>) {
        val hasHandled = event.getContentIfNotHandled() != null
        if (!hasHandled) return
        val chapterId = savedInstanceState?.getString("chapter_id")
        var readingProgress =
            savedInstanceState?.getFloat("reading_progress", -1F) ?: -1F
        // -1 means no saved progress, so the intent extra is tried next, and -1 is passed on if
        // both lack it.
        if (readingProgress == -1F) {
            readingProgress =
                fragment.activity?.intent?.getFloatExtra("reading_progress", -1F) ?: -1F
        }

        fragment.viewModel.openInitialChapter(
            if (chapterId.isNullOrEmpty()) fragment.chapterId else chapterId,
            fragment.initialChapterProgress,
            readingProgress,
            fragment.activityViewModel.canShowBannerAds()
        )
    }
}
