/*
 * Derives device identifiers from Android settings, Google Play Services and Firebase Messaging.
 * getDeviceUniqueId picks the first usable source from ANDROID_ID, the advertising ID and a
 * build-property string. It then hashes that source into a name-based UUID, so the result has one
 * fixed format. getDeviceNonce suspends, prefers the advertising ID and falls back to the Firebase
 * Messaging token. Both paths share getAdvertisingId, which turns the Play Services failures it
 * catches into null instead of throwing.
 */
package com.weldaren.inkr.reader.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.UUID
import kotlin.jvm.JvmStatic

object SysUtils {

    /**
     * Known placeholder ANDROID_ID values; a match is treated like a missing ID.
     */
    private val FAKE_ANDROID_IDS = hashSetOf("9774d56d682e549c")


    @JvmStatic
    private fun getAdvertisingId(context: Context): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // This is null whenever one of the three caught exceptions occurred, because adInfo then
        // stays unset.
        return adInfo?.id
    }

    suspend fun getDeviceNonce(context: Context): String {
        val advertisingId = getAdvertisingId(context)
        return if (advertisingId != null) {
            advertisingId
        } else {
            val instance = FirebaseMessaging.getInstance()
            // await suspends until the token task completes and rethrows its failure.
            instance.token.await()
        }
    }

    private fun deviceInfo(): String {
        // The values are joined with no separators, and a missing os.version adds the text null.
        return (System.getProperty("os.version") + Build.VERSION.INCREMENTAL + Build.VERSION.SDK_INT
                + Build.DEVICE + Build.MODEL + Build.PRODUCT)
    }

    @JvmStatic
    fun getDeviceUniqueId(context: Context): String {
        val ctx = context.applicationContext
        val wm = ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager

        wm.connectionInfo

        // try to get android_id, use advertising id as the fallback
        var deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // After this block deviceId is non-null, because deviceInfo always returns a string, so
        // the later !! cannot fail.
        if (deviceId == null ||
            deviceId.isEmpty() ||
            FAKE_ANDROID_IDS.contains(deviceId)) {
            deviceId = getAdvertisingId(context)
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = deviceInfo()
            }
        }
        return try {
            val bytes = deviceId!!.toByteArray(charset("utf8"))
            // This builds a name-based UUID from an MD5 hash, so the same input always gives the
            // same ID.
            UUID.nameUUIDFromBytes(bytes).toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            // This is the same hashing, but it uses the platform default charset.
            val bytes = deviceId!!.toByteArray()
            UUID.nameUUIDFromBytes(bytes).toString()
        }
    }
}
