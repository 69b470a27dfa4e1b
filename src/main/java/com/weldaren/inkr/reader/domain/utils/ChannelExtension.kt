package com.weldaren.inkr.reader.domain.utils

import android.util.Log
import com.weldaren.inkr.android.masterlist.utils.safeOffer as sendOrDrop
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

fun <T> SendChannel<T>.safeOffer(value: T) = sendOrDrop(value)

/**
 * Blocks the calling thread until the channel takes the value; a closed channel only logs.
 */
fun <T> safeSendBlocking(channel: SendChannel<T>, value: T) {
    try {
        runBlocking { channel.send(value) }
    } catch (e: Throwable) {
        Log.v("ChannelException", "error when emit ${e.message}")
    }
}
