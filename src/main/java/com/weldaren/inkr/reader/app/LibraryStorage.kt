/*
 * Holds seven constants, one per library list, in the same order as LibraryTitleDao.
 */
package com.weldaren.inkr.reader.app

enum class LibraryStorage {
    RecentlyReadStorage,
    ReadLaterStorage,
    DownloadedStorage,
    SubscribedStorage,
    LikedStorage,
    DislikedStorage,
    FinishedStorage;
}
