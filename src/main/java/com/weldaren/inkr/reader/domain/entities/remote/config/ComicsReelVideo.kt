/*
 * Holds four string lists from remote config, and the Kotlin name titleIds reads the JSON key
 * title_oids, so a rename must keep that annotation.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ComicsReelVideo(
    @SerializedName("title_oids") val titleIds: List<String>,
    @SerializedName("mux_streams_ids") val muxStreamsIds: List<String>,
    @SerializedName("share_video_links") val shareVideoLinks: List<String>,
    @SerializedName("thumbnail_urls") val thumbnailUrls: List<String>
) : Serializable
