package com.weldaren.inkr.android.core_viewer

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import com.weldaren.inkr.android.core_viewer.support.BaseReader
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.android.core_viewer.support.ItemViewProducer
import com.weldaren.inkr.android.core_viewer.support.ReaderFactory
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.android.core_viewer.support.ViewerRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ViewerScrollListener
import com.weldaren.inkr.android.core_viewer.support.vertical.DockItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.ExpandItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.PinItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.VerticalReader
import com.weldaren.inkr.android.core_viewer.support.webtoon.WebtoonReader

/**
 * [ViewerFragment] is responsible of creating the reader to be used for reading and displaying stuff
 *
 * Subclass is expected to provide:
 * - custom layout file via [layoutId]
 * - [ViewerViewModel] inheritance
 * - Give method body to [itemViewProducer], [createScrollListener] for any necessary use
 */
abstract class ViewerFragment<ViewModel : ViewerViewModel> : Fragment() {

    open val readerFactory: ReaderFactory = ReaderFactory()

    var reader: BaseReader? = null
        private set

    /**
     * Created on first use inside the reading-mode observer and kept for every reader that
     * follows.
     */
    private val adapter: ItemAdapter by lazy {
        ItemAdapter(itemViewProducer, viewModel.stepTracker)
    }

    lateinit var viewerRecyclerView: ViewerRecyclerView
        protected set

    private val scrollListener: ViewerScrollListener by lazy {
        createScrollListener()
    }

    private val itemScaleGestureListener: ItemScaleGestureListener by lazy {
        createScaleGestureListener()
    }

    private val expandItemCallback: ExpandItemCallback? by lazy {
        createExpandItemCallback()
    }

    private val dockItemCallback: DockItemCallback? by lazy {
        createDockItemCallback()
    }

    private val pinItemCallback: PinItemCallback? by lazy {
        createPinItemCallback()
    }

    /**
     * Layout file used for creating the fragment view
     */
    abstract val layoutId: Int

    /**
     * The type of viewModel is expected to be a subclass of [ViewerViewModel],
     * which extract necessary data for the viewer to operate
     */
    abstract val viewModel: ViewModel

    /**
     * Provides the item views for the adapter
     */
    abstract val itemViewProducer: ItemViewProducer

    /**
     * Global space between adjacent items in the viewer, expressed in pixels
     */
    internal abstract val itemSpacing: Int

    /**
     * This property is effectively the base width of the image that
     * is responsible for making the image larger or smaller.
     *
     * It is passed to the render configuration of the [viewModel].
     *
     * @see [initialHeight]
     */
    abstract val initialWidth: Int

    /**
     * This property is effectively the base height of the image that
     * is responsible for making the image larger or smaller.
     *
     * It is passed to the render configuration of the [viewModel].
     *
     * @see [initialWidth]
     */
    abstract val initialHeight: Int

    /**
     * The width size that will be available for displaying the image
     * This value is passed to the render configuration of the [viewModel]
     */
    private val readableWidth: Int
        get() {
            val isPortrait =
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            val width = initialWidth
            val height = initialHeight
            val result: Int
            if (!isPortrait) {
                // Worked example in landscape: 2400x1080 gives 1080 + 660 = 1740, and 1740 / 1080
                // ≈ 1.61, so 1740 is used. 1920x1080 gives 1500, and 1500 / 1080 ≈ 1.39, so the
                // longer side 1920 is used.
                val minDimen = minOf(width, height)
                val maxDimen = maxOf(width, height)
                // In landscape, use the reduced width only if its ratio to the shorter side is at least 1.5,
                // otherwise fall back to the longer side
                result = minOf(width, (height + (width - height) * 0.5).toInt()).let {
                    val ratio = it.toFloat() / minDimen
                    if (ratio >= 1.5) it else maxDimen
                }
            } else {
                result = width
            }
            return result
        }

    /**
     * Measured once per fragment instance, including system bars. If there is no context, the size
     * stays 0x0.
     */
    private val screenSize: Size by lazy {
        val size = Point()
        val windowManager =
            context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.defaultDisplay?.getRealSize(size)
        Size(size.x, size.y)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupViewModel(savedInstanceState)
    }

    /**
     * Assigns [viewerRecyclerView] from the inflated view and disables its item animator
     */
    private fun setupView(view: View) {
        this.viewerRecyclerView = view.findViewById(R.id.viewerRecyclerView)
        // With no item animator, list changes are applied without change animations.
        this.viewerRecyclerView.itemAnimator = null
    }

    /**
     * Setup the [viewModel] before creating or maintaining the viewer
     * [BaseReader] that will handle the specific reading mode
     */
    private fun setupViewModel(savedInstanceState: Bundle?) {
        // A restored view starts from a reset view model, so rendering state is rebuilt for the
        // new view.
        if (savedInstanceState != null) {
            viewModel.reset()
        }
        viewModel.setRenderConfig(readableWidth, initialWidth, initialHeight, itemSpacing)

        viewModel.readingMode.observe(viewLifecycleOwner) { readingModeData ->
            if (readingModeData == null) {
                return@observe
            }

            // Compare the reader reading mode with reading mode inside viewModel
            if (readingModeData == reader?.readingMode) {
                return@observe
            }

            // Create new reader and handle transition to new mode
            val newReader = readerFactory.create(readingModeData, adapter, viewerRecyclerView)
            // Modes that map to the same reader class keep the current reader. The newly created
            // one is dropped without being initialized.
            if (reader != null && newReader.javaClass == reader?.javaClass) {
                // The current reader is already of the same type, keep it
                return@observe
            }

            // Reset the rendering
            viewModel.reset()

            // Request try and use the current visible screen coordinate as base for later maintaining the scroll position
            val currentIndex =
                if (reader != null) {
                    // The item under the screen center is looked up while the old reader's layout
                    // manager is still attached. -1 means there is no previous reader or no item
                    // was found.
                    val offsetX = screenSize.width / 2
                    val offsetY = screenSize.height / 2
                    val layoutManager =
                        viewerRecyclerView.layoutManager as? ViewerLayoutManager
                    layoutManager?.findItemPosition(offsetX, offsetY) ?: -1
                } else -1

            // Clean up old reader
            reader?.destroy()

            // Initialize new reader
            newReader.initialize(itemSpacing)
            // The callbacks are lazy, so each is created once and shared by every reader this
            // fragment builds.
            if (newReader is VerticalReader) {
                newReader.expandItemCallback = expandItemCallback
                newReader.dockItemCallback = dockItemCallback
                newReader.pinItemCallback = pinItemCallback
            } else if (newReader is WebtoonReader) {
                newReader.dockItemCallback = dockItemCallback
            }

            // The readingLTR observer only updates an existing reader, so a new reader takes the
            // current direction here.
            viewModel.readingLTR.value?.let {
                newReader.changeReadingDirection(it)
            }
            scrollListener?.let {
                newReader.setScrollListener(it)
            }
            itemScaleGestureListener?.let {
                newReader.setScaleGestureListener(it)
            }
            // The reader is stored and handed to the adapter before the adapter is attached, so
            // binding sees the new reader.
            reader = newReader
            reader?.let {
                adapter.reader = it
            }
            viewerRecyclerView.adapter = adapter

            // Offset 0 puts the remembered item at the start edge of the list.
            if (currentIndex != -1) {
                val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
                layoutManager?.scrollToPositionWithOffset(currentIndex, 0)
            }

            onViewerLayoutInflated()
        }

        viewModel.readingLTR.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            reader?.changeReadingDirection(it)
        }

        viewModel.data.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                return@observe
            }

            if (viewerRecyclerView.isComputingLayout == false) {
                adapter.submitList(data)
                return@observe
            }
            // Handle case viewerRecyclerView is computing layout
            // If we call adapter.submitList() at this point,
            // viewerRecyclerView.adapter will potentially point to a NULL adapter
            // while viewerRecyclerView is computing layout -> throw exception
            // so post the submission to the view's message queue instead
            viewerRecyclerView.post {
                // Errors from a deferred submission are swallowed. The data is the value captured
                // when the post was queued.
                try {
                    adapter.submitList(data)
                } catch (t: Throwable) {
                }
            }
        }

        this.viewModel.jumpEvent.observe(viewLifecycleOwner) {
            val jump = it?.contentIfNotHandled ?: return@observe
            if (jump.smoothScroll) {
                // SNAP_TO_START aligns the target item's top with the list's top when scrolling
                // vertically.
                val smoothScroller = object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                smoothScroller.targetPosition = jump.index
                viewerRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            } else {
                // Jumps without smooth scrolling place the item at the start edge immediately.
                val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
                layoutManager?.scrollToPositionWithOffset(jump.index, 0)
            }
        }
    }

    /**
     * Called after every reader switch, once the adapter is attached and any position is restored.
     */
    protected open fun onViewerLayoutInflated() {

    }

    /**
     * Create a callback that allows local tracking of item expanding event
     *
     * Used by [VerticalReader]
     */
    open fun createExpandItemCallback(): ExpandItemCallback? {
        return null
    }

    /**
     * Create a callback that allows local tracking of item docking event
     *
     * Used by [VerticalReader] and [WebtoonReader]
     */
    open fun createDockItemCallback(): DockItemCallback? {
        return null
    }

    /**
     * Create a callback that allows local tracking of item pinning event
     */
    open fun createPinItemCallback(): PinItemCallback? {
        return null
    }

    abstract fun createScrollListener(): ViewerScrollListener

    abstract fun createScaleGestureListener(): ItemScaleGestureListener

    /**
     * Notifies the adapter that all of its data has changed
     */
    internal fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * readableWidth is recomputed from the current orientation on each call.
     */
    open fun refreshRenderConfig() {
        viewModel.setRenderConfig(readableWidth, initialWidth, initialHeight, itemSpacing)
    }

    /**
     * Submits the current data of the [viewModel] to the adapter.
     * While viewerRecyclerView is computing layout, the submission is
     * posted to the view's message queue instead of being done directly
     */
    protected fun forceReloadAdapterData() {
        if (viewerRecyclerView.isComputingLayout == false) {
            val data = viewModel.data.value ?: return
            adapter.submitList(data)
            return
        }

        viewerRecyclerView.post {
            try {
                // The value is read when the post runs, so the latest data is submitted.
                val data = viewModel.data.value ?: return@post
                adapter.submitList(data)
            } catch (t: Throwable) {
            }
        }
    }

    protected fun setBackground(@ColorRes colorRes: Int) {
        // Does nothing when the fragment has no context.
        val context = context ?: return
        viewerRecyclerView.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Asks the current reader to invalidate its snapping.
     * [BaseReader.invalidateSnap]
     */
    fun invalidateSnap() {
        reader?.invalidateSnap()
    }

    override fun onDestroyView() {
        // The adapter is detached before cleanUp, so the list no longer binds through it while it
        // is cleaned up.
        viewerRecyclerView.adapter = null
        adapter.cleanUp()
        reader?.destroy()
        reader = null
        super.onDestroyView()
    }
}
