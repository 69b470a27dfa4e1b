/*
 * Builds and runs the viewer's slide-up settings sheet: reading mode, brightness, rotation lock,
 * the safe-area switch, a list of library actions and a feedback link. onCreate must run before
 * anything else. It inflates the data-bound layout, attaches it to the SlideUpView, copies
 * view-model values into the binding and wires every listener; show and hide only move the sheet.
 * Tapping a library action stores it in selectedLibraryAction and closes the sheet. The dismissal
 * callback then sends it to the view model, a confirmation dialog or a full-screen web page, and
 * clears it. Rotation lock goes out as an event on eventFlow rather than through the view model,
 * and the sheet's position survives recreation through the Bundle methods.
 */
package com.weldaren.inkr.reader.presenter.viewer.setting

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.slide_up.SlideUpView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewViewerSettingsBinding
import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualLike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualReferTitle
import com.weldaren.inkr.reader.domain.entities.ContextualSubscribe
import com.weldaren.inkr.reader.domain.entities.ContextualToggle
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.view.ActionEvent
import com.weldaren.inkr.reader.presenter.viewer.view.LockOrientation
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Keeps the activity, sheet and view model for its whole life; everything that touches binding
 * depends on onCreate having run first.
 */
class ViewerSettings(
    private val activity: ComicViewerActivity,
    private val slideUpView: SlideUpView,
    private val viewModel: ViewerSettingsViewModel,
) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewViewerSettingsBinding

    /**
     * With no replay and one extra buffer slot, tryEmit does not suspend. With no collector the
     * event is dropped, and if the slot is already full tryEmit returns false and the event is
     * lost.
     */
    val eventFlow = MutableSharedFlow<ActionEvent>(extraBufferCapacity = 1)

    private var isInit = true

    /**
     * Written by a list-item click and read in onDismissed; it is reset whenever the action list
     * is rebuilt, so an action from an old list is never run.
     */
    private var selectedLibraryAction: ContextualOption? = null

    /**
     * viewHeight becomes the sheet's initial height. Each call inflates a new binding and
     * registers another LiveData observer, so it is meant to run once per activity.
     */
    fun onCreate(viewHeight: Float) {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.view_viewer_settings,
            null,
            false
        )

        slideUpView.setSlideUpInitialHeight(viewHeight)
        slideUpView.attachView(binding.root)
        slideUpView.optimizeScrollingBehavior(binding.nestedScrollView)
        slideUpView.setStateChangedListener(object : SlideUpView.StateChangedListener() {
            override fun onDismissed() {
                super.onDismissed()
                // Runs on every dismissal, whether or not an action was picked.
                activity.triggerAutoHideControlRunnable()

                // The action picked from the list is run only after the sheet has closed
                if (selectedLibraryAction != null) {
                    // The explicit casts are needed because selectedLibraryAction is a mutable
                    // property, so Kotlin cannot smart-cast it. ContextualDislike is tested before
                    // ContextualToggle, so a dislike goes straight to the view model and does not
                    // reach handleLibraryAction below.
                    when (selectedLibraryAction) {
                        is ContextualDislike -> {
                            viewModel.handleLibraryAction(selectedLibraryAction as ContextualDislike)
                        }

                        is ContextualToggle -> {
                            handleLibraryAction(selectedLibraryAction as ContextualToggle)
                        }

                        is ContextualReferTitle -> {
                            // Appends titleId as a path segment and adds a version query
                            // parameter, using the config's version or else the current time in
                            // milliseconds. For example, titleId 42 with no version gives
                            // url/42?version=<millis>. If building the URL throws, the raw config
                            // url is used instead.
                            val referUrl: String? = try {
                                val uriBuilder =
                                    Uri.parse((selectedLibraryAction as ContextualReferTitle).fwaConfig.url)
                                        .buildUpon().appendPath(viewModel.titleId)
                                val version = (selectedLibraryAction as ContextualReferTitle).fwaConfig.version
                                val cachePreven =
                                    version ?: System.currentTimeMillis().toString()
                                val finalUrl = uriBuilder.appendQueryParameter(
                                    "version",
                                    cachePreven
                                )
                                finalUrl.toString()
                            } catch (e: Throwable) {
                                (selectedLibraryAction as ContextualReferTitle).fwaConfig.url
                            }
                            // Nothing opens when the resulting URL is null.
                            referUrl?.let { FullScreenWebActivity.startActivity(activity, it) }
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
                // Cleared after every dismissal so a later close does not replay the same action.
                selectedLibraryAction = null
            }
        })

        // Horizontal passes true and vertical passes false; clicks from any other view id are
        // ignored.
        binding.setOnReadingModelClick(OnSingleClickListener { view ->
            when (view.id) {
                R.id.readingModeHorizontal -> {
                    viewModel.setReadingMode(true)
                }
                R.id.readingModeVertical -> {
                    viewModel.setReadingMode(false)
                }
            }
        })

        binding.switchSafeArea.text

        binding.readingMode = viewModel.readingMode
        binding.isDeviceBrightness = viewModel.isDeviceBrightness
        binding.brightnessValue = viewModel.brightnessValue
        binding.lockRotation = viewModel.isLockOrientation
        binding.canChangeReadingMode = viewModel.canChangeReadingMode
        binding.allowSafeAreaSetting = viewModel.allowSafeAreaSetting
        binding.enableSafeArea = viewModel.enableSafeArea
        // With a lifecycle owner set, the binding observes any LiveData among these values instead
        // of reading them only once.
        binding.lifecycleOwner = activity

        // Each emission rebuilds the list from scratch: old rows are removed and one row is
        // inflated per action. Observing with the activity stops updates once it is destroyed.
        viewModel.libraryActions.observe(activity) { actions ->
            selectedLibraryAction = null
            binding.libraryActionContainer.removeAllViews()
            actions.forEachIndexed { index, action ->
                val itemView = LayoutInflater.from(activity)
                    .inflate(
                        R.layout.view_viewer_library_action,
                        binding.libraryActionContainer,
                        false
                    )
                itemView.findViewById<TextView>(R.id.tvTitle).apply {
                    setText(action.stringRes)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, action.iconRes, 0)
                }
                binding.libraryActionContainer.addView(itemView)
                // A single-item list gets the one-cell background with its divider hidden.
                when (index) {
                    0 -> if (actions.size == 1) {
                        itemView.setBackgroundResource(R.drawable.ripple_viewer_setting_one_cell)
                        itemView.findViewById<View>(R.id.vwDivider)
                            .visibility = View.INVISIBLE
                    } else {
                        itemView.setBackgroundResource(R.drawable.ripple_viewer_setting_first_cell)
                    }
                    // With three actions, index 0 gets the first-cell background, index 1 the
                    // middle one, and index 2 the last-cell background with its divider hidden.
                    // With two actions, index 1 is the last cell. The size check for index 0 runs
                    // first, so this branch never sees index 0.
                    actions.size - 1 -> {
                        itemView.setBackgroundResource(R.drawable.ripple_viewer_setting_last_cell)
                        itemView.findViewById<View>(R.id.vwDivider)
                            .visibility = View.INVISIBLE
                    }
                    else -> itemView.setBackgroundResource(R.drawable.ripple_viewer_setting_middle_cell)
                }
                // Only records the choice and closes the sheet; the action itself runs in
                // onDismissed.
                itemView.setOnSingleClickListener {
                    selectedLibraryAction = action
                    hide()
                }
            }
        }

        // Clears the container so that exactly one static feedback row exists after onCreate.
        binding.feedBackContainer.removeAllViews()
        LayoutInflater.from(activity)
            .inflate(
                R.layout.view_viewer_library_action,
                binding.libraryActionContainer,
                false
            )?.let { staticAction ->
                binding.feedBackContainer.addView(staticAction)
                staticAction.findViewById<TextView>(R.id.tvTitle).apply {
                    setText(R.string.give_feedback_on_this_title)
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.vector_ic_library_contextual_feed_back,
                        0
                    )
                }
                staticAction.setBackgroundResource(R.drawable.ripple_viewer_setting_one_cell)
                staticAction.setOnSingleClickListener {
                    val formUrl = "https://form.example/to/feedback"
                    val userEmail = viewModel.userEmail
                    val userId = viewModel.userId
                    val titleName = viewModel.titleName
                    val chapterName = activity.currentChapterName()
                    // Each value is turned into a string before encoding, so a null value becomes
                    // the text null in its field.
                    val mapQuery = listOf(
                        "email=${Uri.encode("$userEmail")}",
                        "uid=${Uri.encode("$userId")}",
                        "titlename=${Uri.encode("$titleName")}",
                        "chaptername=${Uri.encode("$chapterName")}",
                        "platform=android",
                    )
                    // The fields go in the URL fragment, joined with "&", e.g.
                    // "#email=...&uid=...&platform=android". encodedFragment treats the string as
                    // already encoded, so each value is escaped before it is inserted.
                    val finalUrl =
                        Uri.parse(formUrl).buildUpon()
                            .encodedFragment(mapQuery.joinToString("&"))
                            .toString()
                    // Opens the link with the clicked view's context.
                    CustomTabsHelper.launchUrl(it.context, finalUrl)
                }
            }

        binding.btnDone.setOnSingleClickListener {
            hide()
        }

        // Both arguments are ignored: every checked change, on or off, emits a LockOrientation
        // event, and whoever collects eventFlow applies the lock.
        binding.switchRotation.setOnCheckedChangeListener { _, _ ->
            eventFlow.tryEmit(LockOrientation())
        }

        // The switch is inverted: checked passes false to setEnableDeviceBrightness.
        binding.switchBrightness.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setEnableDeviceBrightness(isChecked.not())
        }

        binding.switchSafeArea.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setEnableSafeArea(isChecked)
        }

        // Shows an explanatory dialog whose OK button only closes it.
        binding.imgSafeAreaInfo.setOnSingleClickListener {
            AlertDialogFragment()
                .builder(activity)
                .setTitle(R.string.viewer_setting_smart_image_enlargement)
                .setMessage(R.string.viewer_setting_smart_image_enlargement_description)
                .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .setPositiveButton(R.string.common_ok) { _, _, _ -> }
                .show()
        }

        binding.brightnessBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user are forwarded, so progress set through the binding from
                // brightnessValue is not written back to the view model. The bar's progress read
                // here equals the progress argument.
                if (fromUser) {
                    viewModel.apply {
                        setBrightnessValue(binding.brightnessBar.progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Opens the sheet; onCreate must already have attached the content view.
     */
    fun show() {
        if (isInit) {
            isInit = false
        }
        slideUpView.show()
    }

    internal fun hide() {
        // The guard means repeated taps on Done or on a row never call slideUpView.hide on a sheet
        // that is already closed.
        if (slideUpView.isShowing()) {
            slideUpView.hide()
        }
    }

    /**
     * A toggle that is not yet applied goes straight to the view model. One that is already
     * applied must first be confirmed in a dialog with a type-specific title and button.
     */
    private fun handleLibraryAction(actionToggle: ContextualToggle) {
        if (!actionToggle.isAlreadyExisted) {
            viewModel.handleLibraryAction(actionToggle)
            return
        }

        // Both stay 0 for any toggle subtype not listed below.
        var titleRes = 0
        var positiveTitleRes = 0
        when (actionToggle) {
            is ContextualReadLater -> {
                titleRes = R.string.contextual_remove_from_read_later_msg
                positiveTitleRes = R.string.common_remove
            }

            is ContextualSubscribe -> {
                titleRes = R.string.contextual_unsubscribe_msg
                positiveTitleRes = R.string.common_unsubscribe
            }

            is ContextualLike -> {
                titleRes = R.string.contextual_undo_like_title
                positiveTitleRes = R.string.contextual_undo_like
            }

            is ContextualDislike -> {
                titleRes = R.string.contextual_undo_dislike_title
                positiveTitleRes = R.string.contextual_undo_dislike
            }
        }

        // When no message was chosen, no dialog is shown and the action is silently skipped.
        if (titleRes != 0 && positiveTitleRes != 0) {
            AlertDialogFragment()
                .builder(activity)
                .setTitle(titleRes)
                .setPositiveButton(positiveTitleRes) { _, _, _ ->
                    viewModel.handleLibraryAction(actionToggle)
                }
                .setNegativeButton(R.string.common_cancel) { _, _, _ -> }
                .show()
        }
    }

    /**
     * Stores only the sheet's own state; the settings values themselves are not saved here.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_STATE, slideUpView.saveState)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        (savedInstanceState?.getSerializable(SAVED_STATE) as? SlideUpView.SaveState)?.let {
            slideUpView.restoreSaveState(it)
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onRestoreInstanceState.
         */
        private const val SAVED_STATE = "viewer_setting_slide_up_saved_state"
    }
}
