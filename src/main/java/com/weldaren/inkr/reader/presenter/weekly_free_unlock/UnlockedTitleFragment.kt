/*
 * Shows the title unlocked this week: its thumbnail with a coin badge, its name, and a countdown
 * to the next list refresh. All of this comes from a WeeklyFreeUnlockViewModel scoped to the host
 * activity. The countdown text is computed once, when the view is created, from lastUpdatedDate,
 * and it does not tick afterwards. Tapping the title opens its store info page, and the feedback
 * link opens a URL in a custom tab.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentUnlockedTitleBinding
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class UnlockedTitleFragment : Hilt_UnlockedTitleFragment() {
    /**
     * activityViewModels ties this ViewModel to the host activity, so its state outlives this
     * fragment's view.
     */
    private val viewModel by activityViewModels<WeeklyFreeUnlockViewModel>()
    private lateinit var viewBinding: FragmentUnlockedTitleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentUnlockedTitleBinding.inflate(inflater, container, false)
        viewBinding.tvRefreshTime.text = getString(
            R.string.next_free_unlock_list_available_time_format,
            countToNextRefreshDate()
        )

        viewBinding.viewTitle.setOnClickListener {
            // The click reads the current value, so a tap before the title has loaded, or with a
            // null id, does nothing.
            viewModel.unlockedTitle.value?.id?.let { titleId ->
                StoreTitleInfoActivity.startActivity(requireActivity(), titleId, "weekly_free_ie_unlock")
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.surveyGiveFeedback.setOnClickListener {
            CustomTabsHelper.launchUrl(
                it.context,
                getString(R.string.weekly_free_unlock_feedback_url)
            )
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // emission hides the loading spinner.
        viewModel.unlockedTitle.observe(viewLifecycleOwner) {
            viewBinding.prgLoading.visibility = View.GONE
            viewBinding.thumbnailWithBadge.apply {
                setImageUrl(it.thumbnailImage?.url, it.thumbnailImage?.textBgColor)
                setMonetizationImage(com.briravia.ui_kit.R.drawable.vector_ic_title_access_badge_coin)
            }
            viewBinding.titleName.text = it.name
        }
    }

    // Time left until the weekly list refreshes; falls back to a full 6-day countdown.
    private fun countToNextRefreshDate(): String {
        val lastUpdatedDate = viewModel.lastUpdatedDate.value
        if (lastUpdatedDate != null) {
            // This is seven days minus the time elapsed since the last update; for example, 2 d 3
            // h elapsed gives 4 d 21 h left.
            val diff = (viewModel.dayInMillis * 7) - (Date().time - lastUpdatedDate.time)
            val mins = (diff / (1000 * 60)) % 60
            val hours = (diff / (1000 * 60 * 60)) % 24
            val days = diff / (1000 * 60 * 60 * 24)

            // Only the largest nonzero unit is shown, so 4 d 21 h becomes "4 days". A negative
            // diff or one under a minute fails every branch and falls back to 6 days.
            return when {
                days > 0 -> {
                    resources.getQuantityString(R.plurals.day_countdown, days.toInt(), days.toInt())
                }
                hours > 0 -> {
                    resources.getQuantityString(R.plurals.hour_countdown, hours.toInt(), hours.toInt())
                }
                mins > 0 -> {
                    resources.getQuantityString(R.plurals.minute_countdown, mins.toInt(), mins.toInt())
                }
                else -> {
                    resources.getQuantityString(R.plurals.day_countdown, 6, 6)
                }
            }
        } else {
            return resources.getQuantityString(R.plurals.day_countdown, 6, 6)
        }
    }
}
