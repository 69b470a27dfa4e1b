package com.weldaren.inkr.reader.presenter.main.mine.a_components

import android.app.Activity
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.LikedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.ReadLaterTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// A signed-in reader adds a title through a link, then opens the library list it went to.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class LibraryLinksTest {

    @Test
    fun aLikedTitleShowsInTheLikedList() =
        assertListed("titleLike?id=ik-title-2", "libraryLiked", LikedTitlesActivity::class.java, "Midnight Kitchen Club")

    @Test
    fun aSubscribedTitleShowsInTheSubscribedList() =
        assertListed("titleSubscribe?id=ik-title-3", "librarySubscribed", SubscribedTitlesActivity::class.java, "Lantern Street Detective")

    @Test
    fun aReadLaterTitleShowsInTheReadLaterList() =
        assertListed("titleReadLater?id=ik-title-5", "libraryReadLater", ReadLaterTitlesActivity::class.java, "Paper Lantern Road")

    private fun assertListed(add: String, list: String, screen: Class<out Activity>, name: String) {
        val opened = AppStart.open(
            "com.reader.comics://home com.reader.comics://$add com.reader.comics://$list",
            // One reader per list: accounts outlive a test in the sign-in stand-in
            "$list@example.com:secret-123:Reader",
        )

        assertEquals(screen, opened.activity.javaClass)
        // The grid's cards carry the name under the cover, which hides it once the cover loads
        val cards = mutableListOf<String>()
        AppStart.collect(opened.activity.findViewById(R.id.recyclerView), cards, visibleOnly = false)
        assertTrue(cards.toString(), name in cards)
    }
}
