/*
 * Creates the view binding for a reader list item from its layout resource id, picking the
 * matching generated binding class. Reading-break layouts get one shared
 * ReadingBreakWidgetViewPool set on their root view, and ad layouts get one shared AdViewPool.
 * This way every item built by the same producer draws from the same two pools. Any unrecognised
 * id, including loading rows, produces the loading layout.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.weldaren.inkr.android.core_viewer.support.BaseReader
import com.weldaren.inkr.android.core_viewer.support.ItemViewProducer
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ItemMainViewerErrorBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerHorizontalAdsBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerImageHorizontalBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerImageVerticalBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerInitialErrorBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerInlineAdsBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerLoadingBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerReadingBreakHorizontalBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerReadingBreakVerticalBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerVerticalAdsBinding
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdViewPool
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetViewPool

class ComicItemViewProducer : ItemViewProducer {

    /**
     * One pool serves both the horizontal and the vertical reading-break items of this producer.
     */
    private val widgetViewPool = ReadingBreakWidgetViewPool()
    /**
     * This pool is shared by the vertical, inline and horizontal ad items.
     */
    private val adViewPool = AdViewPool()

    override fun constructItemView(
        reader: BaseReader,
        container: ViewGroup,
        layoutId: Int
    ): ViewBinding {
        val inflater = LayoutInflater.from(container.context)
        // Each inflate passes the container for layout params but does not attach the view, since
        // the caller adds it.
        return when (layoutId) {
            R.layout.item_main_viewer_image_horizontal -> {
                ItemMainViewerImageHorizontalBinding.inflate(
                    inflater,
                    container,
                    false
                )
            }
            R.layout.item_main_viewer_image_vertical -> {
                ItemMainViewerImageVerticalBinding.inflate(
                    inflater,
                    container,
                    false
                )
            }
            R.layout.item_main_viewer_error -> {
                ItemMainViewerErrorBinding.inflate(inflater, container, false)
            }
            // The safe cast means a root that is not a ReadingBreakItem simply gets no pool, with
            // no exception.
            R.layout.item_main_viewer_reading_break_horizontal -> {
                ItemMainViewerReadingBreakHorizontalBinding.inflate(
                    inflater,
                    container,
                    false
                ).also<ItemMainViewerReadingBreakHorizontalBinding> {
                    (it.root as? ReadingBreakItem)?.viewPool = widgetViewPool
                }
            }
            R.layout.item_main_viewer_reading_break_vertical -> {
                ItemMainViewerReadingBreakVerticalBinding.inflate(
                    inflater,
                    container,
                    false
                ).also<ItemMainViewerReadingBreakVerticalBinding> {
                    (it.root as? ReadingBreakItem)?.viewPool = widgetViewPool
                }
            }
            R.layout.item_main_viewer_initial_error -> {
                ItemMainViewerInitialErrorBinding.inflate(
                    inflater,
                    container,
                    false
                )
            }
            // As with the reading breaks, a root that is not an AdItemView gets no pool.
            R.layout.item_main_viewer_vertical_ads -> {
                ItemMainViewerVerticalAdsBinding.inflate(
                    inflater,
                    container,
                    false
                ).also<ItemMainViewerVerticalAdsBinding> {
                    (it.root as? AdItemView)?.viewPool = adViewPool
                }
            }
            R.layout.item_main_viewer_inline_ads -> {
                ItemMainViewerInlineAdsBinding.inflate(
                    inflater,
                    container,
                    false
                ).also<ItemMainViewerInlineAdsBinding> {
                    (it.root as? AdItemView)?.viewPool = adViewPool
                }
            }
            R.layout.item_main_viewer_horizontal_ads -> {
                ItemMainViewerHorizontalAdsBinding.inflate(
                    inflater,
                    container,
                    false
                ).also<ItemMainViewerHorizontalAdsBinding> {
                    (it.root as? AdItemView)?.viewPool = adViewPool
                }
            }
            else -> ItemMainViewerLoadingBinding.inflate(inflater, container, false)
        }
    }
}
