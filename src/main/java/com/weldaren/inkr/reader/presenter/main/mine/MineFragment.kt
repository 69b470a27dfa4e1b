/*
 * Builds the library tab screen from a view binding and a fragment-scoped view model, plus an
 * activity-scoped view model shared across tabs. onViewCreated styles the loading spinner, wires
 * the downloading bar to open DownloadingActivity, sizes the status bar spacer and attaches Epoxy
 * visibility tracking, then calls setupViewModel. setupViewModel observes download counts to build
 * the bar's subtitle, a one-shot login event that scrolls to the top and reloads, and the shared
 * current tab to correct the status bar. createSectionView turns each known section view model
 * type into a view. The binding exists only between onCreateView and onDestroyView.
 */
package com.weldaren.inkr.reader.presenter.main.mine

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentMainMeBinding
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.challenges_reminder.ChallengesReminderSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.challenges_reminder.ChallengesReminderSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.RecentlyReadSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.RecentlyReadSectionView
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsBannerEmbedSectionViewModel
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsBannerSectionView
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.DownloadingActivity
import com.weldaren.inkr.reader.presenter.main.mine.account_section.MeAccountSectionView
import com.weldaren.inkr.reader.presenter.main.mine.account_section.MeAccountSectionViewModel
import com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.LibraryShortcutSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.NewLibraryShortcutSectionView
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.android.masterlist.MasterListFragment
import com.weldaren.inkr.reader.presenter.a_base.BaseBottomTabFragment

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    /**
     * Overridden to true so this tab allows pull-to-refresh.
     */
    override var allowPullRefresh: Boolean = true

    /**
     * Nullable backing field so the binding can be released in onDestroyView.
     */
    private var _viewBinding: FragmentMainMeBinding? = null
    /**
     * Non-null accessor; the !! throws if it is read before onCreateView or after onDestroyView.
     */
    private val viewBinding: FragmentMainMeBinding
        get() = _viewBinding!!

    override fun getLayoutId(): Int =
        R.layout.fragment_main_me
    /**
     * Scoped to this fragment, unlike shareViewModel, which is scoped to the hosting activity.
     */
    override val viewModel: MineFragmentViewModel by viewModels()
    /**
     * Compared with the shared currentTab value in setupViewModel to tell whether this tab is the
     * active one.
     */
    override fun tabId(): Int {
        return R.id.navigation_library
    }

    /**
     * Shared with the activity and its other fragments; only its currentTab is read here.
     */
    private val shareViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the returned root is added to the container by
        // the fragment machinery.
        _viewBinding = FragmentMainMeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadingView is nullable, so the yellow tint is applied only when it exists.
        loadingView?.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                com.briravia.ui_kit.R.color.color_systemYellow
            )
        )
        showLoadingView()
        viewBinding.mainLibraryDownloadingBar.addIconView(
            com.briravia.ui_kit.R.drawable.vector_ic_up,
            com.briravia.ui_kit.R.color.color_labelSecondary
        )
        viewBinding.mainLibraryDownloadingBar.setOnSingleClickListener {
            activity?.let {
                DownloadingActivity.startActivity(it)
            }
        }
        // Gives the spacer view the status bar's height so content below it starts under the
        // system bar, and hides the statusAreaBg child if present.
        viewBinding.statusBarAreaId.run {
            val statusBarHeight: Int = SystemBarUtils.getStatusBarHeight(context)

            val layoutParams = viewBinding.statusBarAreaId.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = statusBarHeight
            viewBinding.statusBarAreaId.layoutParams = layoutParams
            findViewById<View?>(R.id.statusAreaBg)?.visibility = View.GONE
        }
        // Attaching the tracker lets Epoxy models receive visibility callbacks. Nothing is
        // attached when recyclerView is null.
        recyclerView?.let {
            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.attach(it)
        }
        setupViewModel()
    }


    override fun onResume() {
        super.onResume()
        // Fires on every resume, so the in-app message trigger can run each time the tab comes
        // back to the foreground.
        FirebaseInAppMessaging.getInstance().triggerEvent("trigger_in_app_message_at_library")
    }

    /**
     * All observers use viewLifecycleOwner, so they stop once the view is destroyed and never
     * touch a released binding.
     */
    private fun setupViewModel() = viewModel.run {
        numberOfDownloading.observe(viewLifecycleOwner) {
            val builder = SpannableStringBuilder()
            // When every chapter is paused, only the paused message is shown and counts and
            // failures are skipped. With 0 paused and 0 chapters the values are equal, so this
            // branch also wins.
            if (it.numberOfPaused == it.numberOfChapter) {
                builder.append(context?.getString(R.string.all_titles_have_paused))
                viewBinding.mainLibraryDownloadingBar.setSubtitleValue(builder)
                return@observe
            }

            // The counts line appears only when both values are non-zero. For 3 titles and 12
            // chapters, the plurals are resolved separately and passed chapter text first, then
            // title text, into the format string.
            if (it.numberOfTitle != 0 && it.numberOfChapter != 0) {
                val strTitleFormat: String = resources.getQuantityString(
                    com.weldaren.inkr.reader.R.plurals.title_count,
                    it.numberOfTitle,
                    it.numberOfTitle
                )
                val strChapterFormat: String = resources.getQuantityString(
                    com.weldaren.inkr.reader.R.plurals.chapter_count,
                    it.numberOfChapter,
                    it.numberOfChapter
                )
                builder.append(
                    getString(
                        R.string.downloading_bottom_bar_format,
                        strChapterFormat,
                        strTitleFormat
                    )
                )
            }
            // Failures are appended after any counts line. The orange span covers characters from
            // index 3 to the end, and no colour is applied when context is null.
            if (it.numberOfFailed != 0) {
                val strFailedFormat = resources.getString(
                    R.string.number_of_downloading_failed,
                    it.numberOfFailed
                )
                val spanText = SpannableString(strFailedFormat)
                context?.let { ctx ->
                    spanText.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                ctx,
                                com.briravia.ui_kit.R.color.color_systemOrange
                            )
                        ),
                        3,
                        spanText.length,
                        0
                    )
                }
                builder.append(spanText)
            }
            // The subtitle is set even when the builder is empty, which clears any earlier text.
            viewBinding.mainLibraryDownloadingBar.setSubtitleValue(builder)
        }
        // getContentIfNotHandled hands out the content only once, so the scroll and reload run
        // once per login event, even if the observer is attached again.
        userLoggedInEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The scroll happens only when the layout manager is a LinearLayoutManager.
                recyclerView?.layoutManager?.let {
                    (it as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
                // Posting defers the reload to a later pass of the view's message queue, after the
                // scroll request.
                recyclerView?.post {
                    viewModel.reload()
                }
            }
        }
        shareViewModel.currentTab.observe(viewLifecycleOwner) { activeTabId ->
            val currentTabId = tabId()
            // Null or another tab's id is ignored, so the status bar is corrected only when this
            // tab becomes active.
            if (activeTabId == null || activeTabId != currentTabId) return@observe
            correctStatusBarWhenTabChanged()
        }
    }


    /**
     * Branches are tried in order and the first matching type wins. Content and store content view
     * models build their own views, and any other type yields null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? =
        when (sectionEmbedViewModel) {
            is MeAccountSectionViewModel -> MeAccountSectionView(sectionEmbedViewModel, this)
            is ContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            is StoreContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            is LibraryShortcutSectionEmbedViewModel -> NewLibraryShortcutSectionView(
                sectionEmbedViewModel,
                this
            )
            is RecentlyReadSectionEmbedViewModel -> RecentlyReadSectionView(
                sectionEmbedViewModel,
                this
            )
            is InkrTipsBannerEmbedSectionViewModel -> InkrTipsBannerSectionView(
                sectionEmbedViewModel,
                this
            )
            is ChallengesReminderSectionEmbedViewModel -> ChallengesReminderSectionView(
                sectionEmbedViewModel,
                this
            )
            else -> null
        }

    override fun onDestroyView() {
        // Releasing the binding drops references to the view hierarchy. After this, reading
        // viewBinding throws.
        _viewBinding = null
        super.onDestroyView()
    }
}
