/*
 * Collects request strings and hands the whole list to a callback, either after a fixed delay on
 * the main looper or, for size-limited batches, as soon as enough requests arrive. Whichever fires
 * first clears the pending timer.
 */
package com.weldaren.inkr.reader.data.icd.network

import android.os.Handler
import android.os.Looper

class BatchRequest(
    private val type: BatchType = BatchType.SIZE_LIMITED,
    private val requests: MutableList<String> = mutableListOf(),
    private val requestHandler: (List<String>) -> Unit,
) {
    enum class BatchType {
        SIZE_LIMITED, SIZE_UNLIMITED
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * This runs after handler is set because initializers run in declaration order, and the
     * secondary constructor's addRequest runs after it, so the timer already exists.
     */
    init {
        // Flush whatever has been collected once the threshold elapses
        handler.postDelayed({ invokeCallback() }, THRESHOLD)
    }

    private var isFull = false

    constructor(
        type: BatchType = BatchType.SIZE_LIMITED,
        initialRequest: String,
        requestHandler: (List<String>) -> Unit,
    ) : this(
        type,
        mutableListOf(),
        requestHandler,
    ) {
        addRequest(initialRequest)
    }

    private fun isFull(): Boolean {
        return (type == BatchType.SIZE_LIMITED) && (requests.size >= MAX_REQUESTS)
    }

    fun addRequest(data: String) {
        requests.add(data)
        // With SIZE_LIMITED, the fifth request flushes at once, on the caller's thread rather than
        // the main looper.
        if (isFull()) {
            invokeCallback()
        }
    }

    private fun invokeCallback() {
        handler.removeCallbacksAndMessages(null)
        requestHandler(requests)
    }

    companion object {
        private const val THRESHOLD: Long = 2000
        private const val MAX_REQUESTS = 5
    }
}
