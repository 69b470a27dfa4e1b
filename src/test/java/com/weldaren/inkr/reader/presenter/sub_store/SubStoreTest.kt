package com.weldaren.inkr.reader.presenter.sub_store

import com.weldaren.inkr.reader.AppStart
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
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("Latest updates", "Top new releases")))
        // A card names its title on its cover, which hides the name once the cover's image has loaded
        val all = mutableListOf<String>().also { AppStart.collect(screen.activity.window.decorView, it, visibleOnly = false) }
        assertTrue(all.toString(), all.containsAll(listOf("Paper Lantern Road", "Glass Orchard")))
        // Emberwing is a manga
        assertFalse(all.toString(), "Emberwing" in all)
    }

    @Test
    fun theActionStoreListsActionTitles() {
        val screen = AppStart.open("com.reader.comics://explore?substore=action")

        assertEquals(SubStoreActivity::class.java, screen.activity.javaClass)
        val all = mutableListOf<String>().also { AppStart.collect(screen.activity.window.decorView, it, visibleOnly = false) }
        assertTrue(all.toString(), all.containsAll(listOf("Trending today", "Emberwing", "Moonlit Dojo")))
        // Midnight Kitchen Club is a comedy
        assertFalse(all.toString(), "Midnight Kitchen Club" in all)
    }
}
