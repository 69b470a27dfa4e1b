/*
 * Wraps the enable flag for coin shop banner display and implements Serializable for Java
 * serialization.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinShopBannerDisplayConfig(
    @SerializedName("enable") val enable: Boolean
): Serializable
