package com.weldaren.inkr.reader.domain.entities.sync

/**
 * This enum only names the strategies. Reading and writing happen wherever a caller acts on the
 * chosen policy.
 */
enum class SyncPolicy {
    CACHE_ONLY, //- this will read/write in the cache ONLY.
    NETWORK_ONLY, //- this will read/write in the network ONLY.
    CACHE_FIRST, //- gets data from the cache, if it fails it will fetch the data from the network.
    NETWORK_FIRST, //- gets data from the network, if it fails it will fetch the data from the cache.
    CACHE_AND_NETWORK // - exposes all data in the cache; if any does not exist, the network will call. If network data arrives, it will give a second chance to update the UI.
}
