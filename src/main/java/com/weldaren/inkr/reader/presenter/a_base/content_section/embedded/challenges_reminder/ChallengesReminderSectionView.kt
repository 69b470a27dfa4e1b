/*
 * Builds the list models for a reminder card about the user's ongoing challenges, plus a
 * placeholder shown while data loads. The section receives a pair of a challenge list and an ink
 * config. It keeps only challenges with status ON_GOING, totals their ink rewards and gathers
 * their pass package ids. It then turns those totals into a plural title and a subtitle. Clicking
 * the card calls the view model, and the view model's link event, observed from onCreate, opens a
 * full-screen web page.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.challenges_reminder

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.challenge.UserChallengeStatus
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ChallengesReminderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ChallengesReminderSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import java.util.ArrayDeque
import java.util.Deque

/**
 * Section data is a pair of an optional challenge list and an optional ink config; the skeleton
 * takes no data.
 */
class ChallengesReminderSectionView(
    viewModel: ChallengesReminderSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<Pair<List<Challenge>?, InkConfig?>, Unit, ChallengesReminderSectionEmbedViewModel>(viewModel, masterList) {
    /**
     * The observer is registered after the base setup, with this section as its lifecycle owner.
     */
    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        (viewModel as ChallengesReminderSectionEmbedViewModel).viewAcceptedChallengesEvent.observe(
            this
        ) {
            // Only an unhandled, non-null link opens the web page, and only while the master list
            // still has an activity.
            it?.contentIfNotHandled?.let { link ->
                masterList.activity?.let {
                    FullScreenWebActivity.startActivity(it, link)
                }
            }
        }
    }

    /**
     * Fixed ids keep the placeholder's top spacer, body and bottom spacer distinct from the loaded
     * card's models.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        return mutableListOf<MasterListModel>().apply {
            add(EightSpaceEpoxyModel_().id("CHALLENGES_REMINDER_SKELETON_TOP_SPACE"))
            add(ChallengesReminderSkeletonEpoxyModel_().id("CHALLENGES_REMINDER_SKELETON"))
            add(TwentySpaceEpoxyModel_().id("CHALLENGES_REMINDER_SKELETON_BOTTOM_SPACE"))
        }
    }

    /**
     * Returns null, so no card is shown, when the data is missing, no challenge is ongoing, the
     * config is absent or the activity is gone.
     */
    override fun createItemModels(data: Pair<List<Challenge>?, InkConfig?>?): List<MasterListModel>? {
        data ?: return null
        val challenges = data.first
        val inkConfig = data.second
        val onGoingChallenges = challenges?.filter { c -> c.userStatus == UserChallengeStatus.ON_GOING }
        if (onGoingChallenges.isNullOrEmpty()) return null
        if (inkConfig == null) return null

        val context = masterList.activity ?: return null
        // Total ink reward and the pass reward package ids of the ongoing challenges
        val sum = onGoingChallenges.fold<Challenge, Pair<Int, Deque<String>>>(0 to ArrayDeque()) { sum, item ->
            var ink = sum.first
            val deque = sum.second
            // Null or zero ink amounts add nothing, so the total is zero only when no ongoing
            // challenge grants ink.
            item.inkRewardAmount?.takeIf { it != 0 }?.let { ink+= it}
            // Empty package ids are skipped, but repeated ids are each kept, so the pass count is
            // per challenge, not per distinct package.
            item.passRewardPackageID?.takeIf { it.isNotEmpty() }?.let { deque.add(it) }
            return@fold ink to deque
        }
        val onGoingChallengesCount = onGoingChallenges.count()

        // The ongoing count chooses the plural form and also fills the number in the text.
        val title = context.resources.getQuantityString(
            R.plurals.count_ongoing_challenges,
            onGoingChallengesCount,
            onGoingChallengesCount
        )

        // The subtitle depends on which rewards exist; for example, 50 ink and no passes gives the
        // ink-only text with 50.
        val subtitle = when {
            sum.first != 0 && sum.second.isEmpty() -> {
                context.getString(R.string.complete_challenges_to_get_ink, sum.first)
            }
            sum.second.isNotEmpty() && sum.first == 0 -> {
                when {
                    // With exactly one pass, the text names its duration, taken from the matching
                    // package in the config. If no package matches, the subtitle is empty.
                    sum.second.count() == 1 -> {
                        inkConfig.availablePackages?.firstOrNull { p-> p.id == sum.second.first }
                            ?.let { pack ->
                                val hours = (pack.passDurationInMinutes ?: 0) / 60
                            // Minutes are cut down to whole hours. For example, 90 minutes gives 1
                            // hour, 2160 minutes gives 36 hours and so "1 day", and under 60
                            // minutes gives 0, which leaves the subtitle empty.
                            val durationTxt = when {
                                hours in 1..23 -> {
                                    context.getString(R.string.hour_period, hours)
                                }
                                hours >= 24 -> {
                                    context.getString(R.string.day_period, hours / 24)
                                }
                                else -> null
                            }
                            durationTxt?.let {
                                context.getString(R.string.complete_challenges_to_get_pass, durationTxt)
                            } ?: ""
                        } ?: ""
                    }
                    else -> {
                        // Two or more passes show only their count, not their durations.
                        context.getString(R.string.complete_challenges_to_get_passes, sum.second.count())
                    }
                }
            }
            // No ink and no passes leave an empty subtitle.
            sum.first == 0 && sum.second.isEmpty() -> ""
            else -> {
                // Both ink and passes are present; this branch uses the same single-pass duration
                // rule as above, with the ink total added to the text.
                when {
                    sum.second.count() == 1 -> {
                        inkConfig.availablePackages?.firstOrNull { p-> p.id == sum.second.first }
                            ?.let { pack ->
                                val hours = (pack.passDurationInMinutes ?: 0) / 60
                                val durationTxt = when {
                                    hours in 1..23 -> {
                                        context.getString(R.string.hour_period, hours)
                                    }
                                    hours >= 24 -> {
                                        context.getString(R.string.day_period, hours / 24)
                                    }
                                    else -> null
                                }
                                durationTxt?.let {
                                    context.getString(R.string.complete_challenges_to_get_ink_and_pass, sum.first, durationTxt)
                                } ?: ""
                            } ?: ""
                    }
                    else -> {
                        context.getString(R.string.complete_challenges_to_get_ink_and_passes, sum.first, sum.second.count())
                    }
                }
            }
        }

        return mutableListOf<MasterListModel>().apply {
            add(
                ChallengesReminderEpoxyModel_()
                    .id("CHALLENGES_REMINDER")
                    .title(title)
                    .subtitle(subtitle)
                    .onClickListener {
                        masterList.activity?.let {
                            (viewModel as ChallengesReminderSectionEmbedViewModel).seeAcceptedChallenges()
                        }
                    }
            )
            // The bottom spacer follows the card, as the skeleton's spacer does.
            add(TwentySpaceEpoxyModel_().id("CHALLENGES_REMINDER_BOTTOM_SPACE"))
        }
    }
}
