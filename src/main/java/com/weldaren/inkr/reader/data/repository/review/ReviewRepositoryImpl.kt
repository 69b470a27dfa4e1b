/*
 * Stores review-prompt state in the SharedPreferences file supplied by
 * SharedPreferencesRepository. It keeps two values: the time the prompt was last shown, and a
 * count of chapters read since then. Recording a new prompt resets that count to zero.
 */
package com.weldaren.inkr.reader.data.repository.review

import android.content.SharedPreferences
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.review.ReviewRepository
import com.weldaren.inkr.reader.utils.put

class ReviewRepositoryImpl constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : ReviewRepository {

    /**
     * Lazy, so the preferences file is not requested from sharedPreferencesRepository until one of
     * the methods below first runs.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.reviewPromptSharedPreferences
    }

    /**
     * Returns -1 when no prompt time has ever been saved, so callers can tell "never shown" apart
     * from a real epoch-millisecond time.
     */
    override fun lastShowReviewPrompt(): Long = sharedPreferences.getLong(
        "review_prompt", -1
    )

    override fun saveLastShowReviewPrompt() {
        // The counter is zeroed before the new timestamp is written. This class only reads and
        // resets the counter and never increments it.
        sharedPreferences.put(
            "new_chapter_read_count", 0
        )
        sharedPreferences.put(
            "review_prompt", System.currentTimeMillis()
        )
    }

    override fun chapterReadSinceReviewPrompt(): Int = sharedPreferences.getInt(
        "new_chapter_read_count", 0
    )

}
