/*
 * Lists shortcut categories, each holding the same string that Gson uses as its JSON name, so
 * serialized names and manual lookups agree.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class Shortcut(val value: String) {

        @SerializedName("disliked")
        DISLIKED("disliked"),

        @SerializedName("downloaded")
        DOWNLOADED("downloaded"),

        @SerializedName("finished")
        FINISHED("finished"),

        @SerializedName("liked")
        LIKED("liked"),

        @SerializedName("readLater")
        READ_LATER("readLater"),

        @SerializedName("subscribed")
        SUBSCRIBED("subscribed"),

        @SerializedName("unlocked")
        UNLOCKED("unlocked"),
        ;

        companion object {

            /**
             * Matches the input against each constant's string, and SUBSCRIBED is also the
             * fallback, so any unknown input, such as "archived", becomes SUBSCRIBED instead of
             * failing.
             */
            fun fromString(value: String) = when (value) {
                READ_LATER.value -> READ_LATER
                FINISHED.value -> FINISHED
                UNLOCKED.value -> UNLOCKED
                LIKED.value -> LIKED
                DISLIKED.value -> DISLIKED
                DOWNLOADED.value -> DOWNLOADED
                else -> SUBSCRIBED
            }
        }

    }
