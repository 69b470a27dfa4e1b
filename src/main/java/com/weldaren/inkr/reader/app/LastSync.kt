package com.weldaren.inkr.reader.app

/**
 * Declaration order fixes the ordinals, so reordering changes any stored ordinal values.
 */
enum class LastSync {
    /**
     * Read Later
     */
    ReadLater,

    /**
     * Like
     */
    Liked,

    /**
     * Dislike
     */
    Disliked,

    /**
     * Subscribe
     */
    Subscribed,

    /**
     * Recently Read
     */
    RecentlyRead,
}
