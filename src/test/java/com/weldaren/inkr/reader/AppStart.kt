package com.weldaren.inkr.reader

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.domain.use_case.account.SignUpWithEmailUseCase
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of a start (`mvn test -Dtest=AppStart [-Dinkr.link=URL]`): starts the server
 * replacement unless `inkr.server` names one, creates the manifest's content providers as Android
 * does before the first activity, opens the launcher activity (or the link, as a tap on it would),
 * lets the main looper settle, then prints the visible texts and saves the screen as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class AppStart {

    @Test
    fun start() {
        val screen = open(System.getProperty("inkr.link"), System.getProperty("inkr.account"))
        println("Screen: ${screen.activity.javaClass.simpleName}, saved to ${screen.png}")
        screen.texts.forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            mutableListOf<String>().also { collect(dialog.window!!.decorView, it) }.forEach { println("  $it") }
        }
    }

    class Screen(val activity: android.app.Activity, val texts: List<String>, val png: File)

    companion object {
        // A common phone's screen
        const val PHONE = "w411dp-h891dp-xhdpi"

        private val crashes = mutableListOf<Throwable>()

        /**
         * Opens the app as a user does. [links] holds one link or several, separated by spaces: the
         * first opens the app, each further one is tapped while it runs. With [account]
         * (`email:password:name`) a reader who signed up earlier opens it.
         */
        fun open(links: String?, account: String? = null): Screen {
            if (System.getProperty("inkr.log") != null) ShadowLog.stream = System.out
            synchronized(crashes) { crashes.clear() }
            lastFrame = null
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught on ${thread.name}:")
                error.printStackTrace()
                synchronized(crashes) { crashes.add(error) }
            }
            if (System.getProperty(ServerSetting.PROPERTY) == null) startServer()
            refuseUndeclaredServices()
            connectNetwork()
            installProviders()
            // The app's start-up work (its session check among it) answers before the reader signs up:
            // after an earlier start in this JVM the process lifecycle is already resumed, so it runs now
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            if (account != null) signUp(account)
            val all = links?.split(' ')?.filter { it.isNotBlank() }.orEmpty()
            val controller = if (all.isEmpty()) {
                Robolectric.buildActivity(MainActivity::class.java).setup()
            } else {
                Robolectric.buildActivity(DynamicLinkIntentHandlerActivity::class.java, view(all[0])).setup()
            }
            settle(controller.get())
            var activity = follow(controller.get())
            for (link in all.drop(1)) {
                val tapped = Robolectric.buildActivity(DynamicLinkIntentHandlerActivity::class.java, view(link)).setup()
                settle(tapped.get())
                // A link that the running app handles in place leaves the screen that shows it
                val next = follow(tapped.get())
                if (next !== tapped.get() || !next.isFinishing) activity = next
            }
            synchronized(crashes) { crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) } }
            val root = activity.window.decorView
            if (System.getProperty("inkr.tree") != null) tree(root, "")
            val texts = mutableListOf<String>().also { collect(root, it) }
            return Screen(activity, texts, save(root))
        }

        private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

        // A link is handed on to the screen it names: follows the activities it starts, to the last one.
        internal fun follow(from: android.app.Activity): android.app.Activity {
            var activity = from
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                val info = activity.packageManager.resolveActivity(next, 0)?.activityInfo
                println("Started: $next -> ${info?.name}")
                // The system's own screens (a permission request) are not the app's to show.
                if (info == null || info.packageName != activity.packageName) continue
                val started = Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity::class.java), next).setup()
                settle(started.get())
                activity = started.get()
            }
            return activity
        }

        // The reader's account, made through the app's own sign-up.
        private fun signUp(account: String) {
            val (email, password, name) = (account.split(':') + listOf("Reader")).take(3)
            val signUp = graph<SignUpWithEmailUseCase>("provideSignUpWithEmailUseCase")
            checkNotNull(await { signUp.execute(email, password, name) }) { "sign-up failed" }
        }

        // A binding of the app's singleton component: Dagger keeps a scoped one in `<name>Provider`
        // and builds an unscoped one in `<name>()`.
        @Suppress("UNCHECKED_CAST")
        internal fun <T> graph(name: String): T {
            val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
            component.javaClass.declaredFields.firstOrNull { it.name == "${name}Provider" }?.let {
                it.isAccessible = true
                return (it.get(component) as javax.inject.Provider<*>).get() as T
            }
            return component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component) as T
        }

        // Runs the app's suspend calls off the main thread while the main looper keeps turning.
        @OptIn(DelicateCoroutinesApi::class)
        internal fun <T> await(block: suspend CoroutineScope.() -> T): T {
            val job = GlobalScope.async(Dispatchers.IO, block = block)
            val end = System.currentTimeMillis() + 60_000
            while (!job.isCompleted) {
                check(System.currentTimeMillis() < end) { "no answer within a minute" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return runBlocking { job.await() }
        }

        // Lets the main looper run while the app's background work (network, Realm) answers, drawing a
        // frame each time as a display would (views such as the home list load more as they are drawn),
        // until the screen's texts have stayed the same for three seconds (at most a minute).
        internal fun settle(activity: android.app.Activity) {
            var last = emptyList<String>()
            var same = 0
            for (round in 0 until 240) {
                shadowOf(Looper.getMainLooper()).idle()
                val root = activity.window.decorView
                frame(root)
                val texts = mutableListOf<String>().also { collect(root, it) }
                same = if (texts == last) same + 1 else 0
                last = texts
                if (round >= 20 && same >= 12) break
                Thread.sleep(250)
                // The main looper's clock moves on as time passes on a phone (delayed posts, debounces)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        private var lastFrame: Bitmap? = null

        // Draws the screen into one bitmap, made anew only when the screen's size changes.
        private fun frame(root: View): Bitmap {
            val width = root.width.coerceAtLeast(1)
            val height = root.height.coerceAtLeast(1)
            val bitmap = lastFrame?.takeIf { it.width == width && it.height == height }
                ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { lastFrame = it }
            bitmap.eraseColor(0)
            root.draw(Canvas(bitmap))
            return bitmap
        }

        private fun tree(view: View, indent: String) {
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
            val holder = (view.parent as? androidx.recyclerview.widget.RecyclerView)?.getChildViewHolder(view)?.let { h -> (h as? com.airbnb.epoxy.EpoxyViewHolder)?.model?.javaClass?.simpleName ?: h.javaClass.simpleName } ?: ""
            println("$indent${view.javaClass.simpleName} #$id ${view.width}x${view.height} vis=${view.visibility} $holder ${(view as? TextView)?.text ?: ""}")
            if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), "$indent  ")
        }

        // The texts of the view and its children; with visibleOnly = false also those of hidden views.
        internal fun collect(view: View, out: MutableList<String>, visibleOnly: Boolean = true) {
            if (visibleOnly && view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out, visibleOnly)
        }

        private fun save(root: View): File {
            val file = File("target/screen.png").absoluteFile
            file.outputStream().use { frame(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        // What Android does before any activity starts: create the content providers the manifest declares
        // (the androidx.startup initializer and Firebase's start-up provider among them), in their init order.
        internal fun installProviders() {
            val app = RuntimeEnvironment.getApplication()
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            providers.sortedByDescending { it.initOrder }.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }
        }

        // Android binds no service that the manifest doesn't declare; Robolectric would connect any, with
        // no binder. Firebase's sessions service is one the libraries bind and this manifest leaves out.
        private fun refuseUndeclaredServices() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        }

        // A phone on a network: Robolectric's active network reports no capabilities until told.
        private fun connectNetwork() {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        internal fun startServer() {
            var dir = File("").absoluteFile
            while (!File(dir, "stubs/server/run").exists()) dir = dir.parentFile ?: error("stubs/server/run not found")
            val port = ServerSocket(0).use { it.localPort }
            val server = ProcessBuilder("sh", File(dir, "stubs/server/run").path, port.toString()).inheritIO().start()
            Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
            repeat(100) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                    System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:$port")
                    return
                }
                Thread.sleep(200)
            }
            error("the server replacement did not start")
        }
    }
}
