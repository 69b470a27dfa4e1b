/*
 * Fetches a CloudFlareResizeImage's url over HTTP for Glide and hands back the response body as an
 * InputStream. The Factory builds a stateless loader. buildLoadData pairs a cache key with an
 * anonymous DataFetcher. The fetcher keeps the call, response and stream as fields: loadData opens
 * them and passes the still-open stream to the callback, cleanup closes them once Glide is done,
 * and cancel aborts the in-flight call.
 */
package com.weldaren.inkr.reader.app.components

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.weldaren.inkr.reader.adi.data.entry_points.HiltCommonEntryPoints
import com.weldaren.inkr.reader.domain.entities.CloudFlareResizeImage
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

class CloudFlareLoader : ModelLoader<CloudFlareResizeImage, InputStream> {

    /**
     * Holds no state, so build returns a new loader each time and teardown has nothing to release.
     */
    class Factory : ModelLoaderFactory<CloudFlareResizeImage, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CloudFlareResizeImage, InputStream> {
            return CloudFlareLoader()
        }

        override fun teardown() {}
    }

    override fun buildLoadData(
        model: CloudFlareResizeImage,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The key is the model itself, so cache hits depend on how CloudFlareResizeImage defines
        // equals and hashCode.
        return ModelLoader.LoadData<InputStream>(
            ObjectKey(model),
            object : DataFetcher<InputStream> {
                var call: Call? = null
                var response: Response? = null
                var stream: InputStream? = null
                // Checked only on entry to loadData; a cancel that arrives mid-request is handled
                // by cancelling the call, which makes the blocking execute throw into the catch
                // below.
                var isCancelled = false

                override fun getDataSource(): DataSource = DataSource.REMOTE

                override fun loadData(
                    priority: Priority,
                    callback: DataFetcher.DataCallback<in InputStream>
                ) {
                    if (isCancelled) return
                    val input = model.url
                    // A null or empty url fails at once without touching the network.
                    if (input.isNullOrEmpty()) {
                        callback.onLoadFailed(Exception("Invalid input URL"))
                        return
                    }
                    try {
                        val application =
                            HiltGlobal.application
                        // The client comes from a Hilt entry point on each load because the
                        // Factory constructs the loader without arguments.
                        val client = EntryPoints
                            .get(
                                application,
                                HiltCommonEntryPoints::class.java
                            )
                            .cloudFlareResizeClient

                        val request = Request.Builder()
                            .url(input)
                            .get()
                            .build()
                        call = client.newCall(request)
                        // Blocking call; FirebasePerfOkHttpClient.execute runs the call with
                        // performance tracing.
                        response = FirebasePerfOkHttpClient.execute(call!!)
                        // Only exactly 200 counts as success, so other 2xx codes such as 204 or
                        // 206 also fail, with the code in the message.
                        if (response?.code != 200) {
                            throw Exception("Server response with error code: ${response?.code}")
                        }

                        // The stream is not read here and stays backed by the open response, so it
                        // is stored for cleanup to close.
                        val stream = response?.body?.source()?.inputStream()
                        this.stream = stream
                        callback.onDataReady(stream)
                    } catch (error: Exception) {
                        // Also catches failures from the entry point lookup and from
                        // Request.Builder.url rejecting a malformed url.
                        callback.onLoadFailed(error)
                    }
                }

                override fun cleanup() {
                    // Skips calls that cancel already aborted; nulling the field prevents
                    // cancelling twice.
                    if (call != null && !call!!.isCanceled()) {
                        call?.cancel()
                        call = null
                    }
                    stream?.close()
                    stream = null
                    // Closing the response after its stream releases the underlying connection.
                    response?.close()
                    response = null
                }

                override fun cancel() {
                    isCancelled = true
                    if (call != null && !call!!.isCanceled()) {
                        call?.cancel()
                        call = null
                    }
                }

                override fun getDataClass(): Class<InputStream> = InputStream::class.java
            }
        )
    }

    /**
     * Accepts every CloudFlareResizeImage model unconditionally.
     */
    override fun handles(model: CloudFlareResizeImage): Boolean = true
}
