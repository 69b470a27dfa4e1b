/*
 * Extensions for a master list: chainable setters on carousel models, a keyed map diff, Flow
 * helpers and a channel send. Each setter safe-casts the model to one carousel subclass, so on any
 * other type it does nothing, and it returns the receiver so calls can be chained. scan rebuilds a
 * keyed map by reusing, creating or destroying values. The Flow helpers bridge to LiveData, cut a
 * stream off after a time window, or throttle it.
 */
package com.weldaren.inkr.android.masterlist.utils

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.weldaren.inkr.android.masterlist.epoxy.MasterListCarouselModel
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.epoxy.MasterListStoreCarouselModel
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnapModel_
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns the same instance so it can sit inside a chained builder expression.
 */
internal fun <T: MasterListModel> T.fullSpanSize(fullSpan: Boolean): T {
    this.isFullSpanSize = fullSpan
    return this
}

/**
 * The receiver is returned whether or not the cast succeeded.
 */
internal fun CarouselNoSnapModel_.snapHelper(snapHelper: SnapHelper?): CarouselNoSnapModel_ {
    (this as? MasterListCarouselModel)?.setSnapHelper(snapHelper)
    return this
}

/**
 * The store variants target MasterListStoreCarouselModel, so they have no effect on a plain
 * MasterListCarouselModel, and the reverse holds too.
 */
internal fun CarouselNoSnapModel_.storeSnapHelper(snapHelper: SnapHelper?): CarouselNoSnapModel_ {
    (this as? MasterListStoreCarouselModel)?.setSnapHelper(snapHelper)
    return this
}

internal fun CarouselNoSnapModel_.storeItemDecoration(decoration: RecyclerView.ItemDecoration?): CarouselNoSnapModel_ {
    (this as? MasterListStoreCarouselModel)?.setItemDecoration(
        decoration
    )
    return this
}

internal fun CarouselNoSnapModel_.storeSetHeight(height: Int?): CarouselNoSnapModel_ {
    (this as? MasterListStoreCarouselModel)?.setHeight(height)
    return this
}

internal fun CarouselNoSnapModel_.setNumberOfRow(row: Int): CarouselNoSnapModel_ {
    (this as? MasterListCarouselModel)?.setNumberOfRow(row)
    return this
}

internal fun CarouselNoSnapModel_.storeSetNumberOfRow(row: Int): CarouselNoSnapModel_ {
    (this as? MasterListStoreCarouselModel)?.setNumberOfRow(row)
    return this
}

internal fun CarouselNoSnapModel_.setBackgroundColor(color: Int?): CarouselNoSnapModel_ {
    (this as? MasterListCarouselModel)?.setBackgroundColor(
        color
    )
    return this
}

internal fun CarouselNoSnapModel_.storeSetBackgroundColor(color: Int?): CarouselNoSnapModel_ {
    (this as? MasterListStoreCarouselModel)?.setBackgroundColor(
        color
    )
    return this
}

@Deprecated("Change to use StoreStripModule instead of StripModule. Remember to use storeBuild() to build StoreStripModule", ReplaceWith("storeBuild()", imports = ["com.weldaren.inkr.android.masterlist.utils.storeBuild"]))
fun CarouselNoSnapModel_.build(): MasterListCarouselModel {
    // Unlike the setters this is a hard cast and throws ClassCastException when the receiver is
    // not a MasterListCarouselModel.
    return this as MasterListCarouselModel
}

fun CarouselNoSnapModel_.storeBuild(): MasterListStoreCarouselModel {
    // This also throws when the receiver is not a MasterListStoreCarouselModel.
    return this as MasterListStoreCarouselModel
}

/**
 * Mutates the receiver: each matched key is removed from it, so afterwards it holds only stale
 * entries. A null dataSet destroys every old value and returns an empty map.
 */
fun <T: Any, R: Any, D: Any> ConcurrentHashMap<T, R>.scan(dataSet: List<D>?, onDataKey: (D, Int) -> T, onCreate: (D, T) -> R?, reuseOldData: (R) -> Unit, onDestroy: (R) -> Unit, loadSize: Int = Int.MAX_VALUE): ConcurrentHashMap<T, R> {
    val newConcurrentHashMap = ConcurrentHashMap<T, R>()
    // Items up to and including index loadSize are handled, so a loadSize of 2 covers indices 0, 1
    // and 2.
    dataSet?.forEachIndexed { index, any ->
        if (index <= loadSize) {
            val key = onDataKey.invoke(any, index)
            var value = this.remove(key)
            if (value == null) {
                // A null result from onCreate leaves the key out of the new map.
                value = onCreate.invoke(any, key)
            } else {
                reuseOldData.invoke(value)
            }
            value?.let { newConcurrentHashMap[key] = it }
        }
    }

    // Only entries whose keys no processed item produced remain here.
    this.forEach { (_, value) ->
        onDestroy.invoke(value)
    }

    return newConcurrentHashMap
}

/**
 * Assigning value calls setValue, which LiveData allows only on the main thread, so scope must
 * dispatch there. Collection runs until scope is cancelled.
 */
fun <T> Flow<T>.asLiveData(scope: CoroutineScope): LiveData<T> = MutableLiveData<T>().apply {
    scope.launch {
        collect { value = it }
    }
}

fun <T> Flow<T>.takeInMilliseconds(milliseconds: Long): Flow<T> = flow {
    require(milliseconds > 0) { "Requested element count $milliseconds should be positive" }

    // The clock starts when collection begins, not when the flow is built.
    val startTime = System.currentTimeMillis()

    // Upstream is still collected to completion and late values are just dropped. With 100 ms, a
    // value at 50 ms is emitted and one at 150 ms is not.
    collect { value ->
        if ((System.currentTimeMillis() - startTime) < milliseconds) {
            emit(value) // We're still ok. Emit new value
        }
    }
}


/**
 * Calls interval function on an exclusive time basis:
 *
 * - first emitted value is posted immediately for processing
 * - for each next value wait in loop until [waitMillis] elapsed;
 * - if new value inside loop comes before end of interval previous value gets dropped
 * - only at the end of interval return latest value
 * - if new value inside loop comes after end of interval it immediately posted for processing
 *
 * - example [waitMillis] == 30, events in time are marked as [ ] brackets on the following diagram
 * [1]......................[2]...........[3][4]..................[5]
 *
 * - processing occurs only on marked [ ] with following elements
 * [1]......................[2]......x....[3][4].............x....[5]
 *
 * @param waitMillis should be positive.
 */
fun <T> Flow<T>.throttle(waitMillis: Int): Flow<T> = flow {
    // Makes async jobs children, so the flow does not finish before a pending delayed emit runs.
    coroutineScope {
        // Captured so the delayed emit goes back into the collector's context, where flow
        // emissions must happen.
        val context = coroutineContext
        val lock = Any()
        // End of the current window; starting at 0 lets the first value through at once.
        var nextMillis = 0L
        var delayPost: Deferred<Unit>? = null
        collect { value ->
            val now = SystemClock.uptimeMillis()
            val bound = synchronized(lock) {
                val previous = nextMillis
                if (previous < now) nextMillis = now + waitMillis
                previous
            }
            // With waitMillis 30, a value at 100 sees bound 0 and is emitted (next becomes 130). A
            // value at 110 sees 130 and is scheduled 20 ms later.
            if (bound < now) {
                emit(value)
                delayPost?.cancel()
            } else {
                val delayNext = bound
                // Cancelling the earlier pending value means only the latest one in a window
                // survives.
                delayPost?.cancel()
                delayPost = async(Dispatchers.Default) {
                    delay(delayNext - now)
                    val post = synchronized(lock) {
                        (delayNext == nextMillis).also {
                            if (it) nextMillis = SystemClock.uptimeMillis() + waitMillis
                        }
                    }
                    if (post) {
                        withContext(context) {
                            emit(value)
                        }
                    }
                }
            }
        }
    }
}

fun <T> SendChannel<T>.safeOffer(value: T) {
    try {
        // The result is ignored, so a full or closed channel drops the value without notice.
        trySend(value)
    } catch (e: Throwable) {
        // Any Throwable is logged at verbose level and not rethrown.
        Log.v("ChannelException", "error when emit ${e.message}")
    }
}
