/*
 * Keeps a stored queue of push-subscription changes and sends it to the server in the background.
 * Each public mutator records its change in PushServiceStorage and then signals syncFlow. A single
 * pipeline built in init merges bursts of signals, pops one queue at a time, fetches the messaging
 * token and sends device and title requests in a fixed order. Requests that return ERROR are
 * written back to storage, and a thrown exception merges the whole popped queue back. In both
 * cases errorFlow then blocks further runs until a one-minute retry, or a reconnect seen by start,
 * clears it.
 */
package com.weldaren.inkr.reader.data.service.push

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.lifecycle.asFlow
import com.google.firebase.messaging.FirebaseMessaging
import com.briravia.ui.kit.utils.NetworkConnectionLiveData
import kotlinx.coroutines.tasks.await
import com.weldaren.inkr.reader.data.infrastructure.network.ic.PushDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeDeviceTokenToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.SubscribeTitleToUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeDeviceTokenFromUserRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleFromDeviceTokenPushRequest
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.UnsubscribeTitleToUserRequest
import com.weldaren.inkr.reader.data.service.push.entities.PushQueue
import com.weldaren.inkr.reader.data.service.push.storage.PushServiceStorage
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class PushServiceImpl(
    private val scope: CoroutineScope,
    private val application: Application,
    private val firebaseMessaging: FirebaseMessaging,
    private val pushServiceStorage: PushServiceStorage,
    private val pushDataTransferService: PushDataTransferService,
) : PushService {
    companion object {
        /**
         * One minute (1 × 60000 ms) between a failed run and the automatic retry that clears the
         * error flag.
         */
        private const val SCHEDULE_INTERVAL_TIME = 1L * 60000L
    }

    /**
     * Background looper used only to time retries; it is created on first use, which can be the
     * first stop() call.
     */
    private val handler by lazy {
        HandlerThread("PushService - HandlerThread").apply {
            start()
        }.let { Handler(it.looper) }
    }
    /**
     * Signalled after every queued change and after each successful batch, so runs keep popping
     * until storage returns no queue.
     */
    private val syncFlow = ConflatedMutableSharedFlow<Unit>()
    /**
     * True while a failed run waits to retry; seeded false so the filters that read it with
     * first() start out letting runs through.
     */
    private val errorFlow = ConflatedMutableSharedFlow<Boolean>().also {
        it.tryEmit(false)
    }
    /**
     * True while a batch is being sent; triggers arriving meanwhile are dropped by the filter
     * below, and the closing syncFlow emit picks up anything stored in the meantime.
     */
    private val statusFlow = ConflatedMutableSharedFlow<Boolean>().also {
        it.tryEmit(false)
    }

    init {
        // Both sources pass only when no error is pending, so emitting true on errorFlow never
        // starts a run, while emitting false does.
        val filteredErrorFlow = errorFlow.filter { !errorFlow.first() }
        // debounce(300) merges bursts: three changes 100 ms apart give one run 300 ms after the
        // last.
        merge(filteredErrorFlow, syncFlow.filter { !errorFlow.first() })
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .filter { !statusFlow.first() }
            .onEach {
                statusFlow.emit(true)
                // A null pop means nothing is queued; the busy flag is released so the next
                // trigger can run.
                val queue = pushServiceStorage.pop() ?: run {
                    statusFlow.emit(false)
                    return@onEach
                }

                // Any exception, including a failed token fetch, skips the per-request handling
                // and hands the whole popped queue to onSubmitQueueFailed.
                kotlin.runCatching {
                    val token = firebaseMessaging.token.await()
                    // Set by any request reporting ERROR; that request is first re-added to
                    // storage through the same method the public API uses, so it is sent again on
                    // a later pass.
                    var isFailed = false

                    // Requests go in a fixed order: device unlinks, device links, token-level
                    // title unsubscribes, then per-user title unsubscribes and subscribes.
                    queue.unsubscribeAuthorization?.onEach { authorization ->
                        pushDataTransferService.unsubscribeDeviceTokenFromUser(UnsubscribeDeviceTokenFromUserRequest(token!!), authorization)
                            .also {
                                Log.v("PushService", "unsubscribeAuthorization ${it.status}")
                            }.also {
                                if (it.status == DomainResult.Status.ERROR) {
                                    pushServiceStorage.unsubscribeDeviceTokenFromUser(authorization)
                                    isFailed = true
                                }
                            }
                    }

                    queue.subscribeAuthorization?.onEach { authorization ->
                        pushDataTransferService.subscribeDeviceTokenToUser(SubscribeDeviceTokenToUserRequest(token!!), authorization)
                            .also {
                                Log.v("PushService", "subscribeAuthorization ${it.status}")
                            }.also {
                                if (it.status == DomainResult.Status.ERROR) {
                                    pushServiceStorage.subscribeDeviceTokenToUser(authorization)
                                    isFailed = true
                                }
                            }
                    }

                    // Empty title lists are not sent.
                    queue.unsubscribe?.takeIf { it.isNotEmpty() }?.let { titleIds ->
                        pushDataTransferService.unsubscribeTitleFromToken(UnsubscribeTitleFromDeviceTokenPushRequest(token!!, titleIds))
                            .also {
                                if (it.status == DomainResult.Status.ERROR) {
                                    pushServiceStorage.unsubscribeTitleFromToken(titleIds)
                                    isFailed = true
                                }
                            }
                    }

                    queue.userSubscribeStats?.onEach { (userId, stat) ->
                        val authorization = stat.authorization

                        // Users without an authorization are skipped, since the user-level title
                        // calls need it.
                        if (authorization.isNullOrEmpty()) {
                            return@onEach
                        }

                        stat.unsubscribeTitleIds?.takeIf {
                            it.isNotEmpty()
                        }?.let { titleIds ->
                            pushDataTransferService.unsubscribeTitleFromUser(UnsubscribeTitleToUserRequest(titleIds), authorization)
                                .also {
                                    if (it.status == DomainResult.Status.ERROR) {
                                        pushServiceStorage.unsubscribeTitleFromUser(titleIds, userId, authorization)
                                        isFailed = true
                                    }
                                }
                        }

                        stat.subscribeTitleIds?.takeIf {
                            it.isNotEmpty()
                        }?.let { titleIds ->
                            pushDataTransferService.subscribeTitleToUser(SubscribeTitleToUserRequest(titleIds), authorization)
                                .also {
                                    if (it.status == DomainResult.Status.ERROR) {
                                        pushServiceStorage.subscribeTitleToUser(titleIds, userId, authorization)
                                        isFailed = true
                                    }
                                }

                        }
                    }

                    // Reached once every request has been attempted; failed ones are already back
                    // in storage.
                    pushServiceStorage.clearExecutingQueue()
                    statusFlow.emit(false)

                    // On failure, wait for the scheduled retry; on success, signal again to drain
                    // whatever was queued while this batch ran.
                    if (isFailed) {
                        errorFlow.emit(true)
                        startRetrySchedule()
                    } else {
                        syncFlow.emit(Unit)
                    }
                }.onFailure {
                    onSubmitQueueFailed(queue)
                }
            }.launchIn(scope)
    }

    /**
     * Puts the popped queue back through merged and enters the same error-and-retry state as a
     * batch with failed requests.
     */
    private suspend fun onSubmitQueueFailed(queue: PushQueue) {
        pushServiceStorage.merged(queue)
        statusFlow.emit(false)
        errorFlow.emit(true)
        startRetrySchedule()
    }

    /**
     * Loads the stored queue, then follows connectivity: a reconnect clears the error flag and
     * triggers a run, a disconnect cancels the pending retry. distinctUntilChanged ignores repeats
     * of the same state.
     */
    override suspend fun start() {
        pushServiceStorage.loadCache()
        NetworkConnectionLiveData(application.applicationContext).asFlow()
            .distinctUntilChanged()
            .onEach {
                if (it) {
                    resume()
                } else {
                    stop()
                }
            }.launchIn(scope)
    }

    /**
     * Cancels any earlier pending retry first, so at most one is scheduled; after
     * SCHEDULE_INTERVAL_TIME it emits false on errorFlow, which lets the pipeline run again.
     */
    private fun startRetrySchedule() {
        stopRetrySchedule()
        handler.postDelayed({
            errorFlow.tryEmit(false)
        }, SCHEDULE_INTERVAL_TIME)
    }

    private fun stopRetrySchedule() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only cancels the scheduled retry; it does not change the error flag, so runs triggered by
     * new changes still go ahead when no error is pending.
     */
    override suspend fun stop() {
        stopRetrySchedule()
    }

    /**
     * Clearing the error flag both lifts the block on syncFlow triggers and itself triggers a run.
     */
    override suspend fun resume() {
        errorFlow.emit(false)
    }

    /**
     * Each mutator stores first and signals second, so the triggered run can pop the change; while
     * an error is pending the change simply waits in storage.
     */
    override suspend fun subscribeTitleToUser(titleIds: List<String>, userId: String, authorization: String) {
        pushServiceStorage.subscribeTitleToUser(titleIds, userId, authorization)
        syncFlow.emit(Unit)
    }

    override suspend fun unsubscribeTitleFromUser(titleIds: List<String>, userId: String, authorization: String) {
        pushServiceStorage.unsubscribeTitleFromUser(titleIds, userId, authorization)
        syncFlow.emit(Unit)
    }

    override suspend fun unsubscribeTitleFromToken(titleIds: List<String>) {
        pushServiceStorage.unsubscribeTitleFromToken(titleIds)
        syncFlow.emit(Unit)
    }

    override suspend fun subscribeDeviceTokenToUser(authorization: String) {
        pushServiceStorage.subscribeDeviceTokenToUser(authorization)
        syncFlow.emit(Unit)
    }

    override suspend fun unsubscribeDeviceTokenFromUser(authorization: String) {
        pushServiceStorage.unsubscribeDeviceTokenFromUser(authorization)
        syncFlow.emit(Unit)
    }
}
