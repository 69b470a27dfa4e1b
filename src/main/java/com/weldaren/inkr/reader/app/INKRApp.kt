/*
 * Hilt application class that records itself in a static instance, tracks activities through
 * lifecycle callbacks and holds a lazily built media cache. It observes process foreground and
 * background events: each resume starts a new session value and restarts a coroutine scope that
 * feeds message events into the injected view model. Stopping or low memory cancels that scope.
 */
package com.weldaren.inkr.reader.app

import android.app.Activity
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.flutter.GemFlutterActivity
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltAndroidApp
class INKRApp : Hilt_INKRApp(), LifecycleObserver {

    companion object {
        lateinit var instance: INKRApp
    }

    @Inject
    lateinit var appViewModel: INKRAppViewModel

    private var applicationScope: CoroutineScope? = null

    /**
     * Activity Lifecycle tracking
     * */

    private val activityTrackerManager = ActivityTrackerManager()

    /**
     * Built on first access; the LRU evictor caps exo_cache at 90 × 1024 × 1024 = 94,371,840
     * bytes.
     */
    val simpleCache: SimpleCache by lazy {
        SimpleCache(
            File(this@INKRApp.cacheDir, "exo_cache"),
            LeastRecentlyUsedCacheEvictor(90L * 1024 * 1024),
            StandaloneDatabaseProvider(this@INKRApp)
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Reading instance before this assignment throws, since it is lateinit.
        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(activityTrackerManager)
        // Posted to the main looper, so prewarming runs only after onCreate returns.
        Handler(mainLooper).post { GemFlutterActivity.prewarm(this) }
    }

    override fun onTrimMemory(level: Int) {
        // Passes the fixed level 60 to Glide whatever level the system reports.
        Glide.get(this).trimMemory(60)
        super.onTrimMemory(level)
    }

    override fun onLowMemory() {
        Glide.get(this).onLowMemory()
        // Stops event collection until the next resume recreates the scope.
        applicationScope?.cancel()
        super.onLowMemory()
    }

    fun fwaConfigWrapper(): FWAConfigWrapper? {
        return appViewModel.fwaConfigWrapper
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        appViewModel.onStop()
        applicationScope?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onAppForegrounded() {
        appViewModel.onResume()
        // Update app session
        appViewModel.saveAppSession(UUID.randomUUID().hashCode())
        createServerSendEventCollector()
    }

    fun createServerSendEventCollector() {
        // Cancelling the old scope first leaves one collector, so repeated resumes do not
        // duplicate events.
        applicationScope?.cancel()
        // The Main dispatcher makes setHasNewUpdatesEvent run on the main thread.
        applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        applicationScope?.launch {
            appViewModel.getMessageEventsFlow().collect { event ->
                appViewModel.setHasNewUpdatesEvent(event)
            }
        }
    }

    val activities: List<Activity>
        get() = activityTrackerManager.getActivities()

    fun downloadStories(urls: List<String>) {
        appViewModel.downloadStories(urls, this@INKRApp.cacheDir)
    }

    val applicationState: Flow<Unit>
        get() = appViewModel.onEnterForeground

}
