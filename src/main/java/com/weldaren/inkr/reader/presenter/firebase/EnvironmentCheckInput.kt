/*
 * Reports a device and app environment that failed a check as an event. Every string field must be
 * non-empty for it to be valid, and each string is written into the Bundle through trimText with
 * 100.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

import com.weldaren.inkr.reader.utils.trimText

sealed class EnvironmentCheckInput : EventInput {
    data class InvalidEnvironment(
        val osName: String,
        val manufacturer: String,
        val model: String,
        val deviceName: String,
        val appVersion: String,
        val buildNumber: Int,
        val message: String
    ) : EnvironmentCheckInput() {

        /**
         * buildNumber is an Int and goes unchecked, so zero or a negative number still passes.
         */
        override fun isValid(): Boolean = osName.isNotEmpty()
                && manufacturer.isNotEmpty()
                && model.isNotEmpty()
                && deviceName.isNotEmpty()
                && appVersion.isNotEmpty()
                && message.isNotEmpty()

        override fun action(): String {
            return "invalid_environment"
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("os_name", osName.trimText(100))
                putString("manufacturer", manufacturer.trimText(100))
                putString("model", model.trimText(100))
                putString("device_name", deviceName.trimText(100))
                putString("app_version", appVersion.trimText(100))
                // This is the only value not passed through trimText, and it is stored as an int
                // rather than a string.
                putInt("build_number", buildNumber)
                putString("message", message.trimText(100))
            }
        }
    }
}
