/*
 * Models a device nonce lookup as either a nonce string, which may itself be null, or no result.
 */
package com.weldaren.inkr.reader.domain.entities.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class DeviceNonceResult : Serializable {
    data class Nonce(
        @SerializedName("nonce")
        val nonce: String?
    ): DeviceNonceResult()
    object NotAvailable: DeviceNonceResult()
}
