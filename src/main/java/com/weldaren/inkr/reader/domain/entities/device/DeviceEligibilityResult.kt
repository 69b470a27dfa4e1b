/*
 * Models a device eligibility lookup as either a parsed eligible flag or no value.
 */
package com.weldaren.inkr.reader.domain.entities.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class DeviceEligibilityResult : Serializable {
    data class Eligibility(
        @SerializedName("eligible")
        val eligible: Boolean
    ): DeviceEligibilityResult()
    /**
     * Single shared instance standing for the no-value case.
     */
    object NotAvailable: DeviceEligibilityResult()
}
