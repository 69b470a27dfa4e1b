package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.os.Looper
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The search link opens the catalogue search on the server's results (a master list).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class CatalogSearchTest {

    // A start is a fresh install: the reader of an earlier test in this process is signed out, and the
    // earlier apps, which still listen to the accounts service, settle before this one starts
    @Before
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun serverResults(screen: AppStart.Screen): View {
        assertEquals(CatalogSearchActivity::class.java, screen.activity.javaClass)
        val fragment = (screen.activity as CatalogSearchActivity).supportFragmentManager.findFragmentByTag("server_result")
        return (fragment as CatalogSearchResultFragment).requireView()
    }

    @Test
    fun showsTheCataloguesTitlesThatMatch() {
        val screen = AppStart.open("com.reader.comics://search?text=ember")

        val results = serverResults(screen)
        assertTrue(screen.texts.toString(), "Search section on inkr comics" in screen.texts)
        // The card names its title over the cover (hidden once the cover has loaded)
        val cards = mutableListOf<String>().also { AppStart.collect(results, it, visibleOnly = false) }
        assertTrue(cards.toString(), "Emberwing" in cards)
        assertFalse(cards.toString(), "Midnight Kitchen Club" in cards)
    }

    @Test
    fun showsTheEmptyViewWhenNothingMatches() {
        val results = serverResults(AppStart.open("com.reader.comics://search?text=qwxyz"))

        assertEquals(View.VISIBLE, results.findViewById<View>(R.id.emptyViewContainer).visibility)
        assertEquals(View.GONE, results.findViewById<View>(R.id.recycler_view).visibility)
    }
}
