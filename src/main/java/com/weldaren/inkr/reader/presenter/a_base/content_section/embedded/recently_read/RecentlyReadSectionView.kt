/*
 * Builds the list models for a recently read section in two forms: a loading skeleton and the
 * loaded content. The loaded content has a header, then either a carousel of title cards or an
 * empty view, then a bottom space. Card width, padding and the snap helper are lazy values read
 * from the host activity's orientation on first use. Both carousels share these values, so
 * skeleton and real cards match in size. The header's expand icon tracks an event and opens the
 * full recently read list.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read

import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.epoxy.RecentlyReadEmptyEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.epoxy.TitleCard3EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCard3SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SectionOpenDetailEvent
import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.RecentlyReadTitlesActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.toActivity
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class RecentlyReadSectionView(
    viewModel: RecentlyReadSectionEmbedViewModel,
    masterList: MasterList
) :
    BasicSectionView<List<TitleWithSavingInfo<RecentlyReadTitle>>, Int, RecentlyReadSectionEmbedViewModel>(
        viewModel,
        masterList
    ) {

    companion object {
        /**
         * Caps the real carousel at five cards, and the header icon appears only past this count;
         * the skeleton draws one fewer placeholder.
         */
        private const val maxItem = 5
    }

    /**
     * Item spacing in pixels, 12dp in portrait and 16dp in landscape, or 0 when no activity is
     * attached; being lazy, orientation is read once and a later rotation does not change it for
     * this instance.
     */
    private val itemPadding by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val paddingDp = if (isPortrait) 12F else 16F
        MiscUtils.dpToPx(activity, paddingDp).toInt()
    }

    /**
     * Card width starts from a reference width of 315dp in portrait or 289dp in landscape and is
     * passed with itemPadding to the shared width calculation, so reading this first forces
     * itemPadding to be computed as well.
     */
    private val itemWidth by lazy {
        val activity = masterList.activity ?: return@lazy 0
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val refWidth = MiscUtils.dpToPx(activity, if (isPortrait) 315F else 289F).toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(
            activity,
            refWidth,
            itemPadding,
            0.06F,
            0.3F,
            0.02F
        )
    }

    /**
     * Same 12/16 spacing as itemPadding but left in dp, because Carousel.Padding.dp expects dp
     * while the snap helper and width calculation take pixels.
     */
    private val itemPaddingInDp by lazy {
        val activity = masterList.activity ?: return@lazy 0
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 12 else 16
    }

    /**
     * Snap helper built from a 16dp start offset in pixels and the item spacing; it is null
     * without an activity and is shared by the skeleton and real carousels.
     */
    private val spanHelper by lazy {
        val activity = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(
            MiscUtils.dpToPx(activity, 16F).toInt(),
            itemPadding,
            1
        )
    }

    /**
     * Returns null when no activity is attached, since titles and sizes need its resources.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null
        val models = mutableListOf<MasterListModel>()
        //title
        models += SectionTitleEpoxyModel_()
            .id("RECENTLY_READ_SKELETON_SECTION_TITLE")
            .title(activity.resources.getString(R.string.recently_read))
            .hideSeeAllButton(true)
        //carousel
        val itemModels = mutableListOf<TitleCard3SkeletonEpoxyModel_>()
        // Runs from 0 until maxItem - 1, so indices 0 to 3 give four placeholder cards.
        for (i in 0 until maxItem.dec()) {
            val item = TitleCard3SkeletonEpoxyModel_()
                .id("RECENTLY_READ_SKELETON_TITLE_CARD_3_${i}}")
                .itemWidth(this.itemWidth)
            itemModels += item
        }
        val carouselId = "RECENTLY_READ_SKELETON_CAROUSEL_$viewModel"
        models += StripModule()
            .id(carouselId)
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
            .snapHelper(this.spanHelper)
            .models(itemModels)
            .build()
        //space
        models += ThirtyTwoSpaceEpoxyModel_()
            .id("RECENTLY_READ_SKELETON_32_DP_SPACE")
        // Order is title, placeholder carousel, then a 32dp space.
        return models
    }

    /**
     * Returns null without an activity; a null or empty list still yields the header and the empty
     * view.
     */
    override fun createItemModels(data: List<TitleWithSavingInfo<RecentlyReadTitle>>?): List<MasterListModel>? {
        val activity = masterList.activity ?: return null
        val models = mutableListOf<MasterListModel>()
        //header
        val isDisplayedSeeMore = data?.isNotEmpty() == true && data.size > maxItem
        models += SectionTitleMediumV2EpoxyModel_()
            .id("RECENTLY_READ_HEADER")
            .title(activity.resources.getString(R.string.common_resume_reading))
            .iconRes(R.drawable.vector_ic_expand)
            .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
            .hideIcon(!isDisplayedSeeMore)
            .onIconClickedListener { view ->
                FirebaseTrackingHelper.sendTrackingEvent(
                    SectionOpenDetailEvent.OpenEvent(
                        "recently_read_section",
                        masterList.getCurrentLocation()
                    )
                )
                // The tracking event is sent before the list activity is started, using the master
                // list's current location.
                view.context.startActivity(Intent(view.context, RecentlyReadTitlesActivity::class.java))
            }
        //space
        models += EightSpaceEpoxyModel_()
            .id("RECENTLY_READ_08_DP_SPACE")
        //carousel
        if (data?.isNotEmpty() == true) {
            val itemModels = mutableListOf<TitleCard3EpoxyModel_>()
            for ((index, item) in data.withIndex()) {
                // Stops once the index passes maxItem - 1, so at most indices 0 to 4 become cards.
                if (index > maxItem.dec()) {
                    break
                }
                // Entries without a title are skipped but still use up an index, so skipped
                // entries reduce how many cards appear.
                val title = item?.title ?: continue
                // The id joins index and title id, so each card in the carousel gets a distinct id
                // even if a title repeats.
                val model = TitleCard3EpoxyModel_()
                    .id("RECENTLY_READ_TITLE_CARD_3_${index}_${title.id}")
                    .itemWidth(this.itemWidth)
                    .titleId(title.id)
                    .chapterId(title.chapterId)
                    .lastReadChapterName(title.lastReadChapterName)
                    .progress(activity.getString(R.string.chapter_read_percentage, "${(title.progress * 100).roundToInt()}%"))
                    .lastReadDate(title.lastReadDate)
                    .location("recently_read_section")
                    .thumbnail(title.thumbnailImage?.run {
                        // Background colour prefers textBgColor and falls back to bgColor; the
                        // thumbnail is null when the title has no thumbnailImage.
                        LoadableImage(
                            this.url,
                            this.textBgColor ?: this.bgColor
                        )
                    })
                    .titleName(title.name)
                    .monetizationBadge(
                        title.getIcon(
                            ieSaving = item.saveIE, isSubscriber = item.isSubscriber
                        )
                    )
                    .onItemClick { view ->
                        val titleId = title.id
                        // Clicks do nothing unless the view's context resolves to a BaseActivity.
                        val activity = view.context.toActivity() as? BaseActivity ?: return@onItemClick
                        // Launching in the activity's lifecycleScope ties the viewer start to that
                        // activity, so the coroutine is cancelled if the activity is destroyed
                        // first.
                        activity.lifecycleScope.launch {
                            ComicViewerActivity.startActivity(activity, titleId, null, "recently_read_section")
                        }
                    }
                itemModels += model
            }
            // Added whenever data is non-empty, even if every entry was skipped and itemModels
            // ended up empty.
            models += StripModule()
                .id("RECENTLY_READ_CAROUSEL_$viewModel")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
                .snapHelper(this.spanHelper)
                .models(itemModels)
                .build()
        } else {
            // Shown instead of the carousel when data is null or empty.
            models += RecentlyReadEmptyEpoxyModel_()
                .id("RECENTLY_READ_EMPTY_VIEW")
        }
        //space
        models += TwentySpaceEpoxyModel_()
            .id("RECENTLY_READ_BOTTOM_SPACE")
        // Order is header, 8dp space, carousel or empty view, then a 20dp bottom space.
        return models
    }


}
