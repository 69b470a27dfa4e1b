/*
 * Carries one Gson-mapped string list, read from the JSON key ignore_creator_oids.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WeeklyFreeUnlockConfig(
    @SerializedName("ignore_creator_oids")
    val ignoreCreatorOids: List<String>,
): Serializable
