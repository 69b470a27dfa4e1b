/*
 * Holds a tracking name, a cover image URL and four string lists, all read by Gson from the
 * annotated keys.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Declared as a plain class, not a data class, so equals and hashCode compare identity rather than
 * field values.
 */
class ManhuaReelVideoConfig(
    @SerializedName("tracking_name")
    val trackingName: String,
    @SerializedName("img_cover_url")
    val coverImgUrl: String,
    @SerializedName("title_oids")
    val titleIds: List<String>,
    @SerializedName("mux_streams_ids")
    val muxStreamsIds: List<String>,
    @SerializedName("share_video_links")
    val shareVideoLinks: List<String>,
    @SerializedName("thumbnail_urls")
    val thumbnailUrls: List<String>
) : Serializable
