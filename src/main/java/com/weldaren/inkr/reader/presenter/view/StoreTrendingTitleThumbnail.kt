/*
 * Shows a trending title's cover image with a rank number drawable and a monetization badge,
 * padded 2dp on every side. The layout is inflated into this view at construction, and each setter
 * forwards to either the thumbnail child or the rank child from that binding. Callers set the
 * image from a LoadableImage or from a raw URL and color string, then set the rank and badge, and
 * call onDestroy to pass teardown on to the thumbnail child.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.ui.kit.ThumbnailWithBadge
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewStoreTrendingTitleThumbnailBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

class StoreTrendingTitleThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val common2dp : Int by lazy {
        // Computed once on first use and truncated to whole pixels, so at density 2.0 this is 4px.
        MiscUtils.dpToPx(context, 2f).toInt()
    }

    /**
     * Passing this view as parent attaches the inflated children directly to this layout.
     */
    private val viewBinding: ViewStoreTrendingTitleThumbnailBinding =
        ViewStoreTrendingTitleThumbnailBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPaddingRelative(common2dp, common2dp, common2dp, common2dp)
    }

    fun setThumbnail(titleThumbnail: LoadableImage?){
        // A null image passes null for both the URL and the color.
        viewBinding.itemThumbnailID.setImageUrl(titleThumbnail?.url, titleThumbnail?.color)
    }

    fun setThumbnail(url: String, colorString: String?){
        viewBinding.itemThumbnailID.setImageUrl(url, colorString)
    }

    fun onDestroy(){
        viewBinding.itemThumbnailID.onDestroy()
    }

    /**
     * Ranks 1 to 20 pick their numbered drawable. The default 0, negative values and anything
     * above 20 fall back to the rank 1 drawable, so rank 25 shows as 1.
     */
    fun setRank(rank : Int = 0){
        viewBinding.rankID.setImageResource(when(rank){
            1 -> R.drawable.vector_ic_trending_number_1
            2 -> R.drawable.vector_ic_trending_number_2
            3 -> R.drawable.vector_ic_trending_number_3
            4 -> R.drawable.vector_ic_trending_number_4
            5 -> R.drawable.vector_ic_trending_number_5
            6 -> R.drawable.vector_ic_trending_number_6
            7 -> R.drawable.vector_ic_trending_number_7
            8 -> R.drawable.vector_ic_trending_number_8
            9 -> R.drawable.vector_ic_trending_number_9
            10 -> R.drawable.vector_ic_trending_number_10
            11 -> R.drawable.vector_ic_trending_number_11
            12 -> R.drawable.vector_ic_trending_number_12
            13 -> R.drawable.vector_ic_trending_number_13
            14 -> R.drawable.vector_ic_trending_number_14
            15 -> R.drawable.vector_ic_trending_number_15
            16 -> R.drawable.vector_ic_trending_number_16
            17 -> R.drawable.vector_ic_trending_number_17
            18 -> R.drawable.vector_ic_trending_number_18
            19 -> R.drawable.vector_ic_trending_number_19
            20 -> R.drawable.vector_ic_trending_number_20
            else -> R.drawable.vector_ic_trending_number_1
        })
    }

    fun setMonetizationBadge(resId : Int){
        viewBinding.itemThumbnailID.setMonetizationImage(resId)
    }

}
