package com.weldaren.inkr.reader

import com.weldaren.inkr.reader.presenter.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The launcher start, as a user opens the app: INKRApp, its providers, MainActivity on the home tab
// with the feed that the server replacement's data builds.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class AppStartTest {

    @Test
    fun opensTheHomeFeed() {
        val screen = AppStart.open(null)

        assertEquals(MainActivity::class.java, screen.activity.javaClass)
        val context = screen.activity
        assertTrue(screen.texts.toString(), screen.texts.contains(context.getString(R.string.more_to_explore)))
        assertTrue(screen.png.length() > 0)
    }
}
