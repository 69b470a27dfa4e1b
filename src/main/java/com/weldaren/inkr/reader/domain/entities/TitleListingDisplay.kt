/*
 * Names the two ways a title listing can be displayed and turns a lowercase string into one of
 * them.
 */
package com.weldaren.inkr.reader.domain.entities

enum class TitleListingDisplay {
    Grid,
    Logotype;

    companion object {
        fun fromString(type: String?): TitleListingDisplay {
            return if (type == "grid") {
                Grid
            } else if (type == "logotype") {
                Logotype
            } else {
                // Null, unknown and differently cased strings such as "Grid" all fall back to
                // Grid, so the result is never null.
                Grid
            }
        }
    }
}
