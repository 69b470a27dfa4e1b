/*
 * Maps a remote config object holding an enable flag and a list of genre strings read from
 * hide_genres.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppReviewModeConfig(@SerializedName("enable") val enable: Boolean,
                               @SerializedName("hide_genres") val hideGenres: List<String>) : Serializable
