/*
 * Builds the Epoxy models for a resume-reading section inside a MasterList. While data loads,
 * createSkeletonModel returns a title, a carousel of four placeholder cards and a 32dp space. Once
 * data arrives, createItemModels returns a header with an expand icon, a 4dp space, a carousel of
 * up to five title cards and a 12dp space. Card width, spacing and snapping come from lazy values
 * read from the host activity's orientation. Clicking the header icon opens the full recently-read
 * list, and clicking a card opens the comic viewer, with the view model's sectionId as the
 * location in both paths.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading

import android.content.Intent
import android.content.res.Configuration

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
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.epoxy.TitleCard3EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumV2EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleCard3SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.FourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SectionOpenDetailEvent
import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.RecentlyReadTitlesActivity
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.presenter.utils.getCurrentLocation
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.toActivity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class ResumeReadingSectionView(
    viewModel: ResumeReadingSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<List<TitleWithSavingInfo<RecentlyReadTitle>>, Unit, ResumeReadingSectionEmbedViewModel<*, *>>(viewModel, masterList) {

    companion object {
        /**
         * Caps the carousel and decides the header icon. With 7 titles, 5 cards are built and the
         * expand icon is shown. With 5 or fewer titles, every title gets a card and the icon is
         * hidden.
         */
        private const val maxItem: Int = 5
    }

    //region === Public Funs ===
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // Strings need the activity, so without one no skeleton is produced.
        val context = masterList.activity ?: return null
        val models = mutableListOf<MasterListModel>()

        models += SectionTitleEpoxyModel_()
            .id("RESUME_READING_SKELETON_SECTION_TITLE")
            .title(context.resources.getString(R.string.common_resume_reading))
            .hideSeeAllButton(true)

        //Carousel TitleCard3
        val titleCard3Skeletons = mutableListOf<TitleCard3SkeletonEpoxyModel_>()
        // The inclusive range 0..3 yields four placeholders, sized with the same itemWidth as the
        // real cards.
        for (i in 0..3) {
            titleCard3Skeletons += TitleCard3SkeletonEpoxyModel_()
                .id("RESUME_READING_SKELETON_TITLE_CARD_3_$i}")
                .itemWidth(itemWidth)
        }

        // Carousel.Padding.dp takes dp values, so the item spacing comes from itemPaddingInDp,
        // while the snap helper is given the same spacing in pixels through itemPadding.
        models += StripModule()
            .id("RESUME_READING_SKELETON_CAROUSEL_$viewModel")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
            .snapHelper(spanHelper)
            .models(titleCard3Skeletons)
            .build()

        //Space
        models += ThirtyTwoSpaceEpoxyModel_()
            .id("RESUME_READING_SKELTON_32_DP_SPACE")

        return models
    }

    override fun createItemModels(
        data: List<TitleWithSavingInfo<RecentlyReadTitle>>?
    ): List<MasterListModel>? {
        // Null or empty data, or a missing activity, yields null, so no header, carousel or spaces
        // are built.
        if (data.isNullOrEmpty()) return null
        val context = masterList.activity ?: return null

        val models = mutableListOf<MasterListModel>()
        //Section Title
        models += SectionTitleMediumV2EpoxyModel_()
            .id("RESUME_READING_SECTION_TITLE")
            .title(context.resources.getString(R.string.common_resume_reading))
            .iconRes(R.drawable.vector_ic_expand)
            .iconColorRes(com.briravia.ui_kit.R.color.color_labelTertiary)
            .hideIcon(data.size <= maxItem)
            .onIconClickedListener {
                //FIREBASE TRACKING
                FirebaseTrackingHelper.sendTrackingEvent(
                    SectionOpenDetailEvent.OpenEvent(
                        ((viewModel as ResumeReadingSectionEmbedViewModel<*, *>).sectionId),
                        masterList.getCurrentLocation()
                    )
                )
                // Runs after the tracking event and uses the clicked view's context to open the
                // full list of recently read titles.
                it.context.startActivity(
                    Intent(it.context, RecentlyReadTitlesActivity::class.java)
                )
            }
        models += FourSpaceEpoxyModel_()
            .id("RESUME_READING_04_DP_SPACE")

        //Carousel Title Card 3
        val titleCard3Models = mutableListOf<TitleCard3EpoxyModel_>()
        // The return@forEachIndexed acts as a continue: indexes at or past maxItem are skipped,
        // and the loop still visits the remaining items.
        data.forEachIndexed { index, item ->
            if (index >= maxItem || item == null) return@forEachIndexed
            val title = item.title
            // The id joins the position and the title id, so the same title at a different index
            // gets a different id.
            titleCard3Models += TitleCard3EpoxyModel_()
                .id("RESUME_READING_TITLE_CARD_3_${index}_${title.id}")
                .itemWidth(itemWidth)
                .titleId(title.id)
                .chapterId(title.chapterId)
                .lastReadChapterName(title.lastReadChapterName)
                .progress(context.getString(R.string.chapter_read_percentage, "${((title.progress * 100).roundToInt())}%"))
                .lastReadDate(title.lastReadDate)
                .location((viewModel as ResumeReadingSectionEmbedViewModel<*, *>).sectionId)
                .thumbnail(title.thumbnailImage?.let {
                    // With no thumbnailImage the thumbnail is null. Otherwise textBgColor is used
                    // as the colour, falling back to bgColor when it is null.
                    LoadableImage(
                        url = it.url,
                        color = it.textBgColor ?: it.bgColor
                    )
                })
                .titleName(title.name)
                .monetizationBadge(
                    title.getIcon(
                        ieSaving = item.saveIE,
                        isSubscriber = item.isSubscriber
                    )
                )
                .onItemClick { view ->
                    val titleId = title.id

                    // The click is ignored when the view's activity is not a BaseActivity.
                    val context = view.context.toActivity() as? BaseActivity
                    if (context != null) {
                        // The viewer is started inside the activity's lifecycleScope, so this
                        // coroutine is cancelled if that activity's lifecycle is destroyed first.
                        context.lifecycleScope.launch {
                            // The viewer receives the title id, a null third argument and the
                            // sectionId as the location.
                            ComicViewerActivity.startActivity(
                                context,
                                titleId,
                                null,
                                (this@ResumeReadingSectionView.viewModel as ResumeReadingSectionEmbedViewModel<*, *>).sectionId
                            )
                        }
                    }
                }
        }
        // Shares the padding and snap helper of the skeleton carousel, so placeholders and real
        // cards line up.
        models += StripModule()
            .id("RESUME_READING_CAROUSEL_$viewModel")
            .hasFixedSize(true)
            .padding(Carousel.Padding.dp(16, 0, 16, 0, itemPaddingInDp))
            .snapHelper(spanHelper)
            .models(titleCard3Models)
            .build()

        //Space
        models += TwelveSpaceEpoxyModel_()
            .id("RESUME_READING_20_DP_SPACE")

        return models
    }
    //endregion

    //region === Private Funs ===
    ///Item padding in pixels
    private val itemPadding: Int by lazy {
        // The spacing is 12dp in portrait and 16dp in landscape, converted to pixels. It is 0
        // without an activity. Like the other lazy values, it is fixed at first access, and a
        // later orientation change does not update it on this instance.
        return@lazy masterList.activity?.let {
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                //PORTRAIT
                MiscUtils.dpToPx(it, 12f).toInt()
            } else {
                //LANDSCAPE
                MiscUtils.dpToPx(it, 16f).toInt()
            }
        } ?: 0
    }
    /**
     * The preferred width is 315dp in portrait and 289dp in landscape. It is handed with the pixel
     * spacing and the 0.06–0.3 bounds and 0.02 step to EpoxyModelUtils. Without an activity the
     * width is 0.
     */
    private val itemWidth: Int by lazy {
        val context = masterList.activity ?: return@lazy 0

        val maxItemWidth = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //PORTRAIT
            MiscUtils.dpToPx(context, 315f).toInt()
        } else {
            //LANDSCAPE
            MiscUtils.dpToPx(context, 289f).toInt()
        }
        return@lazy EpoxyModelUtils.calculateHorizontalItemWidth(
            context = context,
            preferWidth = maxItemWidth,
            itemPadding = itemPadding,
            minLastCellAccepted = 0.06f,
            maxLastCellAccepted = 0.3f,
            increaseNumber = 0.02f,
        )
    }
    ///Item padding in dp
    private val itemPaddingInDp: Int by lazy {
        // Holds the same 12dp and 16dp spacing as itemPadding, but as raw dp for
        // Carousel.Padding.dp.
        val context = masterList.activity ?: return@lazy 0

        return@lazy if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //PORTRAIT
            12
        } else {
            //LANDSCAPE
            16
        }
    }
    /**
     * Snaps one card per step. Its 16dp left padding matches the carousel's left padding, and its
     * item spacing is in pixels. It is null when there is no activity.
     */
    private val spanHelper: CarouselPagerStartSnapHelper? by lazy {
        val context = masterList.activity ?: return@lazy null

        return@lazy CarouselPagerStartSnapHelper(
            leftPadding = MiscUtils.dpToPx(context, 16f).toInt(),
            itemSpacing = itemPadding,
            snapStep = 1,
        )
    }
    //endregion
}
