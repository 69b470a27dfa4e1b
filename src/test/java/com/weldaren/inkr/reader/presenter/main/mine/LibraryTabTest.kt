package com.weldaren.inkr.reader.presenter.main.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The Library tab: the downloading bar, the shortcuts to the reader's lists and, signed in, the account.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class LibraryTabTest {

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

    // The counts the shortcut cards show, by the list's name
    private fun shortcuts(view: View, out: MutableMap<String, String> = mutableMapOf()): Map<String, String> {
        val title = view.findViewById<TextView?>(R.id.titleTextView)
        if (view.id == R.id.cardView && title != null) {
            out[title.text.toString()] = view.findViewById<TextView>(R.id.subtitleTextView).text.toString()
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) shortcuts(view.getChildAt(i), out)
        }
        return out
    }

    @Test
    fun opensWithTheShortcuts() {
        val screen = AppStart.open("com.reader.comics://library")

        assertEquals(MainActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("Downloading", "My lists")))
        val shortcuts = shortcuts(screen.activity.window.decorView)
        assertEquals(shortcuts.toString(), "Title count: 0", shortcuts["Read later"])
        assertEquals(shortcuts.toString(), "Title count: 0", shortcuts["Downloaded"])
    }

    // The Library's tips come as a pager: its title with the page indicator, and its see-all opens the tips list
    @Test
    fun tipsPagerOpensTheTipsList() {
        val screen = AppStart.open("com.reader.comics://library")
        val root = screen.activity.window.decorView

        assertTrue(screen.texts.toString(), "INKR Tips" in screen.texts)
        assertEquals("1", root.findViewById<TextView>(R.id.tvCurrentPage).text.toString())
        assertEquals(" / 2", root.findViewById<TextView>(R.id.tvTotalPage).text.toString())
        root.findViewById<View>(R.id.imgExpand).performClick()
        assertEquals(InkrTipsActivity::class.java, AppStart.follow(screen.activity).javaClass)
    }

    @Test
    fun countsTheTitlesInASignedInReadersLists() {
        val screen = AppStart.open("com.reader.comics://library", "library@example.com:secret-123:Reader")
        assertTrue(screen.texts.toString(), "Reader" in screen.texts)

        // The reader puts a title on the Read later list (as a title's "read later" button does)
        val readLater = AppStart.graph<AddTitleUseCase<ReadLaterTitleAddingParam>>("addToReadLaterTitleUseCaseAddTitleUseCaseOfReadLaterTitleAddingParam")
        assertTrue(AppStart.await { readLater.execute("ik-title-3", ReadLaterTitleAddingParam(Date())) })
        var shortcuts = shortcuts(screen.activity.window.decorView)
        for (round in 0 until 100) {
            if (shortcuts["Read later"] == "Title count: 1") break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            shortcuts = shortcuts(screen.activity.window.decorView)
        }
        assertEquals(shortcuts.toString(), "Title count: 1", shortcuts["Read later"])
    }
}
