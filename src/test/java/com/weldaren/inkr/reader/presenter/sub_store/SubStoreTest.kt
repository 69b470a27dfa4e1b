package com.weldaren.inkr.reader.presenter.sub_store

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// A sub-store's link opens its feed: the style's popular themes, then its sections of that style's titles.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class SubStoreTest {

    @Test
    fun theWebtoonStoreListsWebtoons() {
        val screen = AppStart.open("com.reader.comics://explore?substore=webtoon")

        assertEquals(SubStoreActivity::class.java, screen.activity.javaClass)
        val (texts, all) = scrollThrough(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Latest updates", "Top new releases")))
        // A card names its title on its cover, which hides the name once the cover's image has loaded
        assertTrue(all.toString(), all.containsAll(listOf("Paper Lantern Road", "Glass Orchard")))
        // Emberwing is a manga
        assertFalse(all.toString(), "Emberwing" in all)
    }

    @Test
    fun theActionStoreListsActionTitles() {
        val screen = AppStart.open("com.reader.comics://explore?substore=action")

        assertEquals(SubStoreActivity::class.java, screen.activity.javaClass)
        val decor = screen.activity.window.decorView
        // A Trending today row shows the title's name and its chapter count apart
        val name = arrayListOf<View>().also { decor.findViewsWithText(it, "Emberwing", View.FIND_VIEWS_WITH_TEXT) }
            .first { it.id == R.id.tvTitleNameID && (it as TextView).text == "Emberwing" }
        val count = (name.parent as View).findViewById<View>(R.id.tvReadID)
        assertFalse(Rect.intersects(onScreen(name), onScreen(count)))
        val (texts, all) = scrollThrough(screen)
        assertTrue(all.toString(), all.containsAll(listOf("Trending today", "Emberwing", "Moonlit Dojo")))
        // Midnight Kitchen Club is a comedy
        assertFalse(all.toString(), "Midnight Kitchen Club" in all)
        // A Top new releases row names the title's style and its first audience
        val action = screen.activity.getString(R.string.audience_action)
        assertTrue(texts.toString(), "String dot string: Manga $action" in texts)
        assertFalse(texts.toString(), texts.any { it.endsWith(" null") })
    }

    // The texts shown while the reader scrolls the feed down by its height, and all the texts held
    private fun scrollThrough(screen: AppStart.Screen): Pair<List<String>, List<String>> {
        val decor = screen.activity.window.decorView
        val texts = screen.texts.toMutableList()
        val all = mutableListOf<String>().also { AppStart.collect(decor, it, visibleOnly = false) }
        val feed = screen.activity.findViewById<RecyclerView>(R.id.recycler_view)
        feed.scrollBy(0, feed.height)
        AppStart.settle(screen.activity)
        AppStart.collect(decor, texts)
        AppStart.collect(decor, all, visibleOnly = false)
        return texts to all
    }

    private fun onScreen(view: View) = IntArray(2).let { view.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
}
