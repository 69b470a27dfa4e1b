package com.weldaren.inkr.reader.presenter.comment

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.use_case.comment.PostCommentUseCase
import com.weldaren.inkr.reader.presenter.comment.all.MyAllCommentsActivity
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailActivity
import com.weldaren.inkr.reader.presenter.comment.main.CommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Comments: a signed-in reader writes on title 1's thread, opened by the comment link.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class CommentsTest {

    // Types into the screen's comment field and taps its send button.
    private fun send(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.edComment).apply { requestFocus(); setText(text) }
        activity.findViewById<View>(R.id.btnSend).performClick()
        AppStart.settle(activity)
    }

    @Test
    fun aCommentShowsInTheThreadAndMyCommentsAndAReplyInItsDetail() {
        val thread = AppStart.open("com.reader.comics://commentList?oid=ik-title-1", "commenter@example.com:secret-123:Reader").activity
        assertEquals(CommentActivity::class.java, thread.javaClass)

        send(thread, "The drake is back")
        assertTrue(AppStart.texts(thread).toString(), "The drake is back" in AppStart.texts(thread))

        // The comment's reply button opens its detail, where a reply is sent a minute later
        val list = thread.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { it.findViewById<View>(R.id.replyID) }.first().performClick()
        val detail = AppStart.follow(thread)
        assertEquals(CommentDetailActivity::class.java, detail.javaClass)
        PostCommentUseCase.lastPostedCommentAt -= 60_000
        send(detail, "It flies at dawn")
        assertTrue(AppStart.texts(detail).toString(), AppStart.texts(detail).containsAll(listOf("The drake is back", "It flies at dawn")))

        val mine = AppStart.tapLink("com.reader.comics://commentList")
        assertEquals(MyAllCommentsActivity::class.java, mine.javaClass)
        assertTrue(AppStart.texts(mine).toString(), AppStart.texts(mine).containsAll(listOf("The drake is back", "It flies at dawn")))
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val thread = AppStart.open("com.reader.comics://commentList?oid=ik-title-1", "quiet@example.com:secret-123:Reader").activity
        val rows = { thread.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount }
        val before = rows()
        PostCommentUseCase.lastPostedCommentAt -= 60_000

        send(thread, "")

        // The send button's handler posts only a text that is not empty: no comment is added, not
        // even the one shown while it is sent
        assertEquals(before, rows())
    }
}
