/*
 * Holds five sync constants in the same list order as the SyncMultiple entries in Repository.
 */
package com.weldaren.inkr.reader.app

enum class Services {
    SyncServiceReadLater,
    SyncServiceRecentlyRead,
    SyncServiceLiked,
    SyncServiceDisliked,
    SyncServiceSubscribed;
}
