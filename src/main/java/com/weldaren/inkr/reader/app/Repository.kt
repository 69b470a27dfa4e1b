/*
 * Holds twenty-five named constants with no fields or methods. Ordinals follow declaration order,
 * so inserting or moving an entry shifts the ordinal of every entry after it.
 */
package com.weldaren.inkr.reader.app

enum class Repository {
    /**
     * The first seven entries name one per library list, in alphabetical order.
     */
    DislikedTitlesRepository,
    DownloadedTitlesRepository,
    FinishedTitlesRepository,
    LikedTitlesRepository,
    ReadLaterTitlesRepository,
    RecentlyReadTitlesRepository,
    SubscribedTitlesRepository,
    CatalogTitleQueriesRepository,
    GenreTitleQueriesRepository,
    CmsTitleQueriesRepository,
    DislikedTitleQueriesRepository,
    DownloadedTitleQueriesRepository,
    FinishedTitleQueriesRepository,
    LikedTitleQueriesRepository,
    ReadLaterTitleQueriesRepository,
    RecentlyReadTitleQueriesRepository,
    SubscribedTitleQueriesRepository,
    UpdateTitleQueriesRepository,
    FilterResultTitleQueriesRepository,
    StoreBrowseTitleQueriesRepository,
    /**
     * These five sync entries follow the same list order as the Services constants.
     */
    SyncMultipleReadLater,
    SyncMultipleRecentlyRead,
    SyncMultipleLiked,
    SyncMultipleDisliked,
    SyncMultipleSubscribed;
}
