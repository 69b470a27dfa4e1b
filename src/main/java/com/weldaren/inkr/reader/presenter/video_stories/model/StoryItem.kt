package com.weldaren.inkr.reader.presenter.video_stories.model

import java.io.Serializable

/**
 * One video story of a title: a stream to play, a file link to download and share, and the
 * artwork shown while the stream loads.
 */
data class StoryItem(
    val titleId: String,
    val videoLink: String,
    val shareLink: String,
    val thumbnailUrl: String
) : Serializable {

    val playableUrl: String
        get() = videoLink

    val downloadableUrl: String
        get() = shareLink

    val artworkUrl: String
        get() = thumbnailUrl
}
