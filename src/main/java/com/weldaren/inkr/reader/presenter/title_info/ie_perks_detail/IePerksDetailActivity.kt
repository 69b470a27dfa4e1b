/*
 * Shows a title's membership perks as a bottom-sheet activity. The caller starts it with a title
 * id and a location name, plus the caller's system UI flags when that caller is translucent.
 * onCreate sets the content view, wires the buttons and observes viewModel.data. Each emission
 * sets the header and the get button, then rebuilds the perk rows through configIePerksDetail,
 * which inflates one cell per row with getPerksCell. Bottom-sheet setup and expansion are both
 * posted on perksGroup, so they run only after the new rows have been added.
 */
package com.weldaren.inkr.reader.presenter.title_info.ie_perks_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityIePerksDetailBinding
import com.weldaren.inkr.reader.databinding.LayoutIePerksCellBinding
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.utils.ConditionUtils
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Date

class IePerksDetailActivity : BaseGeneralBottomSheetActivity() {

    companion object {
        /**
         * The caller's system UI flags are stored only when the caller is a TranslucentActivity;
         * -1 stands for any other caller. Both transition animations are no_animation, so no
         * activity transition plays when the sheet opens.
         */
        fun startActivity(activity: Activity, titleId: String, location: String) {
            val intent = Intent(activity, IePerksDetailActivity::class.java)
            intent.putExtra(
                "CONTEXTUAL_STATUS_BAR_MODE",
                if (activity is TranslucentActivity) {
                    activity.window.decorView.systemUiVisibility
                } else {
                    -1
                }
            )
            intent.putExtra(KEY_TITLE_ID, titleId)
            intent.putExtra(KEY_LOCATION_NAME, location)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }

        /**
         * This key is public, while the location key stays private to this class.
         */
        const val KEY_TITLE_ID = "title_id"
        private const val KEY_LOCATION_NAME = "location_name"
    }

    private lateinit var viewBinding: ActivityIePerksDetailBinding

    /**
     * A missing extra gives an empty string rather than null.
     */
    override val titleId: String by lazy { intent.getStringExtra(KEY_TITLE_ID) ?: "" }

    /**
     * Read lazily and used only when the get button opens LandingPageActivity.
     */
    private val location by lazy { intent.getStringExtra(KEY_LOCATION_NAME) ?: "" }


    override val viewModel: IePerksDetailViewModel by viewModels()

    /**
     * Set to false because this class calls setUpBottomSheet itself from the data observer, once
     * the perk rows exist.
     */
    override val setUpBottomSheetOnInit: Boolean = false

    /**
     * Zero because the content comes from view binding in onCreate rather than from a layout id.
     */
    override val layout: Int = 0

    /**
     * 28dp converted to pixels once, then reused as the top margin of every perk cell after the
     * first.
     */
    private val dp28 by lazy { dpToPx(this, 28f).toInt() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so the base class's
        // onCreate already runs with the inflated layout in place.
        viewBinding =
            ActivityIePerksDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        setUpViews()
        setUpViewModels()
    }

    private fun setUpViews() {
        viewBinding.close.setOnSingleClickListener {
            // Close hides the sheet by changing its state rather than finishing the activity
            // directly.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        viewBinding.getIeBtn.setOnSingleClickListener {
            LandingPageActivity.show(this@IePerksDetailActivity, location)
        }
        viewBinding.compareBtn.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, viewModel.inkrCustomFwaLink)
        }
        // The empty listener makes the container clickable, so taps inside the panel are consumed
        // there instead of reaching the views behind it.
        viewBinding.perksDetailContainer.setOnClickListener { }
    }

    private fun setUpViewModels() {
        // Data may be null; in that case the checks below take the non-subscription branch:
        // generic icon and title, visible subtitle, visible get button, and no perk rows.
        viewModel.data.observe(this) { data ->
            viewBinding.headerIcon.setImageResource(
                if (data?.monetizationType == MonetizationType.SUBSCRIPTION_ONLY) R.drawable.vector_ic_ie_perks_exclusive
                else R.drawable.vector_ic_ie_perks
            )
            viewBinding.headerTitle.text = if (data?.monetizationType == MonetizationType.SUBSCRIPTION_ONLY) {
                getString(R.string.members_exclusive_title)
            } else {
                getString(R.string.inkr_extra_perks)
            }
            viewBinding.headerSubtitle.visibility = if (data?.monetizationType != MonetizationType.SUBSCRIPTION_ONLY) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The button is hidden only when the user is known to be an extra user; null payment
            // info leaves it visible.
            viewBinding.getIeBtn.visibility = if(data?.paymentUserInfo?.isInkrExtraUser == true){
                View.GONE
            }else {
                View.VISIBLE
            }

            configIePerksDetail(data)
            //Wait for setting content before setting up bottom sheet
            viewBinding.perksGroup.post {
                setUpBottomSheet()
            }
        }
    }

    /**
     * Builds the rows for the current monetization type. SUBSCRIPTION_ONLY shows the subscription
     * message and adds no rows. COIN_ONLY adds one saving row when ieSaving is positive. MIXED
     * chooses between a single bundle row and up to three member rows. Null data or any other type
     * produces an empty list and leaves subsMessage as it was.
     */
    private fun configIePerksDetail(iePerksData: IEPerksData?) {
        val perksDetailDataList = mutableListOf<ViewIePerksDetailData>()
        iePerksData?.apply {
            //create lists of perks
            when (monetizationType) {
                MonetizationType.SUBSCRIPTION_ONLY -> {
                    viewBinding.subsMessage.visibility = View.VISIBLE
                }
                MonetizationType.COIN_ONLY -> {
                    viewBinding.subsMessage.visibility = View.GONE
                    if (ieSaving > 0) {
                        perksDetailDataList.add(
                            ViewIePerksDetailData(
                                icon = R.drawable.vector_ic_ie_perks_saving,
                                title = getString(R.string.total_saving_and_discount, ieSaving),
                                subtitle = getString(R.string.save_when_unlocking_multiple, ieSaving),
                                offerEnd = null
                            )
                        )
                    }
                }

                MonetizationType.MIXED -> {
                    viewBinding.subsMessage.visibility = View.GONE
                    if (allowSubscriberBundlePurchase) {
                        val title = getString(R.string.unlock_all_chapter_to_save_x, ieSaving)
                        // The subtitle shows the coins saved; for example, listedCoinPrice 500 and
                        // purchaseAllPrice 350 give 150.
                        val subtitle = getString(R.string.member_save_y_coins_when_unlock_all_at_once, listedCoinPrice - purchaseAllPrice)
                        // True only while a sale is on whose target config requires subscribers to
                        // buy everything when the original config did not.
                        val durationIsExists = titleScheduledMonetizationConfig?.isSaleOn() == true &&
                                titleScheduledMonetizationConfig?.targetConfig?.requireSubscriberToPurchaseAll == true &&
                                titleScheduledMonetizationConfig?.originalConfig?.requireSubscriberToPurchaseAll == false
                        val bundleOfferEndsAt =
                            when {
                                durationIsExists -> {
                                    titleScheduledMonetizationConfig?.endDate?.time
                                        ?: -1
                                }

                                // Elvis binds tighter than the comparison, so a missing count
                                // becomes 0 before it is compared. The sale's end date applies
                                // when the original config had more coin chapters than the title
                                // has now; otherwise -1 means there is no bundle deadline.
                                titleScheduledMonetizationConfig?.originalConfig?.noCoinChapters ?: 0 > numOfCoinChapters ->
                                    titleScheduledMonetizationConfig?.endDate?.time ?: -1
                                else -> -1
                            }
                        // Only a member access end that is set and still in the future counts;
                        // anything else becomes -1.
                        val memberOfferEndsAt = if (subscriberAccessEndedAt
                            != 0L && subscriberAccessEndedAt > System.currentTimeMillis()
                        ) {
                            subscriberAccessEndedAt
                        } else {
                            -1
                        }
                        // Either candidate may be -1, and only a positive result from getMinTime
                        // becomes a date.
                        val minTime =
                            ConditionUtils.getMinTime(bundleOfferEndsAt, memberOfferEndsAt)
                        val offerEnd =
                            if (minTime > 0) {
                                Date(minTime)
                            } else {
                                null
                            }
                        // The end time becomes a short relative "ends in" label; with no end time
                        // the cell hides its subtext.
                        val offerEndInString: String? = if (offerEnd != null) {
                            getString(
                                R.string.common_ends_in,
                                RelativeDateTimeFormatter.getFormattedDate(
                                    context = this@IePerksDetailActivity,
                                    mode = RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                    date = offerEnd
                                )
                            )
                        } else {
                            null
                        }
                        perksDetailDataList.add(
                            ViewIePerksDetailData(
                                icon = R.drawable.vector_ic_ie_perks_bundle_saving,
                                title = title,
                                subtitle = subtitle,
                                offerEnd = offerEndInString
                            )
                        )
                    } else {
                        // Example: 5 subscriber chapters and 10 coin chapters format the title
                        // with 5 and 15.
                        if (numOfSubChapters > 0) {
                            var offerEnd: Date? = null
                            var offerEndInString: String? = null
                            if (titleScheduledMonetizationConfig?.isSaleOn() == true) {
                                //has promo
                                val ads = titleScheduledMonetizationConfig?.originalConfig?.noAdsChapters ?: 0
                                val coin = titleScheduledMonetizationConfig?.originalConfig?.noCoinChapters ?: 0
                                val mixed = titleScheduledMonetizationConfig?.originalConfig?.noMixedChapters ?: 0
                                // A deadline is considered only while a sale is on and the chapter
                                // count that calculateNValue derives from the original config is
                                // below the current numOfSubChapters.
                                if (ConditionUtils.calculateNValue(
                                        originalNoAdsChapter = ads,
                                        originalNoCoinChapter = coin,
                                        originalNoMixedChapter = mixed,
                                        numOfChapters = numOfChapters
                                    ) < numOfSubChapters
                                ) {
                                    val endIn = ConditionUtils.getEndInTimeRelatedToLimitTimeOffer(
                                        time1 = subscriberAccessEndedAt,
                                        time2Config = titleScheduledMonetizationConfig
                                    )
                                    // A non-positive result leaves the row without an end label.
                                    if (endIn > 0) {
                                        offerEnd = Date(endIn)
                                    }
                                }
                            }
                            if (offerEnd != null) {
                                offerEndInString = getString(
                                    R.string.common_ends_in,
                                    RelativeDateTimeFormatter.getFormattedDate(
                                        context = this@IePerksDetailActivity,
                                        mode = RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                        date = offerEnd
                                    )
                                )
                            }
                            perksDetailDataList.add(
                                ViewIePerksDetailData(
                                    icon = R.drawable.vector_ic_ie_perks_free,
                                    title = getString(
                                        R.string.free_reading_for_coin_chapters,
                                        numOfSubChapters,
                                        numOfSubChapters + numOfCoinChapters
                                    ),
                                    subtitle = getString(R.string.members_save_x_coin, listedCoinPrice - coinOnlyListedCoinPrice),
                                    offerEnd = offerEndInString
                                )
                            )
                        }

                        // The temporary access row appears only for a nonzero access time. Its end
                        // label appears only when subscriberAccessEndedAt is nonzero, even if that
                        // time has already passed.
                        if (subscriberAccessTimeInSecs != 0L) {
                            val endAt =
                                if (subscriberAccessEndedAt != 0L) Date(subscriberAccessEndedAt) else null
                            val offerEnd =
                                endAt?.let {
                                    getString(
                                        R.string.common_ends_in,
                                        RelativeDateTimeFormatter.getFormattedDate(
                                            context = this@IePerksDetailActivity,
                                            mode = RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                                            date = it
                                        )
                                    )
                                }
                            // Integer division truncates: 86400 seconds gives 24 hours, and 5400
                            // gives 1.
                            val hours = subscriberAccessTimeInSecs / 3600
                            perksDetailDataList.add(
                                ViewIePerksDetailData(
                                    icon = R.drawable.vector_ic_ie_perks_temp,
                                    title = getString(R.string.ie_free_access_to_latest_chapter, hours),
                                    subtitle = getString(R.string.member_can_read_latest_chapter_within_time, hours),
                                    offerEnd = offerEnd
                                )
                            )
                        }
                        // In the non-bundle MIXED case the saving row always comes last, after the
                        // free and temporary rows.
                        if (ieSaving > 0) {
                            perksDetailDataList.add(
                                ViewIePerksDetailData(
                                    icon = R.drawable.vector_ic_ie_perks_saving,
                                    title = getString(R.string.total_saving_and_discount, ieSaving),
                                    subtitle = getString(R.string.save_when_unlocking_multiple, ieSaving),
                                    offerEnd = null
                                )
                            )
                        }
                    }
                }
                else -> Unit
            }
        }

        // Cleared on every rebuild so that repeated emissions replace the rows instead of
        // appending duplicates.
        viewBinding.perksGroup.removeAllViews()
        //add to container
        perksDetailDataList.forEachIndexed { index, data ->
            val perksCell = getPerksCell(data)
            // The first row has no extra margin. Later rows get dp28 only if their layout params
            // are MarginLayoutParams; otherwise the cast yields null and no margin is set.
            if (index != 0) {
                (perksCell.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp28
            }
            viewBinding.perksGroup.addView(perksCell)
        }
        // This post is queued before the observer's setUpBottomSheet post on the same view, so the
        // expanded state is set before that setup runs.
        viewBinding.perksGroup.post {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getPerksCell(perksDetailData: ViewIePerksDetailData): View {
        // Inflating against perksGroup without attaching gives the cell layout params of the
        // parent's type, which the margin code above depends on; the caller adds the view itself.
        val perksCellBinding = DataBindingUtil.inflate<LayoutIePerksCellBinding>(
            LayoutInflater.from(this),
            R.layout.layout_ie_perks_cell,
            viewBinding.perksGroup, false
        )
        perksCellBinding.perksCellIcon.setImageResource(perksDetailData.icon)
        perksCellBinding.perksCellTitle.text = perksDetailData.title
        perksCellBinding.perksCellSubtitle.text = perksDetailData.subtitle
        perksCellBinding.perksCellSubtext.text = perksDetailData.offerEnd
        // A null or empty end label hides the subtext; otherwise it is shown. Views are inflated
        // fresh each time, so both branches are set explicitly.
        if(perksDetailData.offerEnd.isNullOrEmpty()){
            perksCellBinding.perksCellSubtext.visibility = View.GONE
        }else {
            perksCellBinding.perksCellSubtext.visibility = View.VISIBLE
        }
        return perksCellBinding.root
    }

    /**
     * Holds one perk row's content before inflation; a null offerEnd means the row has no end
     * time.
     */
    private data class ViewIePerksDetailData(
        @DrawableRes
        val icon: Int,
        val title: String,
        val subtitle: String,
        val offerEnd: String?
    )
}
