package com.weldaren.inkr.reader.presenter.challenge

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.MainActivity
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Daily challenge: a signed-in reader opens the app, which creates the day's challenge, reads a
// chapter, and the Library's challenge section shows the challenge in progress with its reward.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class DailyChallengeTest {

    @Test
    fun readingAChapterPutsTheDayChallengeInProgress() {
        val viewer = AppStart.open("com.reader.comics://viewer?id=ik-title-1&cid=ik-chapter-101", "challenger@example.com:secret-123:Reader").activity

        // The reader reads to the chapter's last page and leaves the viewer, which saves its progress
        viewer.findViewById<RecyclerView>(R.id.viewerRecyclerView).scrollToPosition(2)
        AppStart.settle(viewer)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(viewer)
        viewer.finish()
        AppStart.settle(viewer)
        // The reading history reaches the server, whose challenge API marks the read task done
        val end = System.currentTimeMillis() + 60_000
        while (""""readingHistory":[{""" !in URL(System.getProperty(ServerSetting.PROPERTY) + "/_test/state").readText()) {
            check(System.currentTimeMillis() < end) { "the read never reached the server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // then opens the Library, which the running app shows in place
        val tap = Robolectric.buildActivity(DynamicLinkIntentHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("com.reader.comics://library"))).setup()
        AppStart.settle(tap.get())
        val main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.STOPPED).plus(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)).first { it is MainActivity }
        AppStart.settle(main)

        val texts = mutableListOf<String>().also { AppStart.collect(main.window.decorView, it) }
        println(main.javaClass.simpleName + " " + texts)
        assertTrue(texts.toString(), "Count ongoing challenges: 1" in texts)
        assertTrue(texts.toString(), "Complete challenges to get ink: 10" in texts)
    }
}
