/*
 * Builds one master-list section that shows challenges as a titled, horizontally snapping strip of
 * cards. The view model supplies the list of challenges, and createItemModels turns it into a
 * title row, a top spacer, a carousel and a bottom spacer. Tapping a card opens its web URL
 * directly. The see-all button instead asks the view model, which answers through an event that
 * onCreate observes and turns into the same full-screen web screen. Sizes are read lazily from the
 * host activity and fall back to zero or null when there is no activity.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.challenge

import com.airbnb.epoxy.EpoxyModel
import android.content.res.Configuration
import androidx.lifecycle.Observer
import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemChallengeEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.buildFWAUrl

class ChallengeCardSectionView(
    viewModel: ChallengeCardSectionViewModel,
    masterList: MasterList,
    val location: String? = null,
) : BasicSectionView<List<Challenge>, Int, ChallengeCardSectionViewModel>(viewModel, masterList) {

    /**
     * Observes the see-all event for this section's lifecycle; getContentIfNotHandled lets each
     * event open the web screen at most once, and the URL is dropped if the master list has no
     * activity at that moment.
     */
    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        (viewModel as ChallengeCardSectionViewModel).viewAllChallengeEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { url ->
                masterList.activity?.let { _activity ->
                    FullScreenWebActivity.startActivity(
                        context = _activity,
                        url = url,
                        location = location,
                    )
                }
            }
        })
    }

    /**
     * Spacing between cards in pixels: 12dp in portrait, 16dp otherwise, and 0 without an
     * activity. Being lazy, it keeps the orientation seen on first access.
     */
    private val itemPadding: Int by lazy {
        masterList.activity?.let { _activity ->
            (_activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                .takeIf { it }?.let {
                    MiscUtils.dpToPx(_activity, 12F).toInt()
                } ?: kotlin.run {
                MiscUtils.dpToPx(_activity, 16F).toInt()
            }
        } ?: kotlin.run { 0 }
    }

    /**
     * Holds the same spacing as itemPadding but in dp (12, 16 or 0), because Carousel.Padding.dp
     * expects dp values; the two must stay in step.
     */
    private val itemPaddingInDp: Int by lazy {
        masterList.activity?.let { _activity ->
            (_activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                .takeIf { it }?.let {
                    return@lazy 12
                } ?: kotlin.run {
                return@lazy 16
            }
        } ?: kotlin.run { return@lazy 0 }
    }

    /**
     * Snap helper for the strip, built once from a 16dp pixel value and itemPadding; it stays null
     * when there is no activity.
     */
    private val spanHelper: CarouselPagerStartSnapHelper? by lazy {
        masterList.activity?.let { _activity ->
            CarouselPagerStartSnapHelper(
                MiscUtils.dpToPx(_activity, 16F).toInt(),
                itemPadding,
                1
            )
        }
    }

    /**
     * Fixed card width of 280dp converted to pixels, passed to every challenge card.
     */
    private val itemWidth: Int by lazy {
        masterList.activity?.let { _activity ->
            MiscUtils.dpToPx(_activity, 280F).toInt()
        } ?: kotlin.run { 0 }
    }

    private val sectionViewId by lazy {
        viewModel.id
    }

    /**
     * Returns null for null or empty data or a missing activity, so the section then shows
     * nothing; otherwise it returns exactly four models in display order.
     */
    override fun createItemModels(data: List<Challenge>?): List<MasterListModel>? {
        if (data.isNullOrEmpty()) return null

        return masterList.activity?.let { _activity ->
            arrayListOf<MasterListModel>().also { listModels ->
                listModels.add(
                    SectionTitleEpoxyModel_()
                        .id(prefix() + sectionViewId)
                        .title(
                            _activity.getString(R.string.challenge_heading)
                        )
                        .subtitle(
                            _activity.getString(R.string.challenge_sub_heading)
                        )
                        .hideSeeAllButton(false)
                        .onSeeAllClickedListener { _ ->
                            (viewModel as ChallengeCardSectionViewModel).seeAllChallenge()
                        }
                )

                listModels.add(
                    TenSpaceEpoxyModel_()
                        .id(prefix() + "TOP_SPACE_" + sectionViewId)
                )

                // Only challenges with an availableEndDate get a card; the rest are skipped
                // without affecting the others.
                ArrayList<EpoxyModel<*>>().also { _models ->
                    data.forEachIndexed { i, challenge ->
                        challenge.availableEndDate?.let {
                            // The id joins the challenge id and its index, so for a challenge with
                            // id 7 at index 2 it ends in "_7_2", which keeps ids distinct even if
                            // the same challenge appears twice.
                            _models.add(
                                ItemChallengeEpoxyModel_()
                                    .reset()
                                    .id(prefix() + "CHALLENGE_" + sectionViewId + "_" + challenge.id + "_" + i)
                                    .itemWidth(itemWidth)
                                    .background(challenge.bgImage)
                                    .foreground(challenge.fgImage)
                                    .expire(challenge.availableEndDate)
                                    .userAcceptedAt(challenge.userAcceptedAt)
                                    .userCompletedAt(challenge.userCompletedAt)
                                    .onItemClickListener { _ ->
                                        challenge.buildFWAUrl(
                                            (viewModel as ChallengeCardSectionViewModel).challengeConfig
                                        )?.let { _url ->
                                            FullScreenWebActivity.startActivity(
                                                context = _activity,
                                                url = _url,
                                                location = location
                                            )
                                        }
                                    }
                            )
                        }
                    }
                    // The padding is 16dp left and right, 0 top, 1 bottom, and itemPaddingInDp
                    // between cards, so in portrait the gap between cards is 12dp.
                    listModels.add(
                        StripModule()
                            .id(prefix() + "TRIP_MODULE_" + sectionViewId)
                            .snapHelper(spanHelper)
                            .hasFixedSize(true)
                            .padding(Carousel.Padding.dp(16, 0, 16, 1, itemPaddingInDp))
                            .models(_models)
                            .build()
                    )
                }

                // Bottom spacer that separates this section from the next one in the master list.
                listModels.add(
                    TwentyEightSpaceEpoxyModel_()
                        .id(prefix() + "28_DP_SPACE_" + sectionViewId)
                )
            }
        } ?: kotlin.run { null }
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the prefix comes from the
         * companion's simple name; it is the same for every instance, and ids stay apart between
         * sections only through sectionViewId.
         */
        private fun prefix(): String {
            return "${this::class.java.simpleName}_CHALLENGE_ITEM_"
        }
    }
}
