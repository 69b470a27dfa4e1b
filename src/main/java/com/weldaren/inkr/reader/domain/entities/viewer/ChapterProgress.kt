package com.weldaren.inkr.reader.domain.entities.viewer

import java.io.Serializable
import kotlin.math.floor

/**
 * Model object for tracking the progress of reading a chapter.
 *
 * @property index The index of the page that was seen the most recently.
 * @property progress How far down that most recent page was read, as a fraction of that page.
 */
data class ChapterProgress(
    val chapterId: String,
    val index: Int,
    val progress: Float
) : Serializable {
    companion object {
        /**
         * Constructs the ChapterProgress that best represents the total progress of the chapter.
         *
         * @param overallProgress The total progress of the chapter, between 0 and 1.
         * @param numberOfPages   The total number of pages in the chapter.
         *
         * @return ChapterProgress that currently represents the reading progress of the chapter.
         */
        fun init(
            chapterId: String,
            overallProgress: Float, numberOfPages: Int
        ): ChapterProgress {
            // Progress of 1 or more goes to the last page, read to its end. Without this, 1.0
            // would floor to numberOfPages, one past the last index.
            if (overallProgress >= 1) return ChapterProgress(
                chapterId, numberOfPages - 1, 1F
            )

            // For example, 10 pages at 0.35 gives 3.5, so page 3. Then 0.35 - 0.3 = 0.05, and
            // scaled by 10 that is 0.5 of page 3.
            val pageProgress = numberOfPages * overallProgress
            val page = floor(pageProgress).toInt()

            // Progress past the start of the current page, as a share of the whole chapter.
            val progressInPage = overallProgress - page / numberOfPages.toFloat()
            // Scale it to a share of the current page.
            val scaledProgress = progressInPage * numberOfPages

            return ChapterProgress(chapterId, page, scaledProgress)
        }
    }
}
