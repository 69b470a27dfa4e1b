/*
 * Defines a singleton whose public check takes an Activity and a coroutine scope and returns
 * without doing anything. The rest of the object is private: message constants, volatile state,
 * and a helper that sends the device's build details with a message through
 * FirebaseTrackingHelper. When its doubleFinish flag is set, that helper also closes the
 * activity's task.
 */
package com.weldaren.inkr.reader.utils

import android.app.Activity
import android.os.Build
import com.jaredrummler.android.device.DeviceName
import com.weldaren.inkr.reader.presenter.firebase.EnvironmentCheckInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import kotlinx.coroutines.CoroutineScope

object EnvironmentCheck {

    private const val OK = 1
    private const val CHECK_ENVIRONMENT_LIMIT_TIME = 1000 * 60 * 60

    @Volatile
    private var deviceWhitelisted = false

    @Volatile
    private var lastCheckEnvironment: Long = 0

    private const val DEBUG_CONNECT = "Someone's trying to debug INKR"
    private const val DEBUG_MESSAGE = "Someone's trying to build a debug version of INKR"
    private const val HOOKED_MESSAGE = "Someone's trying to hook & observe INKR"
    private const val DEBUG_SIGNED = "Someone's trying to sign INKR with debug key"
    private const val TAMPER_MESSAGE = "Someone's trying to tamper INKR"
    private const val CERTIFICATE_MESSAGE = "Someone's trying to sign INKR with different key"
    private const val FILE_CHECK_MESSAGE = "Some files of INKR has been tampered"
    private const val ENVIRONMENT_CHECK_MESSAGE = "INKR is running in virtual environment"

    fun check(context: Activity, lifecycleScope: CoroutineScope) {
        // No checks are performed.
    }

    private fun logEvent(context: Activity, message: String, doubleFinish: Boolean = false) {
        FirebaseTrackingHelper.sendTrackingEvent(
            EnvironmentCheckInput.InvalidEnvironment(
                Build.DISPLAY,
                Build.MANUFACTURER,
                Build.MODEL,
                DeviceName.getDeviceName(),
                "2.14.0",
                2895,
                message
            )
        )
        if (!doubleFinish) return
        if (!context.isDestroyed && !context.isFinishing) context.finishAffinity()
        if (!context.isDestroyed && !context.isFinishing) context.finishAndRemoveTask()
    }
}
