/*
 * Cleanup for an aborted download: deletes any partly written file at the raw path, then cancels
 * the HTTP call.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Call
import java.io.File

internal class DownloadCancellation(
    private val rawFilePath: String,
    private val call: Call
) {
    suspend operator fun invoke(
        collector: FlowCollector<DownloadEvent>,
        e: Throwable?
    ) { // remove file
        val file = File(rawFilePath)

        // Skips deletion when no file was created yet.
        if (file.exists()) file.delete()

        call.cancel()
    }
}
