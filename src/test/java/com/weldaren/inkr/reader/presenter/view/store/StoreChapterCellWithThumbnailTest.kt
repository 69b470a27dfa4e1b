package com.weldaren.inkr.reader.presenter.view.store

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyViewHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy.BookCoverItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy.BookCoverSkeletonItemEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The chapter cell of the title page inflates its layout and colour by the numbers written in
// its code, and reads its styleable by index.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreChapterCellWithThumbnailTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.INKRTheme)

    private fun cell(vararg attributes: Pair<Int, String>): StoreChapterCellWithThumbnail {
        val builder = Robolectric.buildAttributeSet()
        attributes.forEach { (attr, value) -> builder.addAttribute(attr, value) }
        return StoreChapterCellWithThumbnail(context, builder.build())
    }

    @Test
    fun showsTitleAndProgressFromItsAttributes() {
        val cell = cell(R.attr.StoreChapterCellTitle to "Chapter 3", R.attr.StoreChapterCellProgress to "40")

        assertEquals("Chapter 3", cell.findViewById<AppCompatTextView>(R.id.chapterCellTitle).text.toString())
        val progress = cell.findViewById<ProgressBar>(R.id.chapterCellProgressBar)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(40, progress.progress)
        val subtext = cell.findViewById<AppCompatTextView>(R.id.chapterCellSubtext)
        assertEquals(View.GONE, subtext.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.color_labelSecondary), subtext.currentTextColor)
        assertEquals(View.GONE, cell.findViewById<AppCompatImageView>(R.id.lockIcon).visibility)
    }

    @Test
    fun unreadChapterKeepsTheProgressSpaceButHidesTheBar() {
        val cell = cell(R.attr.StoreChapterCellSubtext to "New")

        assertEquals(View.INVISIBLE, cell.findViewById<ProgressBar>(R.id.chapterCellProgressBar).visibility)
        assertEquals(View.INVISIBLE, cell.findViewById<View>(R.id.chapterCellGradient).visibility)
        assertEquals(View.VISIBLE, cell.findViewById<AppCompatTextView>(R.id.chapterCellSubtext).visibility)
    }

    // A store list reuses a book cover's holder for the next item: one that hid its info area,
    // then one that shows it.
    @Test
    fun bookCoverReboundToShowItsInfoShowsTheMoreButton() {
        val parent = FrameLayout(context)
        val hidden = BookCoverItemEpoxyModel_().titleName("Emberwing").shouldHideInfoArea(true)
        val holder = EpoxyViewHolder(parent, hidden.buildView(parent), false)
        holder.bind(hidden, null, emptyList(), 0)
        holder.unbind()
        holder.bind(BookCoverItemEpoxyModel_().titleName("Winter Reads").shouldHideInfoArea(false), null, emptyList(), 1)

        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.btnMoreID).visibility)
    }

    @Test
    fun skeletonCoverWithoutAWidthKeepsItsLayoutSize() {
        val parent = FrameLayout(context)
        val model = BookCoverSkeletonItemEpoxyModel_()
        val view = model.buildView(parent)
        EpoxyViewHolder(parent, view, false).bind(model, null, emptyList(), 0)

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.layoutParams.height)
    }
}
