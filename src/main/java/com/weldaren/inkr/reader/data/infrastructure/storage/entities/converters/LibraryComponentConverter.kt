/*
 * Room type converters that store a Shortcut as a text key and read it back as the matching enum
 * constant.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters

import androidx.room.TypeConverter
import com.weldaren.inkr.reader.domain.entities.Shortcut

class LibraryComponentConverter {


    @TypeConverter
    fun toLibraryComponent(value: String): Shortcut {
        // Any key other than the five listed ones falls back to SUBSCRIBED instead of throwing, so
        // an unknown stored value still loads.
        return when (value) {
            "downloaded" -> Shortcut.DOWNLOADED
            "like" -> Shortcut.LIKED
            "dislike" -> Shortcut.DISLIKED
            "finished" -> Shortcut.FINISHED
            "readLater" -> Shortcut.READ_LATER
            else -> Shortcut.SUBSCRIBED
        }
    }

    @TypeConverter
    fun toString(source: Shortcut?): String? {
        // A null Shortcut is stored as a null column.
        return source?.value
    }

}
