package com.weldaren.inkr.reader.presenter.main.home.title_listing

import com.weldaren.inkr.reader.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// A promotion's or collection's link, tapped on the running app, lists its titles under its name.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class TitleListingLinksTest {

    @Test
    fun aPromotionLinkListsItsTitles() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://promotion?id=ik-promotion-1")

        assertEquals(StoreTitleListingActivity::class.java, screen.activity.javaClass)
        // Its explicit title, Starlit Letters, stays out under the default viewing restriction
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("Winter Reads", "Midnight Kitchen Club")))
    }

    @Test
    fun aCollectionLinkListsItsTitles() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://collection?id=ik-collection-1")

        assertEquals(StoreTitleListingActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("Staff Favourites", "Emberwing", "Lantern Street Detective")))
    }
}
