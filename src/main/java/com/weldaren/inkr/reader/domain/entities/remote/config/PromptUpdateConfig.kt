/*
 * Holds three Gson-mapped text fields, each a string-to-string map whose keys are left to callers.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromptUpdateConfig(
    @SerializedName("title")
    val title: Map<String, String>,
    @SerializedName("message")
    val message: Map<String, String>,
    @SerializedName("cta")
    val cta: Map<String, String>,
): Serializable
