/*
 * Records a title's read, read-later, subscription, like and dislike flags; Gson maps each JSON
 * key to the property of the same name.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also serializes subscribeContext, so SubscribeContext must
 * itself be Serializable.
 */
data class TitleContext(
    @SerializedName("isRead")
    val isRead: Boolean,
    @SerializedName("isInReadLater")
    val isInReadLater: Boolean,
    @SerializedName("subscribeContext")
    val subscribeContext: SubscribeContext,
    @SerializedName("isLiked")
    val isLiked: Boolean,
    @SerializedName("isDislike")
    val isDislike: Boolean,
) : Serializable
