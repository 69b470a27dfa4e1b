package com.weldaren.inkr.reader

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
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
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.databinding.FragmentAccountSignInWithEmailBinding
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.signin.SignInEmailFragment
import com.weldaren.inkr.reader.presenter.account.signup.SignUpEmailFragment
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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
@Config(qualifiers = AppStart.PHONE, shadows = [AppStart.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class AppStart {

    // The phone has Google Play services, as a phone that runs this app does (Robolectric's has none)
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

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
         * first opens the app, each further one is tapped while it runs (`press:positive`, `press:negative`
         * or `press:neutral` taps that button of the dialog on the screen instead, `type:TEXT` types TEXT
         * into the first text field of the dialog, else of the screen). With [account]
         * (`email:password:name`) a reader who signed up earlier opens it.
         */
        fun open(links: String?, account: String? = null): Screen {
            if (System.getProperty("inkr.log") != null) ShadowLog.stream = System.out
            synchronized(crashes) { crashes.clear() }
            lastFrame = null
            loadGraphicsNatives()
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
            // A signed-in reader's app runs already: a link it shows in place leaves the screen that shows it
            if (activity === controller.get() && activity.isFinishing) activity = front()?.also { settle(it) } ?: activity
            for (link in all.drop(1)) {
                if (link.startsWith("press:")) {
                    activity = press(activity, link.removePrefix("press:"))
                    continue
                }
                if (link.startsWith("tap:")) {
                    activity = tapOn(activity, java.net.URLDecoder.decode(link.removePrefix("tap:"), "UTF-8"))
                    continue
                }
                if (link.startsWith("scroll:")) {
                    // a swipe up: the list of that id name moves on by its height
                    activity.findViewById<View>(activity.resources.getIdentifier(link.removePrefix("scroll:"), "id", activity.packageName)).let { it.scrollBy(0, it.height) }
                    settle(activity)
                    continue
                }
                if (link.startsWith("type:")) {
                    val on = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
                    type(checkNotNull(field(on)) { "no text field on the screen" }, link.removePrefix("type:"))
                    continue
                }
                // A link that the running app handles in place leaves the screen that shows it
                val next = tapLink(link)
                if (next !is DynamicLinkIntentHandlerActivity || !next.isFinishing) activity = next
                // Android destroys the screens that the link closed (the viewer saves its reading); the one under them shows
                if (activity.isFinishing) { closeFinished(); activity = front()?.also { settle(it) } ?: activity }
            }
            synchronized(crashes) { crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) } }
            val root = activity.window.decorView
            if (System.getProperty("inkr.tree") != null) tree(root, "")
            return Screen(activity, texts(activity), save(root))
        }

        private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

        // A link tapped while the app runs, followed to the screen it opens (the finished link
        // screen when the app shows it in place).
        internal fun tapLink(link: String): android.app.Activity {
            val tapped = Robolectric.buildActivity(DynamicLinkIntentHandlerActivity::class.java, view(link)).setup()
            settle(tapped.get())
            // The app's clock runs on for a second, as a phone's does, so what it schedules after the tap comes due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return follow(tapped.get())
        }

        // A tap on the view of that id name (in the dialog on the screen first), or else on that text,
        // then on to the screen it leads to: the one that started a screen the tap closes, or one it starts.
        private fun tapOn(activity: android.app.Activity, target: String): android.app.Activity {
            val id = activity.resources.getIdentifier(target, "id", activity.packageName)
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            val view = listOfNotNull(dialog, activity.window.decorView).firstNotNullOfOrNull { if (id != 0) it.findViewById<View>(id) else null }
            tap(view ?: takerOf(activity, target))
            settle(activity)
            return if (activity.isFinishing && activity in starters) handBack(activity) else follow(activity)
        }

        // A tap on the text, which reaches the nearest view around it that takes clicks.
        internal fun tapText(on: android.app.Activity, text: String) {
            takerOf(on, text).performClick()
        }

        // The nearest view around the text that takes clicks.
        private fun takerOf(on: android.app.Activity, text: String): View {
            fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
                else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val label = checkNotNull(find(on.window.decorView)) { "no $text in ${texts(on)}" }
            var view: View? = label
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            // Else the finger lands on what lies under the text's centre (a row's backdrop beside it)
            val at = IntArray(2).also { label.getLocationOnScreen(it) }
            return checkNotNull(view ?: under(on.window.decorView, at[0] + label.width / 2, at[1] + label.height / 2)) { "nothing takes a tap on $text" }
        }

        // The topmost shown view that takes clicks at that point of the screen.
        private fun under(view: View, x: Int, y: Int): View? {
            val top = (view as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { under(g.getChildAt(it), x, y) } }
            val bounds = android.graphics.Rect()
            return top ?: view.takeIf { it.isShown && it.hasOnClickListeners() && it.getGlobalVisibleRect(bounds) && bounds.contains(x, y) }
        }

        // A link is handed on to the screen it names: follows the activities it starts, to the last one.
        internal fun follow(from: android.app.Activity): android.app.Activity {
            var activity = from
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                val info = activity.packageManager.resolveActivity(next, 0)?.activityInfo
                println("Started: $next -> ${info?.name}")
                // The system's own screens (a permission request) are not the app's to show.
                if (info == null || info.packageName != activity.packageName) continue
                val starter = front() ?: activity
                val started = Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity::class.java), next).setup()
                starters[started.get()] = starter to next
                controllers += started
                settle(started.get())
                // A screen that closes itself as it opens (the sync dialog when there is nothing to sync)
                // leaves the one under it in front
                activity = if (started.get().isFinishing) front() ?: started.get() else started.get()
            }
            return activity
        }

        // A tap on a button of the dialog the screen shows, then on to the screens it starts.
        private fun press(activity: android.app.Activity, button: String): android.app.Activity {
            val which = mapOf(
                "positive" to DialogInterface.BUTTON_POSITIVE,
                "negative" to DialogInterface.BUTTON_NEGATIVE,
                "neutral" to DialogInterface.BUTTON_NEUTRAL
            ).getValue(button)
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
            settle(activity)
            return follow(activity)
        }

        // The reader's account, made as a reader makes it: through the sign-up sheet's fields.
        private fun signUp(account: String) {
            // The process's lifecycle outlives a test in this JVM, so an app made after an earlier test is
            // resumed at once and checks its session against the earlier reader: that check ends first,
            // or it takes the half-made account for a stale session and signs it out
            repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
            val (email, password, name) = (account.split(':') + listOf("Reader")).take(3)
            val user = graph<GetUserUseCase>("getUserUseCase")
            // The accounts' stand-in outlives a start: a reader still signed in from an earlier one signs out
            if (await { user.execute().first() } != null) await { graph<SignOutUseCase>("signOutUseCase").execute(false) }
            enterAccount(email, password, name)
            checkNotNull(await { user.execute().first() }) { "sign-up failed" }
        }

        // The app's screen in front, the one that starts the next.
        private fun front() = (RuntimeEnvironment.getApplication() as INKRApp).activities.lastOrNull { !it.isFinishing }

        // Who started each screen, and with what, so a finished screen can hand its result back.
        private val starters = mutableMapOf<android.app.Activity, Pair<android.app.Activity, Intent>>()
        private val controllers = mutableListOf<ActivityController<out android.app.Activity>>()

        // Android destroys a finished screen; the app looks for open ones (its sync dialog opens once).
        private fun closeFinished() {
            controllers.filter { it.get().isFinishing }.forEach { it.close(); controllers.remove(it) }
        }

        /**
         * Signs a reader in, or up when the address is new, through the app's own screens: the
         * account link opens the sign-up sheet (AddAccountActivity) for a reader who is signed out,
         * its e-mail button the account screen, where the address, then the password (and for a
         * new reader the name, the password again and the terms) are typed in. Returns the account
         * screen.
         */
        internal fun enterAccount(email: String, password: String, name: String? = null): android.app.Activity {
            val account = openAccountScreen()
            type(account.findViewById(R.id.edEmail), email)
            tap(account.findViewById(R.id.continueId))
            settle(account)
            val page = (account as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (page is SignUpEmailFragment) {
                type(page.binding.edName, name ?: "")
                type(page.binding.edPassword, password)
                type(page.binding.reEdPassword, password)
                tap(page.binding.signUp)
                // The terms slide up; the reader accepts them and goes on
                val slideUp = account.findViewById<View>(R.id.slideUpView)
                tap(slideUp.findViewById(R.id.checkBox))
                tap(slideUp.findViewById(R.id.continueId))
            } else {
                check(page is SignInEmailFragment) { "the account screen shows ${page?.javaClass?.simpleName}" }
                val signIn = DataBindingUtil.getBinding<FragmentAccountSignInWithEmailBinding>(page.requireView())!!
                type(signIn.edPassword, password)
                tap(signIn.signIn)
            }
            settle(account)
            // The app opens its sync dialog once the reader is in, which closes the account screen
            follow(account)
            return account
        }

        // The account link on a signed-out app: the sign-up sheet, whose e-mail button hands on to
        // the account screen.
        internal fun openAccountScreen(): android.app.Activity {
            closeFinished()
            val link = Robolectric.buildActivity(DynamicLinkIntentHandlerActivity::class.java, view("com.reader.comics://account")).setup()
            settle(link.get())
            val sheet = follow(link.get())
            check(sheet is AddAccountActivity) { "the account link opened ${sheet.javaClass.simpleName}" }
            tap(sheet.findViewById(R.id.signInEmailButton))
            settle(sheet)
            return handBack(sheet)
        }

        // A finished screen's result goes to the screen that started it, which goes on from there.
        internal fun handBack(finished: android.app.Activity): android.app.Activity {
            check(finished.isFinishing) { "${finished.javaClass.simpleName} is still open" }
            val (starter, intent) = starters.getValue(finished)
            shadowOf(starter).receiveResult(intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            settle(starter)
            return follow(starter)
        }

        // A tap as a finger gives it: the app ignores taps that follow another within 600 ms.
        private fun tap(view: View) {
            Thread.sleep(600)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            check(view.isEnabled) { "${view.resources.getResourceEntryName(view.id)} is disabled" }
            view.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // The first text field in the view.
        private fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }

        // Typing into a field; the app checks some fields a while after the last key.
        internal fun type(field: TextView, text: String) {
            field.text = text
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // The graphics natives look up their Java classes on first use; a first use on one of Glide's
        // threads, as it cancels a decode, finds none and aborts the JVM. A phone has them loaded.
        private fun loadGraphicsNatives() {
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            val png = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            android.graphics.BitmapFactory.decodeStream(java.io.ByteArrayInputStream(png.toByteArray()))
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

        // The texts the screen shows.
        internal fun texts(activity: android.app.Activity) = mutableListOf<String>().also { collect(activity.window.decorView, it) }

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
            // Each start is a new process: androidx.startup and WorkManager keep an earlier start's
            // instances in statics, and INKRAppInitializer would not run for this app (HiltGlobal
            // would keep the earlier one).
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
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
