package com.weldaren.inkr.reader.presenter.account.shop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Buying coins: the coin shop lists the Play products with their prices (billing stand-in), a purchase
// nobody paid ends as a cancelled one, and a paid purchase that a test registered is verified by the
// server replacement, which credits the coins.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class CoinShopTest {

    private fun reader() = "coins-${UUID.randomUUID()}@example.com:secret-123:Reader"

    @Test
    fun listsThePackagesAndAnUnpaidPurchaseEndsAsCancelled() {
        val screen = AppStart.open("com.reader.comics://coinShop", reader())

        assertEquals(CoinShopActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("Coin shop wallet option many: 80", "$4.99", "$99.99")))

        click(screen.activity.window.decorView, "$4.99")
        idle(3_000)
        // The flow ends as the user's cancel: no dialog, the loading hidden, the wallet as it was
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertTrue(texts(screen.activity.window.decorView).contains("Coin shop wallet title: 0"))
    }

    @Test
    fun aPaidPurchaseIsVerifiedByTheServerAndCreditsTheCoins() {
        val screen = AppStart.open("com.reader.comics://coinShop", reader())
        post("/_test/play-purchase", """{"purchaseToken":"token-${UUID.randomUUID()}","productId":"coin_option.coin_80"}""")

        click(screen.activity.window.decorView, "$4.99")
        val root = screen.activity.window.decorView
        idle(20_000) { "Coin shop wallet title: 80" in texts(root) }
        assertTrue(texts(root).toString(), "Coin shop wallet title: 80" in texts(root))
    }

    private fun texts(root: View) = mutableListOf<String>().also { AppStart.collect(root, it) }

    private fun click(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text && view.isShown) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (click(view.getChildAt(i), text)) return true
        return false
    }

    // Lets the main looper run while the app's background work answers, until [done] or [millis] pass.
    private fun idle(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun post(path: String, body: String) {
        val connection = URL(System.getProperty(ServerSetting.PROPERTY) + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
