package com.weldaren.inkr.reader.utils

import android.app.ActivityManager
import android.content.Context

/**
 * Memory the system reports as available right now, in MiB.
 */
fun Context.getAvailableRamAmount(): Long {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    return memoryInfo.availMem / (1024 * 1024)
}
