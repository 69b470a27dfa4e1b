package com.weldaren.inkr.reader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail.StoreTitleInfoDetailFragment
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The launcher start, as a user opens the app: INKRApp, its providers, MainActivity on the home tab
// with the feed that the server replacement's catalogue builds.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class AppStartTest {

    @Test
    fun opensTheHomeFeedFromTheCatalogue() {
        val screen = AppStart.open(null)

        assertEquals(MainActivity::class.java, screen.activity.javaClass)
        // A trending section shows only when at least two of the catalogue's titles carry its genre; the
        // reader scrolls down to it
        val texts = screen.texts.toMutableList()
        val cards = mutableListOf<String>()
        val feed = screen.activity.findViewById<RecyclerView>(R.id.recycler_view)
        repeat(3) {
            feed.scrollBy(0, feed.height / 2)
            AppStart.settle(screen.activity)
            AppStart.collect(screen.activity.window.decorView, texts)
            AppStart.collect(screen.activity.window.decorView, cards, visibleOnly = false)
        }
        assertTrue(texts.toString(), "Trending In Action" in texts)
        // Its cards carry the names of the catalogue's titles in genre ik-genre-2.
        val genreTwo = listOf("Midnight Kitchen Club", "Paper Lantern Road", "The Quiet Forge", "Ninth Street Heroes")
        assertTrue(cards.toString(), genreTwo.count { it in cards } >= 2)
        assertTrue(screen.png.length() > 0)
    }

    @Test
    fun opensATitleLinkOnItsInfoPage() {
        val screen = AppStart.open("com.reader.comics://titleInfo?id=ik-title-1")

        assertEquals(StoreTitleInfoActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts.toString(), "Emberwing" in screen.texts)
    }

    // The title page's Details page, made beside its first page, sends the title's open event once
    // the title's name is loaded
    @Test
    fun aTitlesDetailsTabReportsItsOpening() {
        val screen = AppStart.open("com.reader.comics://titleInfo?id=ik-title-1")

        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val details = all((screen.activity as FragmentActivity).supportFragmentManager.fragments)
            .filterIsInstance<StoreTitleInfoDetailFragment>().single()
        assertTrue(details.viewModel.isTrackedOpenEvent)
    }

    @Test
    fun opensAChapterLinkInTheViewerWithItsPages() {
        val screen = AppStart.open("com.reader.comics://viewer?id=ik-title-1&cid=ik-chapter-101")

        assertEquals(ComicViewerActivity::class.java, screen.activity.javaClass)
        // Chapter 1's three pages come from the server replacement and open the viewer's list,
        // followed by the break before the next chapter
        val viewer = screen.activity.findViewById<RecyclerView>(R.id.viewerRecyclerView)
        val items = (viewer.adapter as ItemAdapter).itemEmbedViewModels
        assertEquals(items.toString(), 3, items.takeWhile { it is ImageItemEmbedViewModel }.size)
        // and the first page is laid out on the screen
        assertTrue(viewer.getChildAt(0) is ImageItemView)
    }
}
