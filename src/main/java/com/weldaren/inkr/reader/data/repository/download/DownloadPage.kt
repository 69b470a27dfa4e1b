/*
 * Downloads one page over an OkHttp call by streaming its body into a raw file and then renaming
 * that file to the final path, emitting progress, error and success events to the collector along
 * the way. Progress goes out at 0, again after each chunk read, and reaches 100 only once the
 * rename succeeds, followed at once by the success event. Any failure other than cancellation
 * becomes a page error event instead of being thrown.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageErrorEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadProgressUpdatedEvent
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Call
import okhttp3.Response

internal suspend fun FlowCollector<DownloadEvent>.downloadPage(
    call: Call,
    titleId: String,
    chapterId: String,
    index: Int,
    rawFilePath: String,
    filePath: String,
) {
    // Declared outside the try so the outer finally can close it; it stays null when execute
    // throws.
    var response: Response? = null
    try {
        response = call.execute()
        // A null body emits no event at all; only the response is closed.
        response.body?.use { resBody ->
            if (response.code == HttpURLConnection.HTTP_OK) {
                var input: InputStream? = null
                var out: OutputStream? = null
                try {
                    input = resBody.byteStream()
                    out = FileOutputStream(rawFilePath)
                    val buff = ByteArray(4096)
                    var read: Int
                    var length = 0L
                    // contentLength is -1 when the size is unknown, so progress then stays 0 until
                    // the final 100.
                    val total = response.body!!.contentLength()

                    emit(DownloadProgressUpdatedEvent(
                        titleId = titleId,
                        chapterId = chapterId,
                        pageIdx = index,
                        progress = 0f
                    ))

                    while (input.read(buff).also { read = it } != -1) {
                        out.write(buff, 0, read)
                        length += read

                        // Progress is a percentage: 2048 bytes read of 8192 gives 2048 / 8192 *
                        // 100 = 25.
                        emit(DownloadProgressUpdatedEvent(
                            titleId = titleId,
                            chapterId = chapterId,
                            pageIdx = index,
                            progress = if (total > 0) length.toFloat() / total * 100f else 0f
                        ))
                    }

                    val rawFile = File(rawFilePath)
                    // move the downloaded raw file to its final path
                    val error: Throwable? = try {
                        // A missing file or a failed rename is returned as an error value rather
                        // than thrown.
                        if (!rawFile.exists()) {
                            Exception("file doesn't existed")
                        } else {
                            if (!rawFile.renameTo(File(filePath))) Exception("file couldn't be moved") else null
                        }
                    } catch (e: Throwable) {
                        // Only a thrown exception deletes the raw file; a rename that returns
                        // false leaves it in place.
                        rawFile.delete()
                        e
                    }

                    if (error != null) {
                        emit(DownloadPageErrorEvent(titleId, chapterId, index, error))
                    } else {
                        emit(DownloadProgressUpdatedEvent(
                            titleId = titleId,
                            chapterId = chapterId,
                            pageIdx = index,
                            progress = 100f
                        ))

                        emit(DownloadPageSuccessEvent(
                            titleId = titleId,
                            chapterId = chapterId,
                            pageIdx = index,
                        ))
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine still stops instead of reporting a
                    // page error.
                    if (e is CancellationException) throw e
                    emit(DownloadPageErrorEvent(titleId, chapterId, index, e))
                } finally {
                    input?.close()
                    out?.close()
                }
            } else {
                // Any status other than 200, even another 2xx, is reported with the response
                // message as the error text.
                emit(DownloadPageErrorEvent(
                    titleId = titleId,
                    chapterId = chapterId,
                    pageIdx = index,
                    throwable = Throwable(response.message)
                ))
            }
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        emit(DownloadPageErrorEvent(titleId, chapterId, index, e))
    } finally {
        response?.close()
    }
}
