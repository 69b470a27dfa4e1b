/*
 * Shows a bottom bar for a title whose first chapter is not out yet, with its expected date,
 * thumbnail, release frequency and a subscribe button. After inflating the layout, the fragment
 * wires the button to the view model and then observes its streams. Title and chapter data fill
 * the bar and report a fixed height to the host listener. Subscription state swaps the button's
 * icon and label, and one-shot events open the add-account screen, show a snack bar or ask before
 * unsubscribing. The view model gets the title flow from StoreTitleInfoViewModel, which is shared
 * with the host activity.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentComingSoonBottomBarBinding
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoViewModel
import com.weldaren.inkr.reader.presenter.title_info.extensions.generateTextForReleaseFrequency
import com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.StoreBottomBarListener
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComingSoonBottomBarFragment : Hilt_ComingSoonBottomBarFragment() {

    /**
     * Set by the host; while it is null, height reports are dropped.
     */
    var storeBottomBarListener: StoreBottomBarListener? = null

    private lateinit var viewBinding: FragmentComingSoonBottomBarBinding
    /**
     * Scoped to the host activity, so other fragments in that activity read the same instance; it
     * can only be read once the fragment is attached.
     */
    internal val titleInfoViewModel: StoreTitleInfoViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ComingSoonBottomBarViewModel.Factory

    /**
     * First read in setUpView, after injection and attachment, because the factory and the
     * activity view model are both needed here.
     */
    val viewModel by assistedViewModel { handle ->
        // The handle holds the fragment's arguments, set by newInstance.
        viewModelFactory.create(handle, titleInfoViewModel.produceTitleFlow())
    }

    /**
     * Cached on first read, so if there is no activity at that moment the fallback of 0 is kept
     * for the fragment's whole life.
     */
    private val containerHeight by lazy {
        activity?.dpToPx(149f)?.toInt() ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container, since the fragment manager adds the returned view itself.
        viewBinding = FragmentComingSoonBottomBarBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click handler is set before the observers, so the button works as soon as data first
        // renders.
        setUpView()
        setUpViewModel()
    }

    private fun setUpView() {
        viewBinding.notify.setOnSingleClickListener {
            // Nothing is returned here; the outcome comes back only through the streams observed
            // in setUpViewModel.
            viewModel.subscribeTitle()
        }
        viewBinding.container.setOnClickListener {
            // consumes clicks so they don't reach the views behind the container
        }
    }

    private fun setUpViewModel() {
        // With no context, no observers are registered and the bar stays in its inflated state.
        val context = context ?: return
        viewModel.data.observe(viewLifecycleOwner) { (title, chapter) ->
            viewBinding.skeletonGroup.isGone = chapter?.schedulePublishDate != null
            val scheduledPublishDate = chapter?.schedulePublishDate
            if (chapter != null && scheduledPublishDate != null) {
                val scheduledPublishDateString = RelativeDateTimeFormatter.getFormattedDate(context, RelativeDateTimeFormatter.Mode.STATIC_LONG, scheduledPublishDate)
                viewBinding.thumbnail.setImageUrl(chapter.thumbnailURL, chapter.thumbnailTextBgColor)
                // Unlike the unused static string above, the date shown is formatted in
                // HYBRID_LONG mode.
                viewBinding.comingDate.text = getString(
                    R.string.first_chapter_expected,
                    RelativeDateTimeFormatter.getFormattedDate(context, RelativeDateTimeFormatter.Mode.HYBRID_LONG, scheduledPublishDate)
                )
                val frequencyText = title?.generateTextForReleaseFrequency(context)
                // A null title gives null text, so the line is cleared and hidden; a non-ongoing
                // title hides it even when text exists.
                viewBinding.frequency.text =
                    if (!frequencyText.isNullOrEmpty() && title?.releaseStatus == TitleStatus.ONGOING) frequencyText
                    else null
                viewBinding.frequency.isVisible = !frequencyText.isNullOrEmpty() && title?.releaseStatus == TitleStatus.ONGOING
            }

            // Fires on every emission, even with no chapter or date, always with the same cached
            // height.
            storeBottomBarListener?.onHeightReady(containerHeight)
        }
        viewModel.subscribeContext.observe(viewLifecycleOwner) {
            // Any other value, including null, shows the subscribe label.
            if (it == SubscribeContext.SUBSCRIBED) {
                viewBinding.notify.setIcon(ContextCompat.getDrawable(context, R.drawable.vector_ic_subscribed_16x16))
                viewBinding.notify.setTextContent(getString(R.string.common_unsubscribe))
            } else {
                viewBinding.notify.setIcon(ContextCompat.getDrawable(context, R.drawable.vector_ic_sneak_peek_update))
                viewBinding.notify.setTextContent(getString(R.string.common_subscribe))
            }
        }
        viewModel.loginAccountEvent.observe(viewLifecycleOwner) { loginAccountEvent ->
            val titleId = loginAccountEvent?.getContentIfNotHandled() ?: return@observe
            activity?.let {
                AddAccountActivity.startActivity(
                    it,
                    AddAccountMode.Contextual(titleId, AddAccountMode.ContextualBottomSheetType.SUBSCRIBE)
                )
            }
        }
        viewModel.subscribedTitleEvent.observe(viewLifecycleOwner) {
            // A null result shows no snack bar.
            when (it.getContentIfNotHandled()) {
                true -> SnackBarUtils.showSnackBar(viewBinding.bottomBarRoot, R.string.contextual_snack_bar_subscribe)
                false -> SnackBarUtils.showSnackBar(viewBinding.bottomBarRoot, R.string.contextual_snack_bar_unsubscribe)
                else -> {}
            }
        }
        viewModel.unsubscribeConfirmEvent.observe(viewLifecycleOwner) { confirmEvent ->
            confirmEvent?.getContentIfNotHandled() ?: return@observe
            AlertDialogFragment().builder(activity)
                .setTitle(R.string.contextual_unsubscribe_msg)
                .setPositiveButton(R.string.contextual_unsubscribe) { _, _, _ ->
                    viewModel.unsubscribe()
                }.setNegativeButton(R.string.common_cancel) { _, _, _ ->
                    // do nothing
                }.show()
        }
    }

    companion object {
        fun newInstance(titleId: String, location: String): ComingSoonBottomBarFragment {
            // Arguments travel in a Bundle because the system recreates fragments through the
            // no-argument constructor and restores their arguments.
            val args = Bundle()
            args.putString("title_id", titleId)
            args.putString("location_name", location)
            val fragment = ComingSoonBottomBarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
