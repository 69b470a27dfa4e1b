/*
 * A trending-list row that pushes a title's data into its inflated layout: a thumbnail, a ranking
 * label, a title and an info line. The thumbnail can come from a loadable image, a raw url and
 * colour, a drawable resource, or a cropped area of an image asset. Labels whose input is null or
 * empty are hidden with GONE rather than left blank. onDestroy passes teardown to the thumbnail
 * view, and the row never calls it itself.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldaren.inkr.reader.databinding.ViewTrendingTodayBinding
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod

class ViewTrendingToday @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: ViewTrendingTodayBinding =
        ViewTrendingTodayBinding.inflate(LayoutInflater.from(context), this, true)

    fun setThumbnail(titleThumbnail: LoadableImage?) {
        viewBinding.vThumbnailID.setImageUrl(titleThumbnail?.url, titleThumbnail?.color)
    }

    /**
     * Does nothing when the asset has no square area. Otherwise the area's float edges are
     * truncated to ints, so a left edge of 10.7 becomes 10. A missing width or height is passed on
     * as 0.
     */
    fun setImageAsset(imageAsset: ImageAsset, bgColor: String?) {
        val squareAreaOb = imageAsset.squareArea
        squareAreaOb?.let { squareArea ->
            val rect = Rect(
                squareArea.left.toInt(),
                squareArea.top.toInt(),
                squareArea.right.toInt(),
                squareArea.bottom.toInt()
            )
            viewBinding.vThumbnailID.setImageUrlWithSpecificArea(
                rect,
                imageAsset.url,
                imageAsset.width ?: 0,
                imageAsset.height ?: 0,
                bgColor
            )
        }
    }

    fun setMonetizationImage(resId: Int) {
        viewBinding.vThumbnailID.setMonetizationImage(resId)
    }

    fun setThumbnail(url: String, colorString: String?) {
        viewBinding.vThumbnailID.setImageUrl(url, colorString)
    }

    fun setRanking(rank: String?) {
        viewBinding.tvOrderID.text = rank
        viewBinding.tvOrderID.visibility = (if (rank.isNullOrEmpty()) View.GONE else View.VISIBLE)
    }

    fun onDestroy() {
        viewBinding.vThumbnailID.onDestroy()
    }


    fun setTitle(text: String?) {
        viewBinding.tvTitleNameID.text = text
    }

    /**
     * The string is passed as HTML to the info label. Visibility is judged from the raw string, so
     * an empty string hides the label.
     */
    fun setInfoArea2(string: String) {
        NABLinkMovementMethod.linkifyHtml(viewBinding.tvReadID, string)
        viewBinding.tvReadID.visibility = if (string.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setInfoArea2Span(spannableString: SpannableString?) {
        viewBinding.tvReadID.text = spannableString
        viewBinding.tvReadID.visibility = if (spannableString.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
