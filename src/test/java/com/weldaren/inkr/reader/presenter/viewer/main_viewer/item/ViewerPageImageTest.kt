package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.BitmapSubsetDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** A chapter's first page shows the image decoded from its .ikc file, in both readers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class ViewerPageImageTest {

    @Test
    fun pageByPageReaderShowsTheFirstPage() = assertFirstPageShows("ik-title-1", "ik-chapter-101", 0xd04020)

    @Test
    fun webtoonReaderShowsTheFirstPage() = assertFirstPageShows("ik-title-2", "ik-chapter-201", 0xe0a030)

    private fun assertFirstPageShows(title: String, chapter: String, colour: Int) {
        val screen = AppStart.open("com.reader.comics://viewer?id=$title&cid=$chapter")

        val page = screen.activity.findViewById<RecyclerView>(R.id.viewerRecyclerView).getChildAt(0) as ImageItemView
        assertNotEquals(View.VISIBLE, page.errorView.visibility)
        assertEquals(View.VISIBLE, page.imgPage.visibility)
        // The page's own pixels, in the colour the server drew it (the viewer may decode to RGB 565)
        val bitmap = (page.imgPage.drawable as BitmapSubsetDrawable).bitmap!!
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        for (shift in listOf(16, 8, 0)) {
            assertTrue(Integer.toHexString(pixel), abs((pixel shr shift and 0xff) - (colour shr shift and 0xff)) < 8)
        }
    }
}
