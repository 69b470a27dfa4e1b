/*
 * Turns an ICEncryptedImage into an InputStream for Glide, either from a local file or by
 * downloading its url. A set file wins over the url. A local file that BitmapFactory can size is
 * opened directly, and any other goes through INKRFilterInputStream. A download is copied into a
 * cache file under Glide's photo cache dir "inkr_loader", named by CryptoUtils.md5 of the url, and
 * reopened through INKRFilterInputStream. The HTTP response is always closed before loadData
 * returns, and cleanup closes whichever stream was handed out.
 */
package com.weldaren.inkr.reader.app.components

import android.app.Application
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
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
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage
import com.weldaren.inkr.reader.utils.CryptoUtils
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.INKRFilterInputStream
import dagger.hilt.EntryPoints
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

class EncryptedLoader : ModelLoader<ICEncryptedImage, InputStream> {

    class Factory : ModelLoaderFactory<ICEncryptedImage, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ICEncryptedImage, InputStream> {
            return EncryptedLoader()
        }

        override fun teardown() {}
    }

    override fun buildLoadData(
        model: ICEncryptedImage,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData<InputStream>(
            ObjectKey(model),
            object : DataFetcher<InputStream> {
                var call: Call? = null
                var stream: InputStream? = null
                var isCancelled = false

                override fun getDataSource(): DataSource {
                    // Matches loadData's precedence: a model with both file and url reports LOCAL.
                    return if (model.file != null) DataSource.LOCAL
                    else DataSource.REMOTE
                }

                override fun loadData(
                    priority: Priority,
                    callback: DataFetcher.DataCallback<in InputStream>
                ) {
                    if (isCancelled) return
                    // Local to loadData so the finally block closes it on every path once the body
                    // has been copied.
                    var response: Response? = null
                    try {
                        val file = model.file
                        val url = model.url
                        // Fails only when both sources are missing.
                        if (url.isNullOrEmpty() && file == null) {
                            callback.onLoadFailed(Exception("Invalid input path"))
                            return
                        }

                        var stream: InputStream? = null
                        if (file != null) {
                            val options = BitmapFactory.Options().apply {
                                // Reads only the header without allocating pixels; outWidth and
                                // outHeight stay -1 when the file cannot be decoded.
                                inJustDecodeBounds = true
                            }
                            BitmapFactory.decodeFile(file.absolutePath, options)
                            // Files BitmapFactory cannot read as-is go through INKRFilterInputStream
                            stream = if (options.outWidth != -1 && options.outHeight != -1) {
                                FileInputStream(file)
                            } else {
                                INKRFilterInputStream(FileInputStream(file))
                            }
                        } else {
                            val application =
                                HiltGlobal.application as Application
                            val client = EntryPoints
                                .get(
                                    HiltGlobal.application,
                                    HiltCommonEntryPoints::class.java
                                )
                                .downLoadHttpClient
                            val request = Request.Builder()
                                .url(url!!)
                                .get().build()
                            call = client.newCall(request)
                            response = FirebasePerfOkHttpClient.execute(call!!)
                            // Only exactly 200 is accepted; any other code, including other 2xx,
                            // throws and reaches onLoadFailed.
                            if (response.code != 200) {
                                throw Exception("Server response with error code: ${response.code}")
                            }
                            // use closes the body after the copy, so the stream returned comes
                            // from the cache file, not the network.
                            stream = response.body?.use { body ->
                                val inputStream = body.source().inputStream()
                                val outputFile = File(
                                    Glide.getPhotoCacheDir(application, "inkr_loader"),
                                    CryptoUtils.md5(url)
                                )
                                // FileOutputStream truncates an existing file, so a repeated
                                // download of the same url overwrites the earlier copy rather than
                                // reusing it.
                                if (!outputFile.exists()) {
                                    outputFile.createNewFile()
                                }
                                val outputStream = FileOutputStream(outputFile)
                                // Copies the whole body to disk in 1 KiB chunks before anything is
                                // returned.
                                outputStream.use { input -> inputStream.copyTo(input, 1 * 1024) }
                                INKRFilterInputStream(FileInputStream(outputFile))
                            }
                        }
                        this.stream = stream
                        callback.onDataReady(stream)
                    } catch (error: Exception) {
                        // Catches request, status, file creation and copy failures alike,
                        // reporting them through the callback.
                        callback.onLoadFailed(error)
                    } finally {
                        response?.close()
                    }
                }

                // Closes the stored stream, which is a file stream in both branches, and cancels
                // any call still running.
                override fun cleanup() {
                    if (call != null && !call!!.isCanceled()) {
                        call?.cancel()
                        call = null
                    }
                    stream?.close()
                    stream = null
                }

                override fun cancel() {
                    // Only stops loadData if it has not started; a running download is stopped by
                    // cancelling the call, which makes execute throw.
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
     * Accepts every ICEncryptedImage model unconditionally.
     */
    override fun handles(model: ICEncryptedImage): Boolean = true

}
