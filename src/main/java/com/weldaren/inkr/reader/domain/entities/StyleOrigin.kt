/*
 * Links each style origin to the string Gson reads and writes, gives each a display label, and
 * finds a constant from a raw string.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class StyleOrigin(val value: String) {
    @SerializedName("manga")
    MANGA("manga"),

    @SerializedName("manhua")
    MANHUA("manhua"),

    @SerializedName("manhwa")
    MANHWA("manhwa"),

    @SerializedName("western-comics")
    WESTERN_COMICS("western-comics"),

    @SerializedName("other")
    OTHER("other");

    /**
     * MANHWA is labelled Webtoon, and OTHER gets an empty label.
     */
    fun stringName(): String {
        return when (this) {
            WESTERN_COMICS -> "Comics"
            MANGA -> "Manga"
            MANHUA -> "Manhua"
            MANHWA -> "Webtoon"
            OTHER -> ""
        }
    }

    companion object {
        /**
         * Null or empty input returns null, and so does a string with no match; matching ignores
         * case, so "Manga" gives MANGA.
         */
        fun fromValue(value: String?): StyleOrigin? {
            if (value.isNullOrEmpty()) return null
            return values().firstOrNull {
                it.value.equals(value, true)
            }
        }
    }
}
