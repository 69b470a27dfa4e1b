package com.weldaren.inkr.reader.presenter.viewer.utils

import android.app.ActivityManager
import android.content.Context

/**
 * Rough device class from its memory and cores, used to size image decoding, download
 * concurrency and list prefetching.
 */
object DeviceInfo {
    enum class Level { LOW_END, MEDIUM, HIGH_END }

    private const val GB = 1024L * 1024L * 1024L

    @Volatile
    private var cachedLevel: Level? = null

    @JvmStatic
    fun getLevel(context: Context?): Level {
        cachedLevel?.let { return it }
        if (context == null) return Level.MEDIUM
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return Level.MEDIUM
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val cores = Runtime.getRuntime().availableProcessors()
        val level = when {
            activityManager.isLowRamDevice || memoryInfo.totalMem < 2 * GB || cores <= 2 -> Level.LOW_END
            memoryInfo.totalMem >= 4 * GB && cores >= 6 -> Level.HIGH_END
            else -> Level.MEDIUM
        }
        cachedLevel = level
        return level
    }

    /**
     * How many pages or chapters may load at once.
     */
    @JvmStatic
    fun maxAllowConcurrent(context: Context?): Int =
        when (getLevel(context)) {
            Level.LOW_END -> 2
            Level.MEDIUM -> 3
            Level.HIGH_END -> 5
        }

    /**
     * Items a list lays out ahead of the visible ones.
     */
    @JvmStatic
    fun prefetchSize(context: Context?): Int =
        when (getLevel(context)) {
            Level.LOW_END -> 2
            Level.MEDIUM -> 4
            Level.HIGH_END -> 6
        }
}
