/*
 * Connects ten Flutter message channels to a native implementation of the host interface declared
 * here, so Dart code can call into the app. setUp builds one BasicMessageChannel per method. Each
 * channel is named from a common prefix, the method name and an optional suffix, and all of them
 * share the lazily built codec. An incoming message arrives as a positional argument list, is cast
 * into the method's parameters and is handed to the implementation. The outcome goes back through
 * reply as either a wrapped result or a wrapped error. Passing a null implementation to setUp
 * removes every handler again, so registration and teardown use the same call.
 */
package com.weldaren.inkr.reader.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Native host APIs exposed to Flutter.
 */
interface InkrHostApi {

    /**
     * Called for the logEvent channel with the first message argument cast to AnalyticsEvent. A
     * normal return replies with a single null element, and anything thrown is turned into an
     * error reply.
     */
    fun logEvent(event: AnalyticsEvent)

    /**
     * Receives four positional arguments in this order. stackTrace and context may arrive as null,
     * while message and fatal are cast as non-null values.
     */
    fun recordError(
        message: String,
        stackTrace: String?,
        fatal: Boolean,
        context: Map<String, Any?>?,
    )

    /**
     * Takes no arguments; its handler ignores the message body entirely and replies after the call
     * returns or throws.
     */
    fun dismiss()

    /**
     * Answers asynchronously: no reply goes back to Flutter until the callback is invoked. A
     * success holding null is still wrapped as a result rather than as an error.
     */
    fun getAuthToken(callback: (Result<String?>) -> Unit)

    /**
     * Invoked with the route string taken from the first message argument; the reply is sent as
     * soon as this returns.
     */
    fun openNativeRoute(route: String)

    /**
     * As with getAuthToken, the reply waits for the callback, and a successful null map is passed
     * through as the result.
     */
    fun readGemState(scope: String, callback: (Result<Map<String, Any?>?>) -> Unit)

    /**
     * The reply waits for the callback, and on success it carries null because Unit has nothing to
     * send back.
     */
    fun writeGemState(
        scope: String,
        patch: Map<String, Any?>,
        merge: Boolean,
        callback: (Result<Unit>) -> Unit,
    )

    /**
     * Arguments arrive as title id, opt-in flag and source, in that order; the Boolean delivered
     * to the callback becomes the reply value.
     */
    fun requestGemNotifyOptIn(
        titleId: String,
        optIn: Boolean,
        source: String,
        callback: (Result<Boolean>) -> Unit,
    )

    /** Asks the host for more content of the given title. */
    fun requestMoreContent(titleId: String, source: String)

    /** Sets the presentation mode of the Flutter view. */
    fun setPresentation(mode: PresentationMode)

    /**
     * Holds the registration entry point and the codec that every channel built by it shares.
     */
    companion object {
        /**
         * Registers a message handler on each host API channel, or clears them when [api] is null.
         */
        @JvmOverloads
        fun setUp(
            binaryMessenger: BinaryMessenger,
            api: InkrHostApi?,
            messageChannelSuffix: String = "",
        ) {
            // Turns a non-empty suffix into a dot-prefixed segment. For example, the suffix
            // "reader" yields channel names ending in ".reader", such as ...logEvent.reader, while
            // an empty suffix leaves the base names unchanged with no trailing dot.
            val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
            // Each run block scopes its own channel value, so the ten registrations can reuse the
            // name channel without clashing.
            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.logEvent$separatedMessageChannelSuffix",
                        codec,
                    )
                // A null api takes the else branch and clears the handler, which is how a later
                // setUp call with null detaches a previously registered implementation.
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // Arguments are read by position, so index 0 must match the order in which
                        // the Flutter side packs them.
                        val eventArg = args[0] as AnalyticsEvent
                        val wrapped: List<Any?> =
                            try {
                                api.logEvent(eventArg)
                                // A one-element list holding null is the success reply for methods
                                // that return nothing.
                                listOf(null)
                            } catch (exception: Throwable) {
                                // Catching Throwable means any failure thrown by the
                                // implementation, not only exceptions, is sent back to Flutter as
                                // an error reply instead of escaping the handler.
                                InkrFlutterBridgePigeonUtils.wrapError(exception)
                            }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.recordError$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val messageArg = args[0] as String
                        // The nullable casts let a missing stack trace or context pass through as
                        // null, whereas fatal uses a non-null cast.
                        val stackTraceArg = args[1] as String?
                        val fatalArg = args[2] as Boolean
                        val contextArg = args[3] as Map<String, Any?>?
                        val wrapped: List<Any?> =
                            try {
                                api.recordError(messageArg, stackTraceArg, fatalArg, contextArg)
                                listOf(null)
                            } catch (exception: Throwable) {
                                InkrFlutterBridgePigeonUtils.wrapError(exception)
                            }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.dismiss$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { _, reply ->
                        val wrapped: List<Any?> =
                            try {
                                api.dismiss()
                                listOf(null)
                            } catch (exception: Throwable) {
                                InkrFlutterBridgePigeonUtils.wrapError(exception)
                            }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.getAuthToken$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { _, reply ->
                        api.getAuthToken { result: Result<String?> ->
                            val exception = result.exceptionOrNull()
                            // Exactly one of the two branches runs per callback invocation: a
                            // failed Result produces an error reply, and a successful one produces
                            // a result reply.
                            if (exception != null) {
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapError(exception))
                            } else {
                                // getOrNull is reached only after the failure check, so a null
                                // here means the token value itself was null.
                                val data = result.getOrNull()
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapResult(data))
                            }
                        }
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.openNativeRoute$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val route = args[0] as String
                        val wrapped: List<Any?> =
                            try {
                                api.openNativeRoute(route)
                                listOf(null)
                            } catch (exception: Throwable) {
                                InkrFlutterBridgePigeonUtils.wrapError(exception)
                            }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.readGemState$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val scope = args[0] as String
                        // The callback closes over reply, so the answer can be sent whenever the
                        // implementation completes, even after this handler has returned.
                        api.readGemState(scope) { result: Result<Map<String, Any?>?> ->
                            val exception = result.exceptionOrNull()
                            if (exception != null) {
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapError(exception))
                            } else {
                                val data = result.getOrNull()
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapResult(data))
                            }
                        }
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.writeGemState$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val scope = args[0] as String
                        val patch = args[1] as Map<String, Any?>
                        val merge = args[2] as Boolean
                        // patch is cast to a non-null map and merge to a non-null Boolean before
                        // both are handed over together with the callback.
                        api.writeGemState(scope, patch, merge) { result: Result<Unit> ->
                            val exception = result.exceptionOrNull()
                            if (exception != null) {
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapError(exception))
                            } else {
                                // No value is read from the Result here; success always replies
                                // with a wrapped null.
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapResult(null))
                            }
                        }
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.requestGemNotifyOptIn$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val titleId = args[0] as String
                        val optIn = args[1] as Boolean
                        val source = args[2] as String
                        // The reply is deferred until the callback runs, and the Boolean it
                        // carries is wrapped as the result.
                        api.requestGemNotifyOptIn(titleId, optIn, source) { result: Result<Boolean> ->
                            val exception = result.exceptionOrNull()
                            if (exception != null) {
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapError(exception))
                            } else {
                                val data = result.getOrNull()
                                reply.reply(InkrFlutterBridgePigeonUtils.wrapResult(data))
                            }
                        }
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.requestMoreContent$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val titleId = args[0] as String
                        val source = args[1] as String
                        val wrapped: List<Any?> =
                            try {
                                // From the bridge's side this carries no value back: the reply is
                                // a single null element sent once the call returns, or an error
                                // reply if it throws.
                                api.requestMoreContent(titleId, source)
                                listOf(null)
                            } catch (exception: Throwable) {
                                InkrFlutterBridgePigeonUtils.wrapError(exception)
                            }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }

            run {
                val channel =
                    BasicMessageChannel<Any>(
                        binaryMessenger,
                        "dev.flutter.pigeon.inkr_flutter_module.InkrHostApi.setPresentation$separatedMessageChannelSuffix",
                        codec,
                    )
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // The cast succeeds only when the codec has decoded the first argument
                        // into a PresentationMode.
                        val mode = args[0] as PresentationMode
                        val wrapped: List<Any?> =
                            try {
                                api.setPresentation(mode)
                                listOf(null)
                            } catch (exception: Throwable) {
                                InkrFlutterBridgePigeonUtils.wrapError(exception)
                            }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
        }

        // Built on first access, which happens during the first setUp call, and then reused by
        // every channel. by lazy uses the default synchronized mode, so concurrent first accesses
        // still see one instance. Both sides must encode with a matching codec for the casts above
        // to hold.
        val codec: MessageCodec<Any> by lazy {
            InkrFlutterBridgePigeonCodec()
        }
    }
}
