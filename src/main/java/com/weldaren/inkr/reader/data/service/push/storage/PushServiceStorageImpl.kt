/*
 * Keeps one in-memory PushQueue mirrored to two private app files, a pending file and an executing
 * file, so queued push requests survive a restart. Each request method builds a PushQueue, merges
 * it onto the memory queue and rewrites the pending file. pop moves the memory queue into the
 * executing file and empties memory; until clearExecutingQueue deletes that file, the next
 * loadCache folds it back into the pending queue.
 */
package com.weldaren.inkr.reader.data.service.push.storage

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.weldaren.inkr.reader.data.service.push.entities.PushQueue
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream

class PushServiceStorageImpl(
    val scope: CoroutineScope,
    val application: Application,
    val gson: Gson,
) : PushServiceStorage {
    /**
     * Null means nothing is queued; hasPendingQueue and pop read only this field, not the files.
     */
    private var memoryCachePushQueue: PushQueue? = null

    /**
     * Monitor for every synchronized block here, shared by all instances since it is the Unit
     * object; the private helpers re-enter it, as JVM monitors are reentrant.
     */
    private var lockObject = Unit

    /**
     * Folds the executing file, then the pending file, into memory, rewrites the result as pending
     * and removes the executing file.
     */
    override suspend fun loadCache() {
        synchronized(lockObject) {
            val pendingParam = loadRequestsFromDisk(PENDING_CACHE_FILE_NAME)
            val executingParam = loadRequestsFromDisk(EXECUTING_CACHE_FILE_NAME)

            if (executingParam != null) {
                val old = memoryCachePushQueue
                // Example: memory null, executing file holds E, pending file holds P; memory
                // becomes E here, then E.mergeRequests(P) below, which is saved as pending before
                // the executing file is deleted.
                val new = old?.mergeRequests(executingParam) ?: executingParam
                memoryCachePushQueue = new
            }

            if (pendingParam != null) {
                val old = memoryCachePushQueue
                val new = old?.mergeRequests(pendingParam) ?: pendingParam
                memoryCachePushQueue = new
            }

            memoryCachePushQueue?.let {
                saveRequestsToDisk(PENDING_CACHE_FILE_NAME, it)
            }
            // Deleted only after its contents were folded into the pending file, so a crash
            // between the two steps leaves the requests on disk.
            application.applicationContext.deleteFile(EXECUTING_CACHE_FILE_NAME)
        }
    }

    override suspend fun unsubscribeTitleFromToken(titleIds: List<String>) {
        synchronized(lockObject) {
            val param = PushQueue.unsubscribe(titleIds)
            val old = memoryCachePushQueue
            val new = old?.mergeRequests(param) ?: param
            memoryCachePushQueue = new
            // Every mutator rewrites the whole pending file after merging, so the disk copy
            // matches memory when the lock is released.
            invalidateCache()
        }
    }

    override suspend fun unsubscribeTitleFromUser(
        titleIds: List<String>,
        userId: String,
        authorization: String
    ) {
        synchronized(lockObject) {
            val param =
                PushQueue.unsubscribeTitleFromUser(titleIds, userId, authorization)
            val old = memoryCachePushQueue
            val new = old?.mergeRequests(param) ?: param

            memoryCachePushQueue = new
            invalidateCache()
        }
    }

    override suspend fun subscribeTitleToUser(
        titleIds: List<String>,
        userId: String,
        authorization: String,
    ) {
        synchronized(lockObject) {
            val param =
                PushQueue.subscribeTitleToUser(titleIds, userId, authorization)
            val old = memoryCachePushQueue
            val new = old?.mergeRequests(param) ?: param

            memoryCachePushQueue = new
            invalidateCache()
        }
    }

    override suspend fun subscribeDeviceTokenToUser(authorization: String) {
        synchronized(lockObject) {
            val param =
                PushQueue.subscribeToUser(authorization)
            val old = memoryCachePushQueue
            val new = old?.mergeRequests(param) ?: param

            memoryCachePushQueue = new
            invalidateCache()
        }
    }

    override suspend fun unsubscribeDeviceTokenFromUser(authorization: String) {
        synchronized(lockObject) {
            val param =
                PushQueue.unsubscribeToUser(authorization)
            val old = memoryCachePushQueue
            val new = old?.mergeRequests(param) ?: param

            memoryCachePushQueue = new
            invalidateCache()
        }
    }

    override suspend fun merged(queue: PushQueue) {
        synchronized(lockObject) {
            val old = memoryCachePushQueue
            val new = old?.mergeRequests(queue) ?: queue
            memoryCachePushQueue = new
            invalidateCache()
        }
    }

    override suspend fun pop(): PushQueue? {
        return synchronized(lockObject) {
            val result = memoryCachePushQueue
            result?.let {
                // Removed first so a failed write cannot leave an older executing queue that
                // passes the read-back check.
                application.applicationContext.deleteFile(EXECUTING_CACHE_FILE_NAME)
                saveRequestsToDisk(EXECUTING_CACHE_FILE_NAME, it)
                // If the executing file cannot be parsed, return null and keep the memory queue
                // and pending file, so the requests stay queued.
                if (loadRequestsFromDisk(EXECUTING_CACHE_FILE_NAME) == null) {
                    return@synchronized null
                }
                // After a good write the queue lives only in the executing file and with the
                // caller; later requests start a fresh pending queue.
                memoryCachePushQueue = null
                application.applicationContext.deleteFile(PENDING_CACHE_FILE_NAME)
            }
            return@synchronized result
        }
    }

    override suspend fun clearExecutingQueue() {
        // Only the file is removed; memory is untouched, since pop already cleared it.
        application.applicationContext.deleteFile(EXECUTING_CACHE_FILE_NAME)
    }

    override suspend fun hasPendingQueue(): Boolean {
        synchronized(lockObject) {
            return memoryCachePushQueue != null
        }
    }

    /**
     * Writes nothing when memory is null, so an existing pending file is left as is.
     */
    private fun invalidateCache() {
        synchronized(lockObject) {
            memoryCachePushQueue?.let {
                saveRequestsToDisk(PENDING_CACHE_FILE_NAME, it)
            }
        }
    }

    private fun loadRequestsFromDisk(fileName: String): PushQueue? {
        synchronized(lockObject) {
            var fis: InputStream? = null
            var isr: InputStreamReader? = null
            var br: BufferedReader? = null

            return try {
                val sb = StringBuilder()
                // A missing file throws here and, like unparseable JSON, ends in the catch
                // returning null.
                fis = application.applicationContext.openFileInput(fileName)
                isr = InputStreamReader(fis, "UTF-8")
                br = BufferedReader(isr)
                var read = br.readLine()
                // readLine drops line breaks, which is harmless for the compact JSON that
                // saveRequestsToDisk writes.
                while (read != null) {
                    sb.append(read)
                    read = br.readLine()
                }

                gson.fromJson(sb.toString(), PushQueue::class.java)
            } catch (throwable: Throwable) {
                null
            }.also {
                // Runs on success and failure alike; closing the BufferedReader also closes the
                // reader beneath it.
                fis?.close()
                br?.close()
            }
        }
    }

    private fun saveRequestsToDisk(
        fileName: String,
        requests: PushQueue,
    ) {
        synchronized(lockObject) {
            var outputStream: OutputStream? = null
            try {
                val adapter = GsonBuilder().create()
                val json = adapter.toJson(requests)
                // MODE_PRIVATE replaces any earlier contents of the file, so each save stores the
                // whole queue rather than appending.
                outputStream =
                    application.applicationContext.openFileOutput(fileName, Context.MODE_PRIVATE)
                val buffer = json.toByteArray(charset("UTF8"))
                outputStream.write(buffer, 0, buffer.size)
            } catch (throwable: Throwable) {
                // Write failures are ignored; the stream is still closed below.
            }
            outputStream?.close()
        }
    }

    companion object {
        private const val PENDING_CACHE_FILE_NAME =
            "store-inkr-pending-request-cache-manager"
        private const val EXECUTING_CACHE_FILE_NAME =
            "store-inkr-executing-request-cache-manager"
    }
}
