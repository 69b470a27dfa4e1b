/*
 * Renders one inbox promotion row as a clickable ConstraintLayout with a title, subtitle, subtext,
 * thumbnail and a newBtn badge. Callers fill texts through String or CharSequence setters, load
 * the thumbnail from a LoadableImage, and toggle the badge. When the row is discarded they call
 * onDestroy, which forwards to the thumbnail view.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.InboxPromotionItemBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

class InboxPromotionListItem : ConstraintLayout {

    private val viewBinding = InboxPromotionItemBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init()
    }

    private fun init() {
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.ripple_title_list_item)
    }

    /**
     * The CharSequence overloads keep styled text. The String overloads accept null, which leaves
     * the field empty.
     */
    fun setTitleContent(charSequence: CharSequence) {
        viewBinding.title.text = charSequence
    }

    fun setTitleContent(content: String?) {
        viewBinding.title.text = content
    }

    fun setSubtitleContent(charSequence: CharSequence) {
        viewBinding.subTitle.text = charSequence
    }

    fun setSubtitleContent(subtitle: String?) {
        viewBinding.subTitle.text = subtitle
    }

    fun setSubtext(subtext: String?) {
        viewBinding.subText.text = subtext
    }

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        // A null image returns early and keeps whatever thumbnail was shown before. This matters
        // if the row is reused.
        if (titleThumbnail == null) return
        // Passes the image colour along with the url to the thumbnail view.
        viewBinding.thumbnail.setImageUrl(titleThumbnail.url, titleThumbnail.color)
    }

    fun hideButton(shouldHide: Boolean) {
        if (shouldHide) {
            viewBinding.newBtn.visibility = View.GONE
        } else {
            viewBinding.newBtn.visibility = View.VISIBLE
        }
    }

    /**
     * False leaves the badge as it was, unlike hideButton, so this can only hide it.
     */
    fun hideBadgeDueToReadAction(shouldHide: Boolean){
        if(shouldHide){
            viewBinding.newBtn.visibility = View.GONE
        }
    }

    fun onDestroy(){
        viewBinding.thumbnail.onDestroy()
    }

}
