package com.weldaren.inkr.reader.presenter.weekly_free_unlock

import com.weldaren.inkr.reader.AppStart
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The week's free unlock: the titles the server replacement offers this week, each with the coin
// chapters it would unlock and their price.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class WeeklyFreeUnlockTest {

    @Test
    fun showsTheWeeksOffer() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://weeklyFreeIEUnlock", "weekly-${UUID.randomUUID()}@example.com:secret-123:Reader")

        assertEquals(WeeklyFreeUnlockActivity::class.java, screen.activity.javaClass)
        // Lantern Street Detective has two 40-coin chapters, Emberwing one of 30: more chapters first, each title above its coins
        val offer = screen.texts.filter { it == "Lantern Street Detective" || it == "Emberwing" || it.startsWith("Free unlock sub info") }
        assertEquals(screen.texts.toString(), listOf("Lantern Street Detective", "Free unlock sub info with coin: 40", "Emberwing", "Free unlock sub info with coin: 30"), offer)
        assertTrue(screen.texts.any { it.startsWith("Weekly free unlock list refreshed time") })
    }
}
