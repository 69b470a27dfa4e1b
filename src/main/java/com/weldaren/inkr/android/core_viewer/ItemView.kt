/*
 * Base class for one viewer item: a RelativeLayout that owns a lifecycle, sizes itself from its
 * ItemEmbedViewModel and relays zoom events to the BaseReader. initialize must be called before
 * bindData, because bindData reads the lateinit reader. Each bindData restarts the lifecycle,
 * builds a fresh ItemInteraction with a ViewerZoomHandler, sizes the item and content view, and
 * then calls onBindData. recycle destroys the lifecycle before onRecycle runs.
 */
package com.weldaren.inkr.android.core_viewer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding
import com.weldaren.inkr.android.core_viewer.interaction.ItemInteraction
import com.weldaren.inkr.android.core_viewer.interaction.ViewerZoomHandler
import com.weldaren.inkr.android.core_viewer.interaction.ViewerZoomHandlerCallback
import com.weldaren.inkr.android.core_viewer.support.BaseReader
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.vertical.VerticalReader
import com.weldaren.inkr.android.core_viewer.support.webtoon.WebtoonReader

abstract class ItemView<T : ItemEmbedViewModel>(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), LifecycleOwner, ViewerZoomHandlerCallback {
    /**
     * The lifecycle is created on first access. bindData moves it to STARTED and recycle moves it
     * to DESTROYED.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    internal var itemInteraction: ItemInteraction? = null
    /**
     * Reused by isViewContainPoint and overwritten on every call.
     */
    private var viewVisibleRect = Rect()
    private var viewScreenLocation = IntArray(2)
    lateinit var itemViewModel: T
        private set
    lateinit var reader: BaseReader
        private set
    abstract fun getReadableContentView(): View?

    /**
     * @return true if this [ItemView] is currently be displayed in screen
     */
    open fun isDisplayedContent(): Boolean = true
    open fun itemInteraction(): ItemInteraction? = null
    abstract fun onCreate(binding: ViewBinding)
    abstract fun onBindData()
    abstract fun onRecycle()
    open fun onDetached() = Unit
    open fun onAttached() = Unit

    fun initialize(
        binding: ViewBinding,
        reader: BaseReader
    ) {
        this.reader = reader
        onCreate(binding)
    }

    /**
     * layoutParams must already be set on this view, because it is read without a null check.
     */
    fun bindData(itemEmbedViewModel: ItemEmbedViewModel) {
        // When rebinding without a recycle, the state is first moved to DESTROYED so observers of
        // the previous binding see it end before the new one starts.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // The model is stored before the interaction is built so that the interaction and the
        // subclass hooks see the new data.
        @Suppress("UNCHECKED_CAST") itemViewModel = itemEmbedViewModel as T
        itemInteraction = itemInteraction()
        itemInteraction?.onProvideZoomHandler(
            ViewerZoomHandler(
                reader = reader,
                callback = this,
                itemView = this,
            )
        )
        itemInteraction?.onProvideItemViewModel(
            itemEmbedViewModel = itemEmbedViewModel
        )
        when {
            /**
             * Horizontal reading mode should always match with viewer width
             */
            reader.readingMode == ReadingMode.HORIZONTAL -> {
                layoutParams.width = itemEmbedViewModel.viewerInfo.viewerWidth
            }
            else -> {
                if (!itemEmbedViewModel.persistentSize) {
                    // A measured height of 0 falls back to the full viewer height.
                    val newHeight = when (itemEmbedViewModel.measureHeight == 0) {
                        true -> itemEmbedViewModel.viewerInfo.viewerHeight
                        else -> itemEmbedViewModel.measureHeight
                    }
                    // Items with persistentSize keep their height. Other readers leave the height
                    // as it is.
                    when (reader) {
                        is WebtoonReader, is VerticalReader -> {
                            /**
                             * Only these readers resize the item height to the measured height
                             */
                            layoutParams.height = newHeight
                        }
                        else -> Unit
                    }
                }
            }
        }
        /**
         * Apply [ViewerInfo.readableWidth] to the readable content view
         */
        getReadableContentView()?.also {
            val params = it.layoutParams
            params.width = itemViewModel.viewerInfo.readableWidth
            it.layoutParams = params
        }
        // The subclass hook runs last, after the layout sizes are applied.
        onBindData()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun recycle() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        onRecycle()
    }

    fun detached() {
        onDetached()
    }

    fun attached() {
        onAttached()
    }

    /**
     * x and y must be raw screen coordinates, because the view is located with
     * getLocationOnScreen. padding enlarges the hit area on all sides. Example: a 50x30 view at
     * (100,200) with padding 10 covers (90,190)–(160,240), with the right and bottom edges
     * exclusive. Null or non-visible views return false.
     */
    protected fun isViewContainPoint(view: View?, x: Float, y: Float, padding: Int = 0): Boolean {
        if (view != null && view.visibility == View.VISIBLE) {
            view.getLocationOnScreen(viewScreenLocation)
            val viewX = viewScreenLocation[0]
            val viewY = viewScreenLocation[1]

            val w = view.width
            val h = view.height

            viewVisibleRect.set(
                viewX - padding,
                viewY - padding,
                viewX + w + padding,
                viewY + h + padding
            )
            return viewVisibleRect.contains(x.toInt(), y.toInt())
        }
        return false
    }

    /**
     * Requests layout of the item interaction after the scale has changed
     */
    fun requestLayoutOnScaleChanged(tranX: Float, isCurrentPage: Boolean) {
        itemInteraction?.requestLayout()
    }

    /**
     * Runs the callback's default handling, then notifies the reader with this item.
     */
    override fun onScaleChanged(ratioY: Float, tranX: Float, scale: Float) {
        super.onScaleChanged(ratioY, tranX, scale)
        reader.onItemScaleChanged(this)
    }

    override fun onScaleFinished() {
        super.onScaleFinished()
        reader.onItemScaleFinished(this)
    }

    open fun willConsumeSingleTap(x: Float, y: Float): Boolean = false
}
