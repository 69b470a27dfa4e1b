package com.weldaren.inkr.reader.presenter.sub_store

import com.weldaren.inkr.reader.AppStart
import org.junit.Assert.assertEquals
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
    fun theMangaStoreListsMangaTitles() {
        val screen = AppStart.open("com.reader.comics://explore?substore=manga")

        assertEquals(SubStoreActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts.toString(), screen.texts.contains("Moonlit Dojo"))
        // A webtoon is no manga
        assertTrue(screen.texts.toString(), "Sunday Tide" !in screen.texts)
    }
}
