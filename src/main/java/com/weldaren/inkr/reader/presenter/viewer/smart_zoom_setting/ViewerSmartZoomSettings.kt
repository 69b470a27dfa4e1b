/*
 * Builds and runs a slide-up panel that holds the smart zoom settings. onCreate inflates the
 * layout, attaches it to the SlideUpView and wires two switches. Each switch writes to the view
 * model and then tells the optional listener. show and the done button open and close the panel.
 * The panel's slide state is kept across recreation through the two bundle methods.
 */
package com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.briravia.ui.kit.slide_up.SlideUpView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewViewerSettingSmartZoomBinding
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

class ViewerSmartZoomSettings constructor(
    private val activity: ComicViewerActivity,
    private val slideUpView: SlideUpView,
    private val viewModel: ViewerSmartZoomSettingsViewModel
) {

    /**
     * Called after each switch change, once the new value has already been handed to the view
     * model.
     */
    interface ViewerSmartZoomSettingCallback {

        fun onAutoFocusOnNewPageConfigChanged(enable: Boolean)

        fun onHighlightFocusAreaConfigChanged(enable: Boolean)

    }

    /**
     * Optional; when null, switch changes are still saved but nothing else is told.
     */
    var listener: ViewerSmartZoomSettingCallback? = null

    companion object {

        private const val SAVED_STATE = "viewer_setting_slide_up_saved_state"

    }

    private lateinit var binding: ViewViewerSettingSmartZoomBinding

    /**
     * Must run before the panel is used, since binding is lateinit; viewHeight becomes the panel's
     * starting height.
     */
    fun onCreate(viewHeight: Float) {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, because attachView below makes the SlideUpView its host.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_viewer_setting_smart_zoom, null, false)
        slideUpView.setSlideUpInitialHeight(viewHeight)
        slideUpView.attachView(binding.root)
        slideUpView.optimizeScrollingBehavior(binding.nestedScrollView)
        binding.autoFocus = viewModel.isAutoFocusOnNewPage()
        binding.enableHighlight = viewModel.isHighlightFocusArea()
        // Lets the binding observe the view model values assigned above and refresh the switches
        // as they change.
        binding.lifecycleOwner = activity

        binding.btnDone.setOnSingleClickListener {
            hide()
        }

        // The view model is updated before the listener runs, so the setting is stored even with
        // no listener.
        binding.switchHighlightReadingArea.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setHighlightFocusArea(isChecked)
            listener?.onHighlightFocusAreaConfigChanged(isChecked)
        }

        binding.switchAutoFocus.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAutoFocusOnNewPage(isChecked)
            listener?.onAutoFocusOnNewPageConfigChanged(isChecked)
        }

        // Opens the guide page only when the view is attached to an activity
        binding.viewGuidesTips.setOnSingleClickListener {
            val hostActivity = it.context.toActivity()
            if (hostActivity != null) {
                val title = hostActivity.getString(R.string.inkr_vision)
                FullScreenWebActivity.startActivity(hostActivity, title)
            }
        }
    }

    fun show() {
        slideUpView.show()
    }

    private fun hide() {
        // The check makes a tap on done do nothing when the panel is already hidden.
        if (slideUpView.isShowing()) slideUpView.hide()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_STATE, slideUpView.saveState)
    }

    /**
     * A null bundle, or a stored value that is not a SaveState, leaves the panel unchanged.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        (savedInstanceState?.getSerializable(SAVED_STATE) as? SlideUpView.SaveState)?.run {
            slideUpView.restoreSaveState(this)
        }
    }

}
