/*
 * Renders the credits section as a spaced header followed by a horizontal carousel of credit
 * cards, and each card opens the creator's detail screen when tapped. createItemModels builds the
 * whole model list from the view model's data. The snap helper and the card width both read the
 * master list's activity, and each is computed once, on first use. When there is no data or no
 * activity, the section produces no models.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits

import com.airbnb.epoxy.Carousel
import com.briravia.ui.kit.helper.CarouselPagerStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.build
import com.weldaren.inkr.android.masterlist.utils.snapHelper
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StripModule
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.credits.epoxy.CreditEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.creator.CreatorDetailActivity
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.EpoxyModelUtils
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class CreditSectionView(viewModel: CreditSectionEmbedViewModel<*, *>, masterList: MasterList) :
    BasicSectionView<List<CreditItem>, Int, CreditSectionEmbedViewModel<*, *>>(viewModel, masterList) {

    /**
     * Lazy, so if the activity is missing on first access the null is kept for the view's lifetime
     * and the carousel receives a null snap helper.
     */
    private val spanHelper by lazy {
        val localContext = masterList.activity ?: return@lazy null
        CarouselPagerStartSnapHelper(
            MiscUtils.dpToPx(localContext, 16f).toInt(),
            MiscUtils.dpToPx(localContext, 0f).toInt(),
            2
        )
    }

    /**
     * Starts from a 120dp card with 8dp spacing and lets calculateHorizontalItemWidth derive the
     * final width. If there is no activity on the first read, 0 is cached.
     */
    private val itemWidth: Int by lazy {
        val localContext = masterList.activity ?: return@lazy 0
        val widthSpacing =
            MiscUtils.dpToPx(localContext, 8f).toInt()
        val itemWidth = MiscUtils.dpToPx(localContext, 120f).toInt()
        EpoxyModelUtils.calculateHorizontalItemWidth(localContext, itemWidth, widthSpacing)
    }


    override fun createItemModels(data: List<CreditItem>?): List<MasterListModel>? {
        // With no credits the header is skipped too, so the section disappears entirely.
        if (data.isNullOrEmpty()) return null
        // The activity supplies the header string and is the context each card's click uses to
        // start the detail screen.
        val localContext = masterList.activity ?: return null
        val models = arrayListOf<MasterListModel>()

        // Fixed ids keep these spacer and header models stable across rebuilds for Epoxy's
        // diffing.
        models.add(
            EightSpaceEpoxyModel_()
                .id("TITLE_INFO_CREATORS_8DP_SPACE_1")
        )

        models.add(
            TitleInfoTitleEpoxyModel_()
                .id("HEADER_CREATOR")
                .title(localContext.getString(R.string.common_credits))
        )

        models.add(
            EightSpaceEpoxyModel_()
                .id("TITLE_INFO_CREATORS_8DP_SPACE_2")
        )

        val carouselModels = arrayListOf<CreditEpoxyModel_>()
        // The index alone keeps each id unique within the carousel.
        data.forEachIndexed { index, creditItem ->
            carouselModels.add(
                CreditEpoxyModel_()
                    .id("Author${index}_${creditItem.creator.id}")
                    .creditItem(creditItem)
                    .itemWidth(itemWidth)
                    .onItemClick(
                        OnSingleClickListener {
                            // Uses the activity captured at build time and this item's creator id
                            // and name.
                            CreatorDetailActivity.startActivity(
                                localContext,
                                creditItem.creator.id,
                                creditItem.creator.name
                            )
                        }
                    )
            )
        }
        // All cards sit in one carousel model with 16dp left and right padding and the shared snap
        // helper.
        models.add(
            StripModule()
                .id("CREATOR_CAROUSEL")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(16, 0, 16, 0, 0)).snapHelper(spanHelper)
                .models(carouselModels).build()
        )

        // A trailing space closes the section below the carousel.
        models.add(
            SixteenSpaceEpoxyModel_()
                .id("TITLE_INFO_CREATORS_20DP_SPACE")
        )

        return models
    }
}
