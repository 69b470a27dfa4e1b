package com.weldaren.inkr.reader.presenter.main.inbox

import android.content.DialogInterface
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import com.weldaren.inkr.reader.domain.entities.comment.CommentRequestBody
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.presenter.inbox.suggest.SuggestActivity
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.EditUpdateTitleActivity
import com.weldaren.inkr.reader.presenter.view.InboxPromotionListItem
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxTitle
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxType
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// The Updates tab of a signed-in reader: Promotions lists the server's promotion messages,
// Activities another reader's reply to the reader's comment, and opening a promotion marks its
// message read on the server.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class InboxMessagesTest {

    private fun server(method: String, path: String, body: String? = null, auth: String? = null): String {
        val connection = URL(System.getProperty(ServerSetting.PROPERTY) + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        auth?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun listsPromotionsAndRepliesAndMarksAPromotionRead() {
        val screen = AppStart.open(null, "reader@example.com:secret-123:Reader")
        // The reader's comment on title 1, and Mika's reply to it
        val comments = AppStart.graph<CommentRepository>("provideCommentRepository")
        val comment = AppStart.await {
            comments.postComment(CommentRequestBody(threadOID = "ik-thread-1", payload = listOf(CommentPayload(mapOf("value" to "Lovely art")))))
        }.data!!
        val mika = "e30." + Base64.encodeToString("""{"user_id":"mika","name":"Mika"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".x"
        server("POST", "/v0/comment", """{"parentCommentOID":"$comment","payload":[{"type":"text","params":{"value":"Agreed!"}}]}""", mika)

        screen.activity.findViewById<View>(R.id.navigation_updates).performClick()
        AppStart.settle(screen.activity)

        val root = screen.activity.window.decorView
        val texts = mutableListOf<String>().also { AppStart.collect(root, it) }
        assertTrue(texts.toString(), "Winter Reads" in texts)
        assertTrue(texts.toString(), texts.any { "Mika" in it && "Emberwing" in it } && texts.any { "Agreed!" in it })

        find(root, InboxPromotionListItem::class.java)!!.performClick()
        AppStart.settle(screen.activity)
        assertTrue(server("GET", "/_test/state").contains(""""readMessages":["msg-promo-1"]"""))
    }

    @Test
    fun removesASubscribedTitleFromASuggestionMessage() {
        // The reader subscribed to Lantern Street Detective, which a subscribe-to-read message lists
        val home = AppStart.open("com.reader.comics://home com.reader.comics://titleSubscribe?id=ik-title-3", "suggest@example.com:secret-123:Reader").activity
        SuggestActivity.startActivity(home, InboxType.SUBSCRIBED_TO_READ, listOf(InboxTitle("ik-title-3", "Lantern Street Detective", null, null, null, null, null)))
        val suggest = AppStart.follow(home)

        // Its subscribe button asks to remove the title, and the reader removes it
        suggest.findViewById<View>(R.id.suggestItemSubscribe).performClick()
        AppStart.settle(suggest)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppStart.settle(suggest)

        val subscribed = AppStart.tapLink("com.reader.comics://librarySubscribed")
        val cards = mutableListOf<String>().also { AppStart.collect(subscribed.findViewById(R.id.recyclerView), it, visibleOnly = false) }
        assertFalse(cards.toString(), "Lantern Street Detective" in cards)
    }

    // The Updates tab's edit screen, for a reader with no updated titles, opened as the tab's more
    // menu opens it: it shows its empty state, not its spinner, and the title for no selection.
    @Test
    fun editingUpdatesWithNoneShowsTheEmptyState() {
        val screen = AppStart.open(null, "editor@example.com:secret-123:Editor")
        screen.activity.findViewById<View>(R.id.navigation_updates).performClick()
        AppStart.settle(screen.activity)

        EditUpdateTitleActivity.startActivity(screen.activity)
        val edit = AppStart.follow(screen.activity)

        assertTrue(edit.javaClass.simpleName, edit is EditUpdateTitleActivity)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.loading).visibility)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.emptyViewContainer).visibility)
        assertEquals(edit.getString(R.string.edit_updates), (edit as AppCompatActivity).supportActionBar!!.title)
    }
}
