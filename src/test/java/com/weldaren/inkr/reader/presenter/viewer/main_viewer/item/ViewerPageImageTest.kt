package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.BitmapSubsetDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** A chapter's first page shows the image decoded from its .ikc file, in both readers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class ViewerPageImageTest {

    @Test
    fun pageByPageAndWebtoonReadersShowTheFirstPage() {
        AppStart.open("com.reader.comics://viewer?id=ik-title-1&cid=ik-chapter-101 com.reader.comics://viewer?id=ik-title-2&cid=ik-chapter-201")
        val viewers = (RuntimeEnvironment.getApplication() as INKRApp).activities.filterIsInstance<ComicViewerActivity>()
        assertEquals(2, viewers.size)

        // The page's own pixels, in the colour the server drew it (the viewer may decode to RGB 565)
        for ((viewer, colour) in viewers.zip(listOf(0xd04020, 0xe0a030))) {
            val page = viewer.findViewById<RecyclerView>(R.id.viewerRecyclerView).getChildAt(0) as ImageItemView
            assertNotEquals(View.VISIBLE, page.errorView.visibility)
            assertEquals(View.VISIBLE, page.imgPage.visibility)
            val bitmap = (page.imgPage.drawable as BitmapSubsetDrawable).bitmap!!
            val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
            for (shift in listOf(16, 8, 0)) {
                assertTrue(Integer.toHexString(pixel), abs((pixel shr shift and 0xff) - (colour shr shift and 0xff)) < 8)
            }
        }
    }
}
