/*
 * A card view for resuming a title, showing its thumbnail, title and chapter names, a progress
 * text and how long ago it was last read, plus an info button. Both constructors inflate the same
 * binding into the card, and the binding is public so callers can reach its views directly. Call
 * onDestroy when the card is discarded so it is forwarded to the thumbnail view.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.databinding.ViewTitleCardItemStyle3Binding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

class TitleCardItemStyle3 : CardView {
    /**
     * Assigned in each constructor instead of at declaration, so any added constructor must assign
     * it too.
     */
    val viewBinding: ViewTitleCardItemStyle3Binding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        viewBinding = ViewTitleCardItemStyle3Binding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        viewBinding = ViewTitleCardItemStyle3Binding.inflate(LayoutInflater.from(context), this)
    }

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        viewBinding.resumeItemThumbnailWithBadge.setImageUrl(titleThumbnail?.url, titleThumbnail?.color)
    }

    fun setThumbnail(url: String, colorString: String?) {
        viewBinding.resumeItemThumbnailWithBadge.setImageUrl(url, colorString)
    }

    fun setTitleName(name: String?) {
        viewBinding.resumeItemTitle.text = name
    }

    fun setChapterName(chapterName: String?) {
        viewBinding.resumeItemChapterName.text = chapterName
    }

    /**
     * Renders the time since lastReadDate as text through RelativeDateTimeFormatter in its
     * ELAPSED_LONG mode; the text is fixed when this is called and the card does not refresh it.
     */
    fun setLastRead(lastReadDate: Date) {
        viewBinding.resumeItemSubtext.text = RelativeDateTimeFormatter.getElapsedTimeString(
            context,
            RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
            lastReadDate
        )
    }

    fun onDestroy() {
        viewBinding.resumeItemThumbnailWithBadge.onDestroy()
    }

    fun setProgress(progress: String?) {
        viewBinding.resumeItemProgress.text = progress
    }

    fun setInfoClickListener(onClickListener: ((View) -> Unit)?) {
        viewBinding.resumeItemIconButton.setOnSingleClickListener(onClickListener)
    }

    fun setMonetizationBadge(@DrawableRes resId: Int) {
        viewBinding.resumeItemThumbnailWithBadge.setMonetizationImage(resId)
    }
}
