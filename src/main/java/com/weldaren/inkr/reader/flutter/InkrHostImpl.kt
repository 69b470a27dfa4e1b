/*
 * Bridges calls from a Flutter screen to Android host services: Firebase sign-in tokens,
 * analytics, Crashlytics, FCM topic subscriptions and per-user "GEM" state kept in
 * SharedPreferences. GEM state is stored as one JSON string per signed-in user and scope, and it
 * is read back into nested maps and lists. It changes only through mutateGem, which the opt-in and
 * content-request methods also use to record the user's choice. Asynchronous Firebase results
 * reach Dart through the callbacks passed in. dismiss and openNativeRoute finish the host
 * activity.
 */
package com.weldaren.inkr.reader.flutter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import io.flutter.embedding.android.FlutterActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Concrete implementation of [InkrHostApi] for Android, backed by the
 * Flutter engine's attached activity.
 */
internal class InkrHostImpl(private val activity: FlutterActivity) : InkrHostApi {

    companion object {
        private const val TAG = "InkrHost"
        /**
         * One preferences file holds every GEM scope for every user, and gemKey keeps the entries
         * apart.
         */
        private const val PREFS_NAME = "inkr_gem_state"
        /**
         * Request code sent with the POST_NOTIFICATIONS prompt so that the permission result can
         * be matched to this request.
         */
        private const val REQ_POST_NOTIFICATIONS = 194

        /// Convert an `org.json` [JSONObject] into a Kotlin
        /// `MutableMap<String, Any?>`, normalizing nested values.
        private fun jsonObjectToMap(obj: JSONObject): MutableMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = normalizeJson(obj.get(key))
            }
            return map
        }

        /**
         * Recursively turns org.json values into plain Kotlin ones: JSONObject.NULL becomes null,
         * objects become maps and arrays become lists, e.g. {"a":[1,null]} becomes mapOf("a" to
         * listOf(1, null)); scalars pass through unchanged.
         */
        private fun normalizeJson(value: Any?): Any? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> jsonObjectToMap(value)
            is JSONArray -> (0 until value.length()).map { normalizeJson(value.get(it)) }
            else -> value
        }

        /// Strip nulls when serializing.
        private fun mapToJsonSafe(map: Map<String, Any?>): Map<String, Any> =
            map.filterValues { it != null }.mapValues { it.value!! }
    }

    /**
     * The host activity also serves as the Context for preferences, analytics and intents.
     */
    private val context: Context get() = activity

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // ---- Lifecycle -------------------------------------------------------

    override fun dismiss() {
        // Ends the Flutter screen without sending any result back.
        activity.finish()
    }

    // ---- Auth ------------------------------------------------------------

    override fun getAuthToken(callback: (Result<String?>) -> Unit) {
        val user = FirebaseAuth.getInstance().currentUser
        // A signed-out user yields success(null), not a failure, so Dart can tell "no session"
        // apart from a token error.
        if (user == null) {
            callback(Result.success(null))
            return
        }
        // With forceRefresh false, Firebase may return the cached ID token. The callback runs
        // later, when the task completes.
        user.getIdToken(false).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callback(Result.success(task.result?.token))
            } else {
                // A failed task with no exception still reports a failure, using a generic
                // RuntimeException.
                callback(
                    Result.failure(
                        task.exception ?: RuntimeException("getIdToken failed"),
                    ),
                )
            }
        }
    }

    // ---- Analytics -------------------------------------------------------

    override fun logEvent(event: AnalyticsEvent) {
        // Validate the event name and parameter count before logging.
        val reservedPrefixes = listOf("firebase_", "google_", "ga_")
        // The name must be at most 40 characters, start with a letter and contain only letters,
        // digits or underscores, with no reserved prefix; e.g. "firebase_open" and "1st_read" both
        // fail.
        val nameValid = event.name.length <= 40 &&
            event.name.matches(Regex("\\A[a-zA-Z][a-zA-Z0-9_]*\\z")) &&
            reservedPrefixes.none { event.name.startsWith(it) }

        val bundle = Bundle()
        var paramCount = 0
        // Null-valued parameters are skipped and not counted, so only the rest count toward the 25
        // limit.
        event.parameters?.forEach { (key, value) ->
            if (value == null) return@forEach
            putAny(bundle, key, value)
            paramCount += 1
        }
        // An invalid name or more than 25 non-null parameters drops the whole event; it is not
        // trimmed.
        if (!nameValid || paramCount > 25) {
            Log.e(TAG, "Dropped invalid analytics event: ${event.name}")
            return
        }
        // An event with no usable parameters is logged with a null bundle.
        FirebaseAnalytics.getInstance(context).logEvent(
            event.name,
            if (paramCount == 0) null else bundle,
        )
    }

    /**
     * Maps Dart values onto Bundle types: integers and booleans become Longs (true becomes 1L),
     * floats become Doubles, and anything else is stored via toString().
     */
    private fun putAny(bundle: Bundle, key: String, value: Any) {
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putLong(key, value.toLong())
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putDouble(key, value.toDouble())
            is Boolean -> bundle.putLong(key, if (value) 1L else 0L)
            else -> bundle.putString(key, value.toString())
        }
    }

    // ---- Crashlytics -----------------------------------------------------

    override fun recordError(
        message: String,
        stackTrace: String?,
        fatal: Boolean,
        context: Map<String, Any?>?,
    ) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // These keys are set before recordException so they attach to this report. Null context
        // values are skipped, and others are stored as strings, e.g. screen=reader becomes
        // dart_screen="reader".
        crashlytics.setCustomKey("dart_fatal", fatal)
        context?.forEach { (k, v) ->
            if (v != null) crashlytics.setCustomKey("dart_$k", v.toString())
        }
        if (stackTrace != null) {
            // The Dart stack text is added as a log line alongside the recorded exception.
            crashlytics.log("Dart stack:\n$stackTrace")
        }
        crashlytics.recordException(FlutterDartError(message))
    }

    // ---- GEM client state ------------------------------------------------

    private fun gemKey(scope: String): String {
        // State is split per user, and all signed-out sessions share "anon". For example, uid "u1"
        // with scope "t42" gives "gem.u1.t42", so signing in or out switches to a different set of
        // state.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: "anon"
        return "gem.$uid.$scope"
    }

    private fun readGem(scope: String): MutableMap<String, Any?> {
        val raw = prefs.getString(gemKey(scope), null) ?: return mutableMapOf()
        // A missing key or corrupt JSON both yield an empty map rather than an exception.
        return runCatching { jsonObjectToMap(JSONObject(raw)) }.getOrDefault(mutableMapOf())
    }

    private fun writeGem(scope: String, map: Map<String, Any?>) {
        // Null values are dropped before serializing. apply() updates memory at once and writes to
        // disk in the background, so the next readGem sees the change.
        prefs.edit().putString(gemKey(scope), JSONObject(mapToJsonSafe(map)).toString()).apply()
    }

    /// Applies a `writeGemState` patch: null values remove keys, others are set.
    internal fun mutateGem(scope: String, patch: Map<String, Any?>, merge: Boolean) {
        // With merge, the patch is applied over the stored map; without it, only the patch's
        // non-null entries remain. For example, stored {a:1,b:2} with patch {b:null,c:3} gives
        // {a:1,c:3} when merging and {c:3} when not.
        val next: MutableMap<String, Any?> =
            (if (merge) readGem(scope) else mutableMapOf()) as MutableMap<String, Any?>
        for ((k, v) in patch) {
            if (v == null) {
                next.remove(k)
            } else {
                next[k] = v
            }
        }
        writeGem(scope, next)
    }

    override fun readGemState(scope: String, callback: (Result<Map<String, Any?>?>) -> Unit) {
        // Never null: an unknown scope returns an empty map.
        callback(Result.success(readGem(scope)))
    }

    override fun writeGemState(
        scope: String,
        patch: Map<String, Any?>,
        merge: Boolean,
        callback: (Result<Unit>) -> Unit,
    ) {
        // The write completes synchronously before success is reported.
        mutateGem(scope, patch, merge)
        callback(Result.success(Unit))
    }

    // ---- Notification opt-in + content request --------------------------

    override fun requestGemNotifyOptIn(
        titleId: String,
        optIn: Boolean,
        source: String,
        callback: (Result<Boolean>) -> Unit,
    ) {
        // 1. Log the user's opt-in / opt-out choice.
        val analytics = FirebaseAnalytics.getInstance(context)
        // Analytics records the requested choice up front, before it is known whether the topic
        // change succeeds.
        val params = Bundle().apply {
            putString("title_id", titleId)
            putString("source", source)
            putLong("opt_in", if (optIn) 1L else 0L)
            val uid = FirebaseAuth.getInstance().currentUser?.uid ?: "anon"
            putString("user_id", uid)
        }
        analytics.logEvent("notification_optin", params)

        // 2. FCM topic subscribe / unsubscribe.
        val topic = "gem-$titleId"
        val messaging = FirebaseMessaging.getInstance()

        fun reportResult(topicTask: Task<Void>) {
            // Compose the post-topic outcome with the optIn direction.
            val success = topicTask.isSuccessful
            // Opt-in success gives true and opt-in failure gives false. Opt-out success gives
            // false, and opt-out failure gives true, so the user still counts as opted in.
            val effective = if (optIn) success else !success
            // The result is merged into the title's scope, so that title's other keys survive.
            mutateGem(
                titleId,
                mapOf(
                    "notifyOptIn" to effective,
                    "notifyOptInSource" to source,
                ),
                merge = true,
            )
            // The callback fires only from the topic task listener, so Dart waits for FCM to
            // finish.
            callback(Result.success(effective))
        }

        // Each title has its own topic, e.g. titleId "t42" maps to "gem-t42".
        if (optIn) {
            messaging.subscribeToTopic(topic).addOnCompleteListener { task ->
                reportResult(task)
            }
        } else {
            messaging.unsubscribeFromTopic(topic).addOnCompleteListener { task ->
                reportResult(task)
            }
        }

        // 3. Android 13+ runtime notification permission, requested only on
        //    opt-in; failures are ignored.
        if (optIn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Skip the prompt if the host activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                // The prompt starts without waiting for the topic task, and its answer does not
                // change effective. Any exception from the request is swallowed.
                runCatching {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQ_POST_NOTIFICATIONS,
                    )
                }
            }
        }
    }

    /**
     * Returns nothing to Dart. It logs the request and sets moreContentRequested=true in the
     * title's scope, leaving that scope's other keys intact.
     */
    override fun requestMoreContent(titleId: String, source: String) {
        val analytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle().apply {
            putString("title_id", titleId)
            putString("source", source)
            val uid = FirebaseAuth.getInstance().currentUser?.uid ?: "anon"
            putString("user_id", uid)
        }
        analytics.logEvent("more_content_request", params)
        mutateGem(
            titleId,
            mapOf("moreContentRequested" to true),
            merge = true,
        )
    }

    // ---- Presentation ----------------------------------------------------

    override fun setPresentation(mode: PresentationMode) {
        // Android only has a fullscreen presentation; the call is logged
        // and otherwise ignored.
        Log.d(TAG, "setPresentation($mode) — no-op on Android (always fullscreen)")
    }

    override fun openNativeRoute(route: String) {
        // Close Flutter first, then try to open the route as a VIEW intent;
        // a malformed route or failed start is logged, not thrown.
        activity.finish()
        // A route that cannot be parsed ends the call silently, after the activity has already
        // been told to finish.
        val uri = runCatching { Uri.parse(route) }.getOrNull() ?: return
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Restrict the intent to the host app's package.
                setPackage(context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A start failure, such as no activity in this package handling the URI, is logged by
            // the handler below.
            context.startActivity(intent)
        }.onFailure { err ->
            Log.w(TAG, "openNativeRoute could not start VIEW intent for $route", err)
        }
    }
}
