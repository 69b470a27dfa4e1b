/*
 * Renders the error item for a failed first load. On create it keeps the binding and wires the
 * action button to the view model's reload, which forwards to the callback. On bind it sets its
 * height to the viewer height and shows the error.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.reader.databinding.ItemMainViewerInitialErrorBinding
import com.weldaren.inkr.reader.presenter.utils.showViewerError
import com.weldaren.inkr.reader.utils.OnSingleClickListener

internal class InitialErrorItemView(
    context: Context,
    attrs: AttributeSet?
) : ItemView<InitialErrorItemEmbedViewModel>(context, attrs) {

    private lateinit var viewBinding: ItemMainViewerInitialErrorBinding

    override fun onCreate(binding: ViewBinding) {
        // The cast assumes the binding was inflated from item_main_viewer_initial_error, the
        // layout its view model returns. It must run before onBindData or the tap check read the
        // lateinit field.
        viewBinding = binding as ItemMainViewerInitialErrorBinding

        viewBinding.populatingView.setActionListener(OnSingleClickListener {
            itemViewModel.reload()
        })
    }

    override fun onBindData() {
        layoutParams.height = itemViewModel.viewerInfo.viewerHeight

        with(viewBinding) {
            populatingView.showViewerError(itemViewModel.error)
        }
    }

    override fun onRecycle() {

    }

    override fun willConsumeSingleTap(x: Float, y: Float): Boolean {
        // Taps inside the action view are reported as consumed, and any other point falls back to
        // the base check.
        if (isViewContainPoint(viewBinding.populatingView.getActionView(), x, y)) return true
        return super.willConsumeSingleTap(x, y)
    }

    /**
     * Null means the error item offers no readable content.
     */
    override fun getReadableContentView(): View? {
        return null
    }
}
