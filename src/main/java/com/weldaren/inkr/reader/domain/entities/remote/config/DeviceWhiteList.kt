/*
 * Pairs a branch name string with a model string, both mapped by Gson from the annotated JSON
 * keys.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceWhiteList(
    @SerializedName("branch_name")
    val branchName: String,
    @SerializedName("model")
    val model: String
) : Serializable
