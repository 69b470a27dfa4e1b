/*
 * Holds seven constants, one per library list, in the same order as LibraryStorage.
 */
package com.weldaren.inkr.reader.app

enum class LibraryTitleDao {
    RecentlyReadDao,
    ReadLaterDao,
    DownloadedDao,
    SubscribedDao,
    LikedDao,
    DislikedDao,
    FinishedDao;
}
