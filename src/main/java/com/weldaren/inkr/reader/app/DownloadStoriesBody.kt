/*
 * Turns a list of file URLs into one download flow per URL and emits each of those flows,
 * uncollected, to the caller's collector. Each inner flow, when collected, runs on the IO
 * dispatcher, writes the file into the temp directory, renames it into the root directory and
 * emits whether it got there.
 */
package com.weldaren.inkr.reader.app

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadStoriesBody(
    private val urls: List<String>,
    private val tempDir: File,
    private val rootDir: File
) {

    suspend operator fun invoke(
        collector: FlowCollector<Flow<Boolean>>
    ) {
        urls.map { url ->
            // Downloads into the temp directory, then moves the file into the root directory
            val origin = flow {
                // A URL with no last path segment ends the flow without emitting anything.
                val fileName = Uri.parse(url).lastPathSegment ?: return@flow
                val tempFile = File(tempDir.absolutePath, fileName)
                // An existing file in the root directory counts as done, and its contents are not checked.
                if (File(rootDir.absolutePath, fileName).exists()) {
                    emit(true)
                    return@flow
                }
                tempFile.createNewFile()
                // Failures in opening, copying or renaming are printed and become false; otherwise
                // the result is renameTo's own true or false.
                val moved = runCatching {
                    FirebasePerfUrlConnection.openStream(URL(url)).use { input ->
                        FileOutputStream(tempFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    tempFile.renameTo(File(rootDir.absolutePath, fileName))
                }.onFailure { exc ->
                    exc.printStackTrace()
                }.getOrDefault(false)
                emit(moved)
            }
            origin.flowOn(Dispatchers.IO)
        }.forEach { origin ->
            collector.emit(origin)
        }
    }
}
