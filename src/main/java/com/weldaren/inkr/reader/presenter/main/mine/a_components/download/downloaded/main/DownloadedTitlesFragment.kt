/*
 * Shows the user's downloaded titles as a grid by overriding hooks of its superclass, with the
 * item list held in a view model shared across the activity. When the view is created it may show
 * a one-time dialog explaining deleted downloads, driven by a flag in the "inkr-subscription"
 * preferences, and it watches connectivity so it can retry a load that ended in the data-mismatch
 * error. Loaded data is checked before rendering: title ids with no title data while offline
 * become that error, and otherwise titles with no downloaded chapters are dropped. Each grid
 * cell's date line depends on the current sort option.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.NetworkConnectionLiveData
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.DownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.DownloadedDetailActivity
import com.weldaren.inkr.reader.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class DownloadedTitlesFragment : Hilt_DownloadedTitlesFragment() {

    override val emptyMessage: Int = 0

    @Inject
    lateinit var subscriptionStateUseCase: GetSubscriptionStateUseCase

    override val emptyImage: Int = R.drawable.vector_ic_downloaded_empty

    /**
     * Scoped to the activity through activityViewModels, so the same instance is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedDownloadedTitle, DownloadedTitle>
            by activityViewModels<DownloadedTitlesViewModel>()

    override val location: String = "downloaded"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context the whole method returns here, so the connectivity observer below is not
        // registered either.
        val sp =
            this.context?.getSharedPreferences("inkr-subscription", Context.MODE_PRIVATE)
                ?: return
        // Only the flag's presence is checked. It is removed only when the user taps the dialog
        // button, so the dialog comes back on every view creation until acknowledged.
        if (sp.contains("delete_on_subs_expired")) {
            // Tell the user why downloads were deleted, based on the current subscription state
            lifecycleScope.launch(Dispatchers.Main) {
                // Takes the first emitted state. If the flow completes without emitting, state is
                // null and falls to the else branch.
                val state = subscriptionStateUseCase.execute().firstOrNull()
                val messageRes = when (state) {
                    SubscriptionState.ON_HOLD -> R.string.some_downloads_have_been_deleted_due_to_billing_error
                    SubscriptionState.PAUSED -> R.string.some_downloads_have_been_deleted_due_to_paused
                    SubscriptionState.EXPIRED -> R.string.some_downloads_have_been_deleted_due_to_expiration
                    else -> 0
                }
                // Any other state, null included, shows nothing and leaves the flag in place for
                // the next time.
                if (messageRes != 0) {
                    // Not cancelable, so the dialog can only close through the button that clears
                    // the flag.
                    AlertDialogFragment()
                        .builder(activity)
                        .setTitle(messageRes)
                        .setMessage(R.string.removed_downloaded_subscription_chapters)
                        .setNegativeButton(R.string.common_got_it) { dialog, _, _ ->
                            sp.edit()
                                .remove("delete_on_subs_expired")
                                .apply()
                        }
                        .show()
                        .setCancelable(false)
                }
            }
        }
        // distinctUntilChanged passes on only real connectivity changes, and the check below runs
        // on every one, online or offline.
        NetworkConnectionLiveData(view.context).distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer {
                // Reload when the data mismatch error is showing
                if (viewBinding.errorView.isVisible &&
                    viewBinding.tvErrorMessage.text == getString(R.string.title_data_mismatch_error_message)
                ) {
                    // Puts the screen into its loading state before the view model retries the
                    // library migration.
                    onLoadingData()
                    viewModel.migrateUserLibraryTitle()
                }
            })
    }

    override fun onLoadDataSuccess(
        data: List<DownloadedTitle>?,
        isTitleAccessEnable: Boolean,
        allTitleIds: List<String>,
        mapIESaving: Map<String, Int>?
    ) {
        val context = this.context
        // Example: allTitleIds is ["a", "b"] and data is empty. Offline, the mismatch error is
        // shown; online, an empty list goes on to the superclass.
        if (allTitleIds.isNotEmpty() && data.isNullOrEmpty() && context != null) {
            if (!NetworkUtils.hasNetworkConnection(context.applicationContext)) {
                onLoadDataError(java.lang.Exception("Title data mismatch"))
                // Set after onLoadDataError so this exact text is on screen, since the
                // connectivity observer in onViewCreated retries only when it matches this string.
                viewBinding.tvErrorMessage.text =
                    getString(R.string.title_data_mismatch_error_message)
                return
            }
        }
        // A null count counts as 0. Counts of 3, 0 and null keep only the first title.
        super.onLoadDataSuccess(data?.filter {
            (it.numberOfDownloaded ?: 0) > 0
        }, isTitleAccessEnable, allTitleIds, mapIESaving)
    }

    override fun configTitle(
        data: DownloadedTitle,
        epoxyModel: TitleGridEpoxyModel,
        isLastTitle: Boolean
    ) {
        val context = this.context ?: return
        val subHintRes: Int
        val subDate: Pair<RelativeDateTimeFormatter.Mode, Date?>?
        if (viewModel.sorted.value == DownloadedTitleSortOption.LAST_READ) {
            if (data.lastReadDate == null) {
                subDate = null
                subHintRes = R.string.not_read
            } else {
                subHintRes = R.string.last_read_time_format
                subDate = data.lastReadDate?.run {
                    RelativeDateTimeFormatter.Mode.HYBRID_SHORT to this
                }
            }
        } else {
            subHintRes = R.string.title_modified_format
            subDate = data.modifiedDate.run {
                RelativeDateTimeFormatter.Mode.HYBRID_SHORT to this
            }
        }
        val notRead = context.getString(R.string.not_read)
        val noOfDownload = context.resources.getString(
            R.string.number_of_downloaded,
            data.numberOfDownloaded
        )
        epoxyModel
            .title(noOfDownload)
            .name(data.name)
            .subTitle(notRead)
            .subtext(subHintRes)
            .date(subDate)
            .thumbnail(
                data.thumbnailImage?.run {
                    // The text background colour takes precedence over bgColor. Without a
                    // thumbnail, the image has a null url and no colour.
                    LoadableImage(url, textBgColor ?: bgColor)
                } ?: LoadableImage(null as String?, null)
            )
            .onItemClicked {
                // Opens the detail screen for this title id, then notifies the activity if it
                // implements the search click listener.
                activity?.let { DownloadedDetailActivity.startActivity(it, data.id) }
                if (activity is OnSearchItemClickListener) {
                    (activity as OnSearchItemClickListener).onItemClick()
                }
            }
    }

    override fun titleForSortOption(sortOption: DownloadedTitleSortOption): String {
        // The when has no else branch, so adding a sort option breaks compilation until it is
        // handled here.
        return when (sortOption) {
            DownloadedTitleSortOption.LAST_MODIFIED -> getString(R.string.last_modified)
            DownloadedTitleSortOption.NAME -> getString(R.string.common_name)
            DownloadedTitleSortOption.LAST_READ -> getString(R.string.last_read)
        }
    }
}
