package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle

/**
 * Gson keys for storeBadgeTitle and ieSaving default to their property names. hasRead and
 * hasInReadLater are streams of results, not fixed flags, and their Boolean may be null. Being
 * streams, they are transient: neither Java serialization nor Gson writes or reads them, so a copy
 * read back holds null there.
 */
data class BrowseByItemDetailData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logoURL") val logoURL: String?,
    @SerializedName("characterURL") val characterURL: String?,
    @SerializedName("color") val color: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("genres") val genres: List<Genre>,
    @SerializedName("featureIds") val featureIds: List<String>?,
    @Transient @SerializedName("hasRead") val hasRead: Flow<DomainResult<Boolean?>>,
    @Transient @SerializedName("hasInReadLater") val hasInReadLater: Flow<DomainResult<Boolean?>>,
    val storeBadgeTitle: StoreBadgeTitle,
    val ieSaving: Int
) : Serializable
