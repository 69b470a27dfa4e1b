package com.weldaren.inkr.reader.presenter.main.mine.a_components.download

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.DownloadedDetailActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.DownloadedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.DownloadingDetailActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters.EditDownloadingChapterActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

// Downloads: a reader downloads two chapters of title 1 from its page, finds them among the
// downloaded titles, reads one with the network off and removes the other.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class DownloadsTest {

    // The rows of a list that hold the given view
    private fun rows(activity: Activity, list: Int, holding: Int) = activity.findViewById<RecyclerView>(list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(holding) != null }
    }

    // A tap on the text, then on to the screen it opens
    private fun tap(activity: Activity, text: String): Activity {
        AppStart.tapText(activity, text)
        AppStart.settle(activity)
        return next(activity)
    }

    private fun next(activity: Activity): Activity = AppStart.follow(activity).also { if (it !== activity) AppStart.settle(it) }

    // A link the running app shows in place, on its main screen
    private fun link(url: String): Activity {
        val handler = Robolectric.buildActivity(DynamicLinkIntentHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup()
        AppStart.settle(handler.get())
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first { it is MainActivity }.also { AppStart.settle(it) }
    }

    private fun pages(chapter: String, title: String = "ik-title-1") = File(RuntimeEnvironment.getApplication().filesDir, "download/$title/$chapter").listFiles().orEmpty().filter { it.name != "pages.json" }

    // The downloading chapters' edit screen puts its fragment's toolbar up as its action bar
    @Test
    fun editingDownloadingChaptersShowsTheirToolbar() {
        AppStart.open(null)
        val edit = Robolectric.buildActivity(EditDownloadingChapterActivity::class.java).setup().get()
        AppStart.settle(edit)
        assertTrue(edit.supportActionBar != null)
    }

    @Test
    fun twoChaptersDownloadReadOfflineAndOneIsRemoved() {
        val title = AppStart.open("com.reader.comics://titleInfo?id=ik-title-1", "downloader@example.com:secret-123:Reader").activity
        // The title's menu answers Download with CONTEXTUAL_OPEN_ADD_TO_DOWNLOAD
        title.findViewById<View>(R.id.btnMore).performClick()
        val menu = shadowOf(title).nextStartedActivity
        shadowOf(title).receiveResult(menu, Activity.RESULT_OK, Intent().putExtra("CONTEXTUAL_OPEN_ADD_TO_DOWNLOAD", 0).putExtra("title_id", "ik-title-1"))
        val add = next(title)
        // Chapter 3 is locked (coins), and only open chapters are offered
        assertTrue(AppStart.texts(add).toString(), AppStart.texts(add).containsAll(listOf("Chapter 1", "Chapter 2")) && "Chapter 3" !in AppStart.texts(add))

        rows(add, R.id.add_to_download_recyclerview, R.id.downloadCellCheckbox).take(2).forEach { it.performClick() }
        add.findViewById<View>(R.id.addToDownloadButton).performClick()
        val downloaded = next(next(add))
        assertEquals(DownloadedDetailActivity::class.java, downloaded.javaClass)
        assertTrue(AppStart.texts(downloaded).toString(), AppStart.texts(downloaded).containsAll(listOf("Chapter 1", "Chapter 2")) && "Chapter 3" !in AppStart.texts(downloaded))
        assertEquals(3, pages("ik-chapter-101").size)

        val library = link("com.reader.comics://library")
        val titles = tap(library, "Downloaded")
        assertEquals(DownloadedTitlesActivity::class.java, titles.javaClass)
        // The downloaded titles list title 1 with its two chapters
        assertTrue(AppStart.texts(titles).toString(), "Number of downloaded: 2" in AppStart.texts(titles))
        val detail = tap(titles, "Emberwing")

        // Offline: the phone reports no internet and the server cannot be reached
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val server = System.getProperty(ServerSetting.PROPERTY)
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:9")
        try {
            val viewer = tap(detail, "Chapter 1")
            assertEquals(ComicViewerActivity::class.java, viewer.javaClass)
            val items = (viewer.findViewById<RecyclerView>(R.id.viewerRecyclerView).adapter as ItemAdapter).itemEmbedViewModels
            assertEquals(items.toString(), 3, items.takeWhile { it is ImageItemEmbedViewModel }.size)
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server)
        }

        // Edit: tick chapter 2 and remove it
        detail.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.performIdentifierAction(R.id.action_edit, 0)
        val edit = next(detail)
        rows(edit, R.id.edit_chapters_recyclerview, R.id.downloadCellCheckbox)[1].performClick()
        edit.findViewById<View>(R.id.edit_chapters_toolbar_trash_button).performClick()
        AppStart.settle(edit)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(edit)
        edit.finish()
        AppStart.settle(detail)
        assertTrue(AppStart.texts(detail).toString(), "Chapter 1" in AppStart.texts(detail) && "Chapter 2" !in AppStart.texts(detail))
        assertTrue(pages("ik-chapter-102").isEmpty())
    }

    @Test
    fun aDownloadedChapterThatIsNoLongerPublishedLosesItsPages() {
        // Title 2, as the app's chapter store outlives a test and the other one reads title 1's chapters
        val title = AppStart.open("com.reader.comics://titleInfo?id=ik-title-2", "unpublished@example.com:secret-123:Reader").activity
        title.findViewById<View>(R.id.btnMore).performClick()
        val menu = shadowOf(title).nextStartedActivity
        shadowOf(title).receiveResult(menu, Activity.RESULT_OK, Intent().putExtra("CONTEXTUAL_OPEN_ADD_TO_DOWNLOAD", 0).putExtra("title_id", "ik-title-2"))
        val add = next(title)
        rows(add, R.id.add_to_download_recyclerview, R.id.downloadCellCheckbox).first().performClick()
        // The downloading screen fetches the pages; the downloaded title's screen it then opens stays
        // closed, as that one drops a title left with no chapters itself
        add.findViewById<View>(R.id.addToDownloadButton).performClick()
        AppStart.settle(Robolectric.buildActivity(DownloadingDetailActivity::class.java, shadowOf(add).nextStartedActivity).setup().get())
        assertEquals(3, pages("ik-chapter-201", "ik-title-2").size)

        // Chapter 1 is no longer published: the app drops it with its downloaded pages
        AppStart.await { AppStart.graph<DeleteUnpublishedChaptersUseCase>("deleteUnpublishedChaptersUseCase").execute(listOf("ik-chapter-201")) }
        assertEquals(0, pages("ik-chapter-201", "ik-title-2").size)
    }
}
