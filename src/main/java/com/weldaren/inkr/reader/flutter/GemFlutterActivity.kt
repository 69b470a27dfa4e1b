package com.weldaren.inkr.reader.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Hosts the Flutter Gem module. The engine is warmed once per process and kept in the cache,
 * so opening a Gem screen only pushes its route.
 */
class GemFlutterActivity : FlutterActivity() {

    companion object {
        private const val ENGINE_ID = "gem_engine"
        private const val EXTRA_ROUTE = "com.weldaren.inkr.reader.flutter.ROUTE"

        fun prewarm(context: Context) {
            val cache = FlutterEngineCache.getInstance()
            if (cache.contains(ENGINE_ID)) return
            val engine = FlutterEngine(context.applicationContext)
            engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            cache.put(ENGINE_ID, engine)
        }

        fun newIntent(context: Context, route: String): Intent =
            Intent(context, GemFlutterActivity::class.java).putExtra(EXTRA_ROUTE, route)

        fun start(context: Context, route: String) {
            val intent = newIntent(context, route)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val route: String
        get() = intent?.getStringExtra(EXTRA_ROUTE)?.ifEmpty { null } ?: "/"

    // Falls back to a fresh engine when prewarm has not run.
    override fun getCachedEngineId(): String? =
        ENGINE_ID.takeIf { FlutterEngineCache.getInstance().contains(it) }

    override fun getInitialRoute(): String = route

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        InkrHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, InkrHostImpl(this))
        // A warmed engine has already started at "/", so the route is pushed.
        if (getCachedEngineId() != null) {
            flutterEngine.navigationChannel.pushRoute(route)
        }
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        InkrHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, null)
        super.cleanUpFlutterEngine(flutterEngine)
    }
}
