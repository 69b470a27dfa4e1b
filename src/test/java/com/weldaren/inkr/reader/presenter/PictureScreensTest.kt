package com.weldaren.inkr.reader.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsActivity
import com.weldaren.inkr.reader.presenter.tips.TipsForNewReaderActivity
import com.weldaren.inkr.reader.presenter.weekly_free_unlock.WeeklyFreeUnlockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Screens whose content is pictures or an empty list's message: each shows it on the
// screen, opened as its link or caller opens it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class PictureScreensTest {

    private fun link(from: Activity, url: String): Activity {
        from.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url), from, DynamicLinkIntentHandlerActivity::class.java))
        return AppStart.follow(from)
    }

    private fun onScreen(screen: Activity, id: Int) = Rect().also { screen.findViewById<View>(id).getGlobalVisibleRect(it) }

    @Test
    fun weeklyUnlockTipsAndTheTipsListShowTheirContent() {
        val home = AppStart.open(null).activity

        // No titles are unlockable this week for a reader the server gave none: the list says so
        val weekly = link(home, "com.reader.comics://weeklyFreeIEUnlock")
        assertEquals(WeeklyFreeUnlockActivity::class.java, weekly.javaClass)
        val texts = mutableListOf<String>().also { AppStart.collect(weekly.window.decorView, it) }
        assertTrue(texts.toString(), "Text empty state for weekly free unlock" in texts)

        // The tips for new readers are pictures, the welcome gift's first
        val tips = link(home, "com.reader.comics://tipsForNewReader")
        assertEquals(TipsForNewReaderActivity::class.java, tips.javaClass)
        assertTrue(tips.findViewById<ImageView>(R.id.imgWelcomeGift).drawable != null && onScreen(tips, R.id.imgWelcomeGift).height() > 0)

        // The tips list's banner (1200x300 from the server) spans the screen at its own proportions
        InkrTipsActivity.startActivity(home, StoreCatalogSearchType.Home, "section", "home", "INKR Tips")
        val banner = onScreen(AppStart.follow(home), R.id.vwBanner)
        assertEquals(banner.toString(), banner.width() / 4f, banner.height().toFloat(), 2f)
    }
}
