/*
 * Background work that pre-caches the start of each story video into the app's shared simpleCache.
 * doWork reads the URL list from input data, starts one concurrent cache job per URL, waits for
 * all of them and then reports success. Each job reads through a CacheDataSource over a default
 * HTTP-capable source, so the bytes land where a player using the same cache can read them.
 */
package com.weldaren.inkr.reader.presenter.video_stories

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.Util
import com.weldaren.inkr.reader.app.INKRApp

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll

class VideoPreCachingWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = coroutineScope {
        val httpDataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setUserAgent(Util.getUserAgent(applicationContext, "exo"))
        val defaultDataSourceFactory: DefaultDataSource.Factory =
            DefaultDataSource.Factory(applicationContext, httpDataSourceFactory)

        // Only the first 500 KB of each video is pre-cached
        val normalizedBytes = 1024L * 500
        // A missing list leaves cacheWriters null, so the work does nothing and still succeeds.
        val cacheWriters =
            inputData.getStringArray(KEY_STORIES_LIST_DATA)?.map {
                async {
                    val uri = Uri.parse(it)
                    val dataSpec: DataSpec = DataSpec.Builder()
                        .setUri(uri)
                        .setLength(normalizedBytes)
                        .build()

                    // The progress listener only logs: with requestLength 512000 and bytesCached
                    // 256000 it logs 50.0.
                    val cacheWriter = CacheWriter(
                        CacheDataSource(
                            INKRApp.instance.simpleCache, defaultDataSourceFactory.createDataSource()
                        ),
                        dataSpec,
                        null
                    ) { requestLength, bytesCached, newBytesCached ->
                        val downloadPercentage: Double = (bytesCached * 100.0
                                / requestLength)
                        Log.d(TAG, "downloadPercentage: $downloadPercentage")
                    }
                    // Errors are caught per URL, so one failing video neither cancels the sibling
                    // jobs nor fails the work.
                    try {
                        cacheWriter.cache()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        cacheWriters?.joinAll()
        // Success is returned however many downloads failed.
        Result.success()
    }

    companion object {
        private const val TAG = "PreCachingService"

        const val KEY_STORIES_LIST_DATA = "KEY_STORY_DATA"
    }
}
