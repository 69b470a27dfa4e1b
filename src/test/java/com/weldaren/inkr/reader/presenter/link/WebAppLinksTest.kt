package com.weldaren.inkr.reader.presenter.link

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.presenter.web_view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Links whose screen is a page of the full-screen web app or the in-app browser: the page it loads
// (web pages are not drawn under Robolectric); a calendar event's link opens no screen of the app.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class WebAppLinksTest {

    @Test
    fun earnInkOpensTheEarnMoreInkPage() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://earnink")

        assertPage(screen, "https://fwa.app.example/earn-more-ink?")
        // the link gives the page no colour, so it keeps the app's light theme
        assertNotEquals(AppCompatDelegate.MODE_NIGHT_YES, (screen.activity as AppCompatActivity).delegate.localNightMode)
    }

    @Test
    fun inboxOpensTheInboxPageOfTheFwaConfig() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://inbox", "inbox@example.com:secret-123:Reader")

        assertPage(screen, "https://fwa.app.example/inbox?")
    }

    @Test
    fun aCalendarLinkWithADayAndNoTimeLeavesTheHomeUp() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://createCalendarEvent?title=Launch&startDate=2026-12-20")

        assertEquals(MainActivity::class.java, screen.activity.javaClass)
    }

    @Test
    fun aWebLinkLoadsItsUrlAsGiven() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://web?url=https%3A%2F%2Fapp.example%2Fsearch%3Fq%3Done%2Bpiece")

        assertEquals(WebViewActivity::class.java, screen.activity.javaClass)
        val loaded = shadowOf(screen.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("https://app.example/search?q=one+piece", loaded)
    }

    @Test
    fun aShareLinkFromAPageOpensTheLinkHandlerNotTheActivityThePageNames() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://web?url=https%3A%2F%2Fapp.example%2F")
        val webView = screen.activity.findViewById<WebView>(R.id.webView)

        val link = "intent://inkrshare.page.link/x#Intent;scheme=https;component=com.weldaren.inkr.reader/.presenter.main.TestActivity;end"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))

        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(null, started.component)
        assertEquals(DynamicLinkIntentHandlerActivity::class.java.name, screen.activity.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
    }

    private fun assertPage(screen: AppStart.Screen, page: String) {
        assertEquals(FullScreenWebActivity::class.java, screen.activity.javaClass)
        val loaded = shadowOf(screen.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(page))
    }
}
