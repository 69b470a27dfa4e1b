/*
 * Groups the remote app-update settings: a version name, an integer build number, an install page
 * URL, and nested prompt and forced update configs, all declared non-null.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppUpdateConfig(
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("build_number") val buildNumber: Int,
    @SerializedName("install_page_url") val installPageUrl: String,
    @SerializedName("prompt_update") val promptUpdate: PromptUpdateConfig,
    @SerializedName("forced_update") val forcedUpdate: ForcedUpdateConfig
): Serializable
