package com.weldaren.inkr.reader.scratch

import android.os.Looper
import android.view.View
import com.weldaren.inkr.reader.AppStart
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class MoneyScratch {
    @Test
    fun run() {
        val screen = AppStart.open(System.getProperty("scratch.link"), System.getProperty("scratch.account"))
        var a = screen.activity
        println("SCR ${a.javaClass.simpleName} texts=" + screen.texts)
        System.getProperty("scratch.chain")?.let { id ->
            var v: View? = a.findViewById(a.resources.getIdentifier(id, "id", a.packageName))
            while (v != null) { println("SCR chain ${v.javaClass.simpleName} #${runCatching { a.resources.getResourceEntryName(v!!.id) }.getOrNull()} vis=${v.visibility} alpha=${v.alpha}"); v = v.parent as? View }
        }
        (a as? com.weldaren.inkr.reader.presenter.weekly_free_unlock.WeeklyFreeUnlockActivity)?.let { w ->
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            AppStart.settle(a)
            val f = w.javaClass.getDeclaredField("viewModel\$delegate"); f.isAccessible = true
            val vm = (f.get(w) as Lazy<*>).value as com.weldaren.inkr.reader.presenter.weekly_free_unlock.WeeklyFreeUnlockViewModel
            println("SCR weekly titles=${vm.unlockableTitles.value?.map { it.title.name to it.unlockableChapters.size }} ie=${vm.isIEUser.value} date=${vm.lastUpdatedDate.value} already=${vm.alreadyUnlock.value}")
            println("SCR hidden texts=" + mutableListOf<String>().also { AppStart.collect(a.window.decorView, it, false) })
            val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(a.resources.getIdentifier("free_unlock_title_recyclerview", "id", a.packageName))
            println("SCR rv count=${rv.adapter?.itemCount} children=${rv.childCount} h=${rv.height} lm=${rv.layoutManager}")
            for (i in 0 until (rv.adapter?.itemCount ?: 0)) println("SCR item $i type=${rv.adapter?.getItemViewType(i)}")
        }
        for (step in System.getProperty("scratch.clicks", "").split(',').filter { it.isNotBlank() }) {
            if (step.startsWith("link:")) {
                val t = org.robolectric.Robolectric.buildActivity(com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity::class.java,
                    android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(step.removePrefix("link:").replace(';', '&')))).setup()
                AppStart.settle(t.get()); a = AppStart.follow(t.get())
                println("SCR now ${a.javaClass.simpleName} texts=" + mutableListOf<String>().also { AppStart.collect(a.window.decorView, it) })
                continue
            }
            if (step.startsWith("register:")) {
                val c = java.net.URL(System.getProperty("inkr.server") + "/_test/play-purchase").openConnection() as java.net.HttpURLConnection
                c.requestMethod = "POST"; c.doOutput = true
                c.outputStream.use { it.write("""{"purchaseToken":"t-${java.util.UUID.randomUUID()}","productId":"${step.removePrefix("register:")}"}""".toByteArray()) }
                println("SCR registered " + c.inputStream.readBytes().decodeToString())
                continue
            }
            if (step.startsWith("type:")) {
                val (id, text) = step.removePrefix("type:").split('=')
                val code = if (text == "REFERRER") {
                    val c = java.net.URL(System.getProperty("inkr.server") + "/ink-referral-service/generateCode").openConnection() as java.net.HttpURLConnection
                    c.setRequestProperty("Authorization", "referrer-" + java.util.UUID.randomUUID())
                    org.json.JSONObject(c.inputStream.readBytes().decodeToString()).getString("data")
                } else text
                val d = ShadowDialog.getLatestDialog()
                d.findViewById<android.widget.EditText>(a.resources.getIdentifier(id, "id", a.packageName)).setText(code)
                println("SCR typed $code")
                continue
            }
            if (step.startsWith("dialog:")) {
                val d = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                d.getButton(if (step == "dialog:neg") androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE else androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
            } else {
                val v = a.findViewById<View>(a.resources.getIdentifier(step, "id", a.packageName))
                println("SCR click $step $v shown=${v?.isShown}")
                v?.performClick()
            }
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            AppStart.settle(a)
            a = AppStart.follow(a)
            println("SCR now ${a.javaClass.simpleName} texts=" + mutableListOf<String>().also { AppStart.collect(a.window.decorView, it) })
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> val l = mutableListOf<String>(); AppStart.collect(d.window!!.decorView, l); println("SCR dialog=$l") }
        }
    }
}
