package com.weldaren.inkr.reader.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail.TrendingTodayDetailActivity
import com.weldaren.inkr.reader.presenter.account.earn_ink.EarnInkActivity
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option.StoreBrowseFilterOptionsActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.OnGoingEventActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy.OnGoingEventEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsActivity
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.GenreTitlesActivity
import com.weldaren.inkr.reader.presenter.viewer.inactive_pass.InActivePassActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Screens that once opened blank, each opened from its start: a link, or the call its caller
// makes on the running app.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class ScreenContentTest {

    @Test
    fun readersScreensShowTheirFragments() {
        val home = AppStart.open(null, "screens@example.com:secret123:Reader").activity
        fun link(url: String) = open(home) {
            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url), it, DynamicLinkIntentHandlerActivity::class.java))
        }

        assertShows(link("com.reader.comics://coinTransactionHistory"), "Coin transaction history")
        assertShows(link("com.reader.comics://inkTransactionHistory"), "Ink transaction history")
        assertShows(link("com.reader.comics://inkrExtra"), "Inkr extra normal", "Get inkr extra membership to enjoy exclusive perks")
        // The Inkr Extra page lists the promotion of the main storefront
        assertShows(link("com.reader.comics://explorePath?path=iePage"), "Winter Reads")
        // The tips for new readers are pictures; the welcome gift's follows the reader's state
        assertNotNull(link("com.reader.comics://tipsForNewReader").findViewById<ImageView>(R.id.imgWelcomeGift).drawable)
        assertShows(tap(link("com.reader.comics://settings"), "Common terms and policies"), "Common privacy policy", "Common terms of service")
        // The referral activity of the ink config
        assertShows(open(home) { EarnInkActivity.startActivity(it) }, "Share code and get ink: 30")
    }

    @Test
    fun catalogueScreensShowTheirLists() {
        val home = AppStart.open(null).activity

        // A quick filter of the search stores a filter and shows its titles; its edit button opens the options
        val result = tap(open(home) { it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("com.reader.comics://search"), it, DynamicLinkIntentHandlerActivity::class.java)) }, "Action")
        assertShows(result, "+Action", "Title count: 8")
        assertShows(open(result) { it.findViewById<View>(R.id.btnEditTag).performClick() }, "Style origin", "Common unlock method")
        assertShows(open(home) { StoreBrowseFilterOptionsActivity.startActivity(it, StoreCatalogSearchType.Explore) }, "Category", "Common pricing")
        // Banners and tips are pictures under the title of the action bar
        val events = open(home) { OnGoingEventActivity.startActivity(it, StoreCatalogSearchType.Explore, "section", "explore") }
        assertShows(events, "Ongoing events")
        assertTrue(firstItem(events) is OnGoingEventEpoxyModel_)
        val tips = open(home) { InkrTipsActivity.startActivity(it, StoreCatalogSearchType.Home, "section", "home", "INKR Tips") }
        assertShows(tips, "INKR Tips")
        assertTrue(firstItem(tips) is OnGoingEventEpoxyModel_)
        assertShows(open(home) { TrendingTodayDetailActivity.show(it, "home", "Trending", true, true, listOf("Today" to listOf("ik-title-1"))) }, "Today", "Emberwing")
        assertShows(open(home) { GenreTitlesActivity.startActivity(it, FilteringCriteria(listOf("ik-genre-1"), null, null), "Action", "home", null) }, "Genre titles: Action", "Emberwing")
        open(home) { it.startActivity(Intent(it, InActivePassActivity::class.java)) }
        val dialog = mutableListOf<String>().also { AppStart.collect(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        assertTrue(dialog.toString(), "This chapter is not available" in dialog)
    }

    private fun open(from: Activity, start: (Activity) -> Unit): Activity {
        start(from)
        return AppStart.follow(from)
    }

    // Taps the view that shows the text and follows the screen it opens, which some open after
    // background work.
    private fun tap(on: Activity, text: String): Activity {
        AppStart.tapText(on, text)
        repeat(40) {
            if (shadowOf(on).peekNextStartedActivity() != null) return AppStart.follow(on)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
        }
        error("$text opened nothing")
    }

    private fun firstItem(screen: Activity): Any? {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        return (list.getChildViewHolder(list.getChildAt(0)) as EpoxyViewHolder).model
    }

    private fun assertShows(screen: Activity, vararg expected: String) {
        val texts = AppStart.texts(screen)
        expected.forEach { assertTrue("${screen.javaClass.simpleName}: $texts", it in texts) }
    }
}
