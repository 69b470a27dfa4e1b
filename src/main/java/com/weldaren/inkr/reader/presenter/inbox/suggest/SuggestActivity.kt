/*
 * Shows a header and a list of suggested titles for one inbox message type, letting the user
 * subscribe to each title or open its info screen. startActivity packs the titles, type and
 * location name into the launching intent. onCreate inflates the layout, wires the close button
 * and then observes four view model streams: subscribe results, unsubscribe confirmations,
 * title-info requests and the title list itself. Each title list is rebuilt into Epoxy models, and
 * taps on an item go through subscribeTitle, which checks login before subscribing.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivitySuggestBinding
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy.SuggestItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy.SuggestItemHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxTitle
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxType
import com.weldaren.inkr.reader.presenter.web_view.wrapper.getMessage
import com.weldaren.inkr.reader.presenter.web_view.wrapper.getTitle
import com.weldaren.inkr.reader.utils.releaseFrequency
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuggestActivity : Hilt_SuggestActivity() {

    companion object {
        fun startActivity(
            activity: Activity,
            type: InboxType,
            titles: List<InboxTitle>
        ) {
            val intent = Intent(activity, SuggestActivity::class.java).apply {
                // The cast only succeeds if the runtime list implements Serializable; any other
                // list type throws ClassCastException here, before the activity starts.
                putExtra("inbox_titles", titles as Serializable)
                putExtra("inbox_type", type)
                putExtra("location_name", "message_detail")
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var viewBinding: ActivitySuggestBinding
    private val viewModel by viewModels<SuggestViewModel>()

    /**
     * findViewById may return null, so the observers below reach this view through a null check.
     */
    private val rootView by lazy { findViewById<ViewGroup>(android.R.id.content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setUpView and setUpViewModel run, because both read
        // the lateinit viewBinding.
        viewBinding = ActivitySuggestBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        setUpView()
        setUpViewModel()
    }

    override fun onResume() {
        super.onResume()
        FirebaseTrackingHelper.currentScreen(this, "message_detail")
    }

    private fun setUpView() {
        viewBinding.btnClose.setOnSingleClickListener {
            finish()
        }
    }

    private fun setUpViewModel() {
        viewModel.subscribeEvent.observe(this) {
            // Only a failed subscribe produces feedback, an unsubscribe snackbar; a successful one
            // shows nothing here.
            val isSubcribeSuccess = it.contentIfNotHandled ?: return@observe
            rootView?.let { rootView ->
                if (!isSubcribeSuccess) {
                    SnackBarUtils.showSnackBar(
                        rootView,
                        R.string.contextual_snack_bar_unsubscribe
                    )
                }
            }
        }

        viewModel.unsubscribeConfirm.observe(this) {
            // Consumed once, so the dialog does not reappear after recreation. Remove unsubscribes
            // the title; cancel does nothing.
            val (titleId, titleName) = it.contentIfNotHandled ?: return@observe
            AlertDialogFragment().builder(this)
                .setTitle(R.string.remove_title_from_subscribe_list)
                .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                .setNegativeButton(R.string.common_remove) { _, _, _ ->
                    viewModel.unsubscribe(titleId, titleName)
                }
                .setPositiveButton(R.string.common_cancel) { _, _, _ -> }
                .show()
        }

        viewModel.openTitleInfo.observe(this) {
            val titleId = it.contentIfNotHandled ?: return@observe
            startTitleInfoActivity(
                titleId,
                "message_detail"
            )
        }

        // Each emission pairs the title list with a flag that is passed to every item as
        // showTittleAccess.
        viewModel.titles.observe(this) {
            val titles = it.first
            val showTittleAccessPermission = it.second

            val epoxyModels = mutableListOf<EpoxyModel<*>>()

            // SUBSCRIBED_TO_READ gets a fixed string resource for the header subtitle, while every
            // other type asks the type itself for its message.
            val message = if (viewModel.type == InboxType.SUBSCRIBED_TO_READ) {
                getString(R.string.suggest_to_subscribe_message_2)
            } else {
                viewModel.type.getMessage(this)
            }
            epoxyModels.add(
                SuggestItemHeaderEpoxyModel_()
                    .id("SUGGEST_HEADER")
                    .title(viewModel.type.getTitle(this))
                    .subtitle(message)
            )

            titles.forEachIndexed { index, title ->
                var releaseSubtitle = ""
                // A null or zero frequency leaves the subtitle empty; any other value is formatted
                // by releaseFrequency into the new-releases string. Together the two checks act as
                // one test for null or zero.
                if (title.releaseFrequency != null) {
                    if ((title.releaseFrequency ?: -1) != 0) {
                        releaseSubtitle = getString(
                            R.string.new_releases_every,
                            releaseFrequency(title.releaseFrequency, this)
                        )
                    }
                }
                epoxyModels.add(
                    SuggestItemEpoxyModel_()
                        .id("SUGGEST_MESSAGE_ITEM_$index")
                        .thumbnail(title.thumbnail)
                        .title(title.name)
                        .subtitle(releaseSubtitle)
                        .subtext(getString(R.string.contextual_view_info))
                        .isSubscribed(title.isSubscribed)
                        .showTittleAccess(showTittleAccessPermission)
                        .onIconButtonClick {
                            // Tapping the icon and tapping the whole item both subscribe; only the
                            // item tap passes itemClick = true to the view model.
                            subscribeTitle(title.id, title.name)
                        }
                        .onSubtextClick {
                            startTitleInfoActivity(
                                title.id,
                                "message_detail"
                            )
                        }
                        .onItemClick {
                            subscribeTitle(title.id, title.name, isTitleItemClick = true)
                        }
                )
            }

            // Every emission replaces the whole model list. Epoxy diffs the new list against the
            // old one by id, so unchanged rows are not rebound.
            viewBinding.suggestRecyclerView.setModels(epoxyModels)

        }
    }

    /**
     * Users who are not logged in are sent to the add-account screen in contextual subscribe mode
     * with this title's id instead of subscribing.
     */
    fun subscribeTitle(titleId: String, titleName: String, isTitleItemClick: Boolean = false) {
        // NonCancellable keeps the login check and the subscribe request running even if the
        // activity's lifecycle scope is cancelled partway through, for example when the screen is
        // closed right after a tap.
        lifecycleScope.launch(Dispatchers.IO + NonCancellable) {
            if (viewModel.isUserLoggedIn()) {
                viewModel.subscribeTitle(titleId, titleName, itemClick = isTitleItemClick)
            } else {
                AddAccountActivity.startActivity(this@SuggestActivity, AddAccountMode.Contextual(
                    titleId = titleId,
                    option = AddAccountMode.ContextualBottomSheetType.SUBSCRIBE
                ))
            }
        }
    }
}
