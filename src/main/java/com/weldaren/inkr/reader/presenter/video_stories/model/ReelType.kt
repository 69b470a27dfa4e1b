package com.weldaren.inkr.reader.presenter.video_stories.model

/**
 * Which reels a video stories screen plays.
 */
enum class ReelType {
    COMICS,
    MANHUA
}
