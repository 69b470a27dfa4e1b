/*
 * Shows an end-of-chapter break in the reader. onCreate looks up the icon and two text views in
 * the given layout, and onBind then observes the embedded view model to fill the title and
 * subtitle. onCreate must run before onBind, since the lateinit views are only set there.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.utils.nameWithFallback

class EndOfChapterWidget : ReadingBreakWidget<EndOfChapterWidgetEmbedViewModel>(){
    private lateinit var icon : AppCompatImageView
    private lateinit var title : AppCompatTextView
    private lateinit var subtitle : AppCompatTextView

    override fun onCreate(view : ViewGroup, maxWidth : Int) {
        super.onCreate(view, maxWidth)
        icon = view.findViewById(R.id.reading_break_imageview_icon)
        title = view.findViewById(R.id.reading_break_textview_title)
        subtitle = view.findViewById(R.id.reading_break_textview_chapter)
    }

    override fun onBind() {
        // A missing or false value counts as not last, so it gets the ordinary end-of-chapter
        // title; only an explicit true picks the last-chapter string.
        widgetViewModel.isLastChapter().observe(this@EndOfChapterWidget){ lastChapter ->
            val isLastChapter : Boolean = (lastChapter.data == true)
            title.text = if (isLastChapter){
                title.resources.getString(R.string.end_of_last_chapter)
            }else {
                title.resources.getString(R.string.end_of_chapter)
            }
        }

        // When the chapter data is null the subtitle text is set to null, which clears it.
        widgetViewModel.chapter.observe(this@EndOfChapterWidget){ chapter ->
            subtitle.text = chapter.data?.nameWithFallback(subtitle.context)
        }
    }

    override fun onRecycle() {

    }

}
