/*
 * Maps each display mode to the lowercase string stored in its type field.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

enum class InkrTipDisplay(val type: String) {
    SINGLE("single"),
    STRIP("strip")
}
