/*
 * Lists the two listing kinds, each paired with the lowercase string that names it in data.
 */
package com.weldaren.inkr.reader.domain.entities

enum class TitleListingType(val value: String) {
    PROMOTION("promotion"),
    COLLECTION("collection")
}
