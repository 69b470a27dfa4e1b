/*
 * Shows a bottom sheet of contextual options for one title and turns each tapped option into a
 * confirmation dialog, a view-model action or a result intent for the calling activity. A tap
 * stores the option in the view model and hides the sheet. The selectedOption observer then either
 * opens a dialog or handles the option directly. Confirming a dialog re-reads the stored option
 * and applies the same toggle, and dismissing any dialog finishes the activity. The login state
 * comes from the view model and is cached in a field, because both the popup rule and the login
 * redirect read it.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualDownload
import com.weldaren.inkr.reader.domain.entities.ContextualLike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualRead
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualReferTitle
import com.weldaren.inkr.reader.domain.entities.ContextualReload
import com.weldaren.inkr.reader.domain.entities.ContextualRemoveFromRecent
import com.weldaren.inkr.reader.domain.entities.ContextualShare
import com.weldaren.inkr.reader.domain.entities.ContextualSubscribe
import com.weldaren.inkr.reader.domain.entities.ContextualToggle
import com.weldaren.inkr.reader.domain.entities.ContextualViewInfo
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel_
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseContextualBottomSheetActivity

@AndroidEntryPoint
class TitleBottomSheetActivity : Hilt_TitleBottomSheetActivity() {

    /**
     * Set from the isNotLogIn LiveData. It stays false until the first value arrives, so until
     * then login-required options are treated as if the user were signed in.
     */
    private var isNotLogIn: Boolean = false

    override fun createModelFromItem(listItem: List<ContextualOption>): List<BottomSheetEpoxyModel> {
        val clickListener = this::onItemClicked
        return listItem.map {
            // The Epoxy id comes from the option's class name, so ContextualShare gives
            // "CONTEXTUAL_OPTION_CONTEXTUALSHARE". Two options of the same class in one list would
            // get the same id. The ENGLISH locale keeps the uppercasing the same on every device
            // locale.
            BottomSheetEpoxyModel_()
                .id(
                    "CONTEXTUAL_OPTION_"
                        .plus(it::class.java.simpleName.uppercase(Locale.ENGLISH))
                )
                .option(it)
                .onItemClickedListener(clickListener)
        }
    }

    /**
     * Only records a dismissal result. Nothing in this method finishes the activity.
     */
    override fun onTapOutside() {
        val returnIntent = Intent()
        returnIntent.putExtra("CONTEXTUAL_DISMISS", true)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    private fun onItemClicked(option: ContextualOption) {
        // Decided at tap time using the current login flag. The flag is false when a confirmation
        // dialog will follow, so the view model can tell a finished interaction from one still
        // waiting on a dialog.
        val shouldClose = !willShowPopup(option)
        viewModel.closeByInteraction = shouldClose
        // The option is saved before the sheet is hidden, so the observer in onCreate has the
        // option to act on.
        viewModel.saveSelectedOption(option)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Read on first access. A missing title_id extra throws at that moment, not when the activity
     * is created.
     */
    override val titleId: String by lazy {
        intent.getStringExtra("title_id")
            ?: throw Exception("Title id is required")
    }
    /**
     * A missing extra becomes an empty string, which is copied unchanged into login and result
     * intents.
     */
    protected val location: String by lazy {
        intent.getStringExtra("location_name") ?: ""
    }

    override val viewModel: TitleBottomSheetViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.isNotLogIn().observe(this) {
            // A null emission makes the !! throw.
            isNotLogIn = it!!
        }
        // Every saved option passes through here. Options that need confirmation wait for the
        // dialog; all others run at once.
        viewModel.selectedOption.observe(this) { option ->
            if (willShowPopup(option!!)) showPopUpForOption(option)
            else doWithNotShowPupUp(option)
        }
        viewModel.openFWAEvent.observe(this) {
            // The result is set only when getContentIfNotHandled returns a url. It carries 0 under
            // CONTEXTUAL_OPEN_FWA plus the url under extra.url.
            it?.getContentIfNotHandled()?.let { url ->
                val returnIntent = Intent()
                returnIntent.putExtra("CONTEXTUAL_OPEN_FWA", 0)
                returnIntent.putExtra("extra.url", url)
                setResult(Activity.RESULT_OK, returnIntent)
            }
        }

    }

    private fun willShowPopup(option: ContextualOption): Boolean {
        // Example: a login-required ContextualSubscribe with isAlreadyExisted true and a signed-in
        // user gets a popup. If the user is signed out it falls through to the login redirect. If
        // isAlreadyExisted is false it toggles directly without asking.
        return option is ContextualRemoveFromRecent
                || (option is ContextualToggle
                && option !is ContextualRead
                && option !is ContextualDislike
                && (if (option.isRequireLogin) !isNotLogIn
                else true)
                && (option.isAlreadyExisted))
    }

    private fun showPopUpForOption(option: ContextualOption) {
        // The when has no else, so an option not listed here opens no dialog and does not finish
        // the activity.
        when (option) {
            is ContextualRemoveFromRecent -> showRemoveRecentOptionsDialog()
            is ContextualReadLater -> showDialog(
                R.string.contextual_remove_from_read_later_msg,
                R.string.common_remove
            )
            is ContextualSubscribe -> showDialog(
                R.string.contextual_unsubscribe_msg,
                R.string.common_unsubscribe
            )

            is ContextualLike -> {
                showDialog(
                    R.string.contextual_undo_like_title,
                    R.string.contextual_undo_like
                )
            }
            is ContextualDislike -> {
                showDialog(
                    R.string.contextual_undo_dislike_title,
                    R.string.contextual_undo_dislike
                )
            }
        }
    }

    private fun doWithNotShowPupUp(option: ContextualOption) {
        // A signed-out user choosing a login-required option gets no action. Instead the caller
        // receives the title, the location and the option so it can open the add-account flow.
        if (isNotLogIn
            && option.isRequireLogin
        ) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "CONTEXTUAL_OPEN_ADD_ACCOUNT_RESULT",
                Activity.RESULT_OK
            )
            returnIntent.putExtra("title_id", viewModel.titleId)
            returnIntent.putExtra("location_name", location)
            // The cast throws ClassCastException if the option's class is not Serializable.
            returnIntent.putExtra("bottom_sheet_option", option as Serializable)
            setResult(Activity.RESULT_OK, returnIntent)
        } else {
            // ContextualRemoveFromRecent always takes the popup path, so it never reaches this
            // branch.
            when (option) {
                is ContextualRead -> {
                    viewModel.openViewer()
                }

                is ContextualViewInfo -> {
                    viewModel.openTitleInfo()
                }

                is ContextualReadLater -> {
                    viewModel.toggleReadLater(option.isAlreadyExisted)
                }

                is ContextualSubscribe -> {
                    viewModel.toggleSubscribe(option.isAlreadyExisted)
                }

                is ContextualLike -> {
                    viewModel.toggleLike(option.isAlreadyExisted)
                }

                is ContextualDislike -> {
                    viewModel.toggleDislike(option.isAlreadyExisted)
                }

                is ContextualShare -> {
                    shareTitle()
                }

                is ContextualDownload -> {
                    viewModel.openAddToDownload()
                }
                is ContextualReload -> {
                    viewModel.reload()
                }

                is ContextualReferTitle -> {
                    viewModel.referTitle(option.fwaConfig)
                }
            }
        }
    }

    /**
     * Base-class hook for outcomes reported by the view model. It puts the message under the
     * caller-chosen key, alongside the title id, title name and location.
     */
    override fun setResultIntent(
        message: Int,
        extraKey: String
    ) {
        val returnIntent = Intent()
        returnIntent.putExtra(extraKey, message)
        returnIntent.putExtra("title_id", viewModel.titleId)
        returnIntent.putExtra("title_name", viewModel.titleName)
        returnIntent.putExtra("location_name", location)
        setResult(Activity.RESULT_OK, returnIntent)
    }


    /**
     * Called only from the confirm button in showDialog. It reads the stored option instead of
     * taking a parameter. Popup toggles always have isAlreadyExisted true, so each call here asks
     * the view model to undo the existing state.
     */
    private fun handleSelectedOption() {
        viewModel.selectedOption.value?.let {
            when (it) {
                is ContextualReadLater -> {
                    viewModel.toggleReadLater(it.isAlreadyExisted)
                }

                is ContextualSubscribe -> {
                    viewModel.toggleSubscribe(it.isAlreadyExisted)
                }

                is ContextualLike -> {
                    viewModel.toggleLike(it.isAlreadyExisted)
                }

                is ContextualDislike -> {
                    viewModel.toggleDislike(it.isAlreadyExisted)
                }


            }
        }

    }

    /**
     * The positive button keeps reading progress (false), the negative button clears all of it
     * (true), and cancel only dismisses the dialog.
     */
    private fun showRemoveRecentOptionsDialog() {
        AlertDialogFragment().builder(this)
            .setTitle(R.string.contextual_remove_all_reading_progress_title)
            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setPositiveButton(R.string.contextual_keep_reading_progress_action) { _, _, _ ->
                viewModel.removeTitleFromRecent(false)
            }
            .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
            .setNegativeButton(R.string.contextual_clear_all_reading_progress_action) { _, _, _ ->
                viewModel.removeTitleFromRecent(true)
            }
            .setNeutralButton(R.string.common_cancel) { _, _, _ ->
            }
            .setOnDismissListener {
                // Every dismissal, including after any button, finishes the activity unless it is
                // already finishing or destroyed. This avoids calling finish a second time.
                if (!(isFinishing || isDestroyed)) {
                    finish()
                }
            }
            .show()
    }

    /**
     * borderMessageRes is the label of the confirm button, which applies the stored option's
     * toggle.
     */
    private fun showDialog(
        @StringRes titleRes: Int,
        @StringRes borderMessageRes: Int
    ) {
        AlertDialogFragment().builder(this)
            .setTitle(titleRes)
            .setPositiveButton(borderMessageRes) { _, _, _ ->
                handleSelectedOption()
            }
            .setNegativeButton(R.string.common_cancel) { _, _, _ -> }
            .setOnDismissListener {
                if (!(isFinishing || isDestroyed)) {
                    finish()
                }
            }
            .show()
    }


}
