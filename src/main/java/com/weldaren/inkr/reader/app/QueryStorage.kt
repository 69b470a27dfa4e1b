/*
 * Each constant carries a fixed uppercase string in value, so stored or compared keys stay stable
 * even if an enum constant is renamed.
 */
package com.weldaren.inkr.reader.app

enum class QueryStorage(val value: String) {
    UpdateTitle("UPDATE_TITLE"),
    Catalog("CATALOG"),
    GenreTitle("GENRE_TITLE"),
    CMS("CMS"),
    RecentlyRead("RECENTLY_READ"),
    ReadLater("READ_LATER"),
    Downloaded("DOWNLOADED"),
    Subscribed("SUBSCRIBED"),
    Liked("LIKED"),
    Disliked("DISLIKED"),
    Finished("FINISHED"),
    FilterTitle("FILTER_TITLE"),
    StoreBrowse("STORE_BROWSE"),
}
