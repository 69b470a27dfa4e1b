/*
 * Tracks chapters read since the review prompt and when the prompt was last shown, with two key
 * constants.
 */
package com.weldaren.inkr.reader.domain.repository.review

interface ReviewRepository {

    fun chapterReadSinceReviewPrompt(): Int


    fun saveLastShowReviewPrompt()


    fun lastShowReviewPrompt(): Long

    companion object {
        const val NEW_CHAPTER_READ_COUNT = "new_chapter_read_count"
        const val REVIEW_PROMPT = "review_prompt"
    }

}
