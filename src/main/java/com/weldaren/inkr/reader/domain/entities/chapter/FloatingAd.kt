/*
 * Gson-mapped ad that pairs a reading style from JSON key "type" with its "data" payload, and is
 * Java-serializable.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle

import java.io.Serializable

data class FloatingAd(
    @SerializedName("type")
    val type: ReadingStyle,

    @SerializedName("data")
    val data: FloatingAdData
): Serializable
