/*
 * Shows a horizontal, page-snapping image carousel inside a slide-up sheet and keeps the current
 * page in the view model. onCreate must run before show: it inflates the layout and wires the
 * sheet's callbacks. It also waits for the first global layout, when the list's size is known, to
 * build the adapter with a fit-to-screen scale. show copies items and position into the view
 * model, refreshes any existing adapter, posts a scroll and opens the sheet. When scrolling goes
 * idle, the page is written back to viewModel.position, which the first-layout setup reads to
 * return to that page.
 */
package com.weldaren.inkr.reader.presenter.image_browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.slide_up.BottomSheetBehavior
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewImageBrowserBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.image_browser.view.ImageBrowserView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class ImageBrowser<T>(
    protected val activity: BaseActivity,
    protected val slideUpView: SlideUpView
) {
    companion object {
        /**
         * Bundle key for the sheet's own saved state.
         */
        private const val SAVED_STATE = "credit_browser_slide_up_saved_state"
    }

    protected abstract val title: String
    protected abstract val slideUpHeight: Float
    abstract val viewModel: ImageBrowserViewModel<T>

    /**
     * Both are set only in onCreate, so calling show before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewImageBrowserBinding
    private lateinit var manager: LinearLayoutManager

    protected abstract fun getAdapter(minScale: Float): ImageBrowserAdapter<T>
    /**
     * Stays null until the first global layout, so a show before that only fills the view model
     * and the layout callback later pushes those items.
     */
    private var adapter: ImageBrowserAdapter<T>? = null

    fun onCreate(onDismiss: (() -> Unit)?) {
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_image_browser,
            null,
            false
        )

        binding.title.text = title

        slideUpView.setSlideUpInitialHeight(slideUpHeight)
        slideUpView.attachView(binding.root)
        slideUpView.bottomSheetBehavior.setStateCallback(object : BottomSheetBehavior.BottomSheetStateCallback {
            // Keep the sheet in place while the visible image is zoomed in
            override fun blockChangeState(): Boolean {
                // Without a LinearLayoutManager the sheet is never held.
                val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return false
                // Holds the sheet only when the first visible page's image is zoomed past 1; a
                // missing holder or image view yields false.
                return binding.recyclerView.findViewHolderForAdapterPosition(
                    layoutManager.findFirstVisibleItemPosition()
                )?.itemView?.findViewById<ImageBrowserView>(R.id.imageView)?.let { imageView ->
                    imageView.normalizedScale > 1f
                } ?: false
            }
        })
        slideUpView.setStateChangedListener(object : SlideUpView.StateChangedListener() {
            override fun onDismissed() {
                super.onDismissed()
                onDismiss?.invoke()
            }
        })

        // With prefetch off and a view cache of one, fewer off-screen pages stay bound, and each
        // bound page keeps a STARTED lifecycle in the adapter.
        manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false).apply {
            isItemPrefetchEnabled = false
        }

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setItemViewCacheSize(1)
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removed at once so this setup runs on the first layout only.
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val recyclerViewWidth = binding.recyclerView.width
                val recyclerViewHeight = binding.recyclerView.height
                // Scale that leaves 32dp of room along each axis
                val maxWidthCanHold = (recyclerViewWidth.toFloat() - MiscUtils.dpToPx(binding.recyclerView.context, 32f)) / recyclerViewWidth.toFloat()
                val maxHeightCanHold = (recyclerViewHeight.toFloat() - MiscUtils.dpToPx(binding.recyclerView.context, 32f)) / recyclerViewHeight.toFloat()

                // PagerSnapHelper.attachToRecyclerView throws if an onFlingListener is already
                // set, so it is cleared first.
                binding.recyclerView.onFlingListener = null
                val pageSnapper = PagerSnapHelper()
                pageSnapper.attachToRecyclerView(binding.recyclerView)
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Read only after a snap settles, so the stored page is the one that
                            // was landed on.
                            viewModel.position = manager.findFirstVisibleItemPosition()
                        }
                    }
                })
                // Takes the tighter axis. For example, with 1080x1920 px and 32dp = 84 px:
                // 996/1080 ≈ 0.922 and 1836/1920 ≈ 0.956, so the adapter gets 0.922.
                adapter = getAdapter(maxWidthCanHold.coerceAtMost(maxHeightCanHold))
                binding.recyclerView.adapter = adapter
                // Pushes any items that show stored before the adapter existed.
                adapter?.updateItems(viewModel.items)

                handleForBottomIndicator()

                binding.cardCarouselIndicator.setRecyclerView(binding.recyclerView)

                // -1 means no page was chosen, so the list stays at its start; the post lets the
                // new data lay out before scrolling.
                if (viewModel.position != -1) {
                    binding.recyclerView.post {
                        manager.scrollToPosition(viewModel.position)
                        binding.cardCarouselIndicator.scrollToPosition(viewModel.position)
                    }
                }
            }

        })

        binding.btnDone.setOnSingleClickListener {
            slideUpView.hide()
        }
    }

    /**
     * Can be called again to replace the items. The scroll is posted so it runs after the data
     * change.
     */
    open fun show(items: List<T>, position: Int) {
        viewModel.items.clear()
        viewModel.items.addAll(items)
        viewModel.position = position

        adapter?.updateItems(viewModel.items)
        binding.cardCarouselIndicator.setRecyclerView(binding.recyclerView)

        binding.recyclerView.post {
            manager.scrollToPosition(position)
            binding.cardCarouselIndicator.scrollToPosition(position)
        }

        handleForBottomIndicator()

        slideUpView.show()
    }

    private fun handleForBottomIndicator() {
        // Two or more items get a 40dp indicator; a single item gets an invisible, zero-height
        // indicator so it takes no space.
        if (viewModel.items.size > 1) {
            binding.cardCarouselIndicator.visibility = View.VISIBLE
            binding.cardCarouselIndicator.layoutParams.height = MiscUtils.dpToPx(activity, 40f).toInt()
        } else {
            binding.cardCarouselIndicator.visibility = View.INVISIBLE
            binding.cardCarouselIndicator.layoutParams.height = 0
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only the sheet's state goes into the Bundle; items and position stay in the view model.
        outState.putSerializable(SAVED_STATE, slideUpView.saveState)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        (savedInstanceState?.getSerializable(SAVED_STATE) as? SlideUpView.SaveState)?.let {
            slideUpView.restoreSaveState(it)
        }
    }

    fun onDestroy() {
        // Guards against onDestroy without onCreate. Detaching the adapter before cleanUp ends
        // every bound page's lifecycle.
        if (::binding.isInitialized) {
            binding.recyclerView.adapter = null
        }
        adapter?.cleanUp()
    }
}
