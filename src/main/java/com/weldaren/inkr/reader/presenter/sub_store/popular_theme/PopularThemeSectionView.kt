/*
 * Builds the Epoxy models for the popular theme section. While loading it shows a skeleton framed
 * by two 16dp spaces. Once genres arrive it shows a 16dp top space, one tag model holding at most
 * ten genres, and a 28dp bottom space. Every model id includes the view model's id, so several
 * such sections can share one list without id clashes. Tapping a tag maps the section's search
 * type to the matching theme search type for that genre and opens StoreBrowseActivity with it.
 */
package com.weldaren.inkr.reader.presenter.sub_store.popular_theme

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.epoxy.PopularThemeEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.PopularThemeSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.dp28

class PopularThemeSectionView(
    viewModel: PopularThemeSectionViewModel,
    masterList: MasterList
) : BasicSectionView<List<Genre>, Unit, PopularThemeSectionViewModel>(
    viewModel = viewModel,
    masterList = masterList
) {
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // Without an activity there is no context for dp sizes, so no skeleton is built.
        val context = masterList.activity ?: return null
        return arrayListOf<MasterListModel>().also { models ->
            models += DynamicSpaceEpoxyModel_()
                .id("${viewModel.id}_SKELETON_HEAD_SPACE")
                .space(context.dp16())
            // Placeholder drawn where the tag model will appear once data arrives.
            models += PopularThemeSkeletonEpoxyModel_()
                .id("${viewModel.id}_SKELETON")
            models += DynamicSpaceEpoxyModel_()
                .id("${viewModel.id}_SKELETON_BOTTOM_SPACE")
                .space(context.dp16())
        }
    }

    override fun createItemModels(data: List<Genre>?): List<MasterListModel>? {
        // A null or empty genre list produces no models, so the section shows nothing rather than
        // an empty tag row.
        if (data.isNullOrEmpty()) return null
        // The activity is needed both for dp sizes and later as the launch context for
        // StoreBrowseActivity.
        val context = masterList.activity ?: return null
        return arrayListOf<MasterListModel>().also { models ->
            val slicedGenres = data.take(10)
            models += DynamicSpaceEpoxyModel_()
                .id("POPULAR_THEME_TOP_SPACING_${viewModel.id}")
                .space(context.dp16())
            // The click callback receives the tapped tag's text and id. Each StyleOrigin, Popular
            // and Audience search type maps to its Theme counterpart carrying that text; Webtoon
            // goes to OfManhwa. Any type not listed falls back to a manga style-origin theme. For
            // example, a Popular.Free section with a tapped "Romance" tag yields
            // Theme.Popular.OfFree("Romance").
            models += PopularThemeEpoxyModel_()
                .id("POPULAR_THEME_${viewModel.id}")
                .allSubStoreText(viewModel.getAllTag())
                .listGenre(slicedGenres)
                .onTagClick { genreText, tagId ->
                    val searchType = when (viewModel.storeCatalogSearchType) {
                        is StoreCatalogSearchType.StyleOrigin.Manga ->
                            StoreCatalogSearchType.Theme.StyleOrigin.OfManga(genreText)
                        is StoreCatalogSearchType.StyleOrigin.Manhua ->
                            StoreCatalogSearchType.Theme.StyleOrigin.OfManhua(genreText)
                        is StoreCatalogSearchType.StyleOrigin.Webtoon ->
                            StoreCatalogSearchType.Theme.StyleOrigin.OfManhwa(genreText)
                        is StoreCatalogSearchType.StyleOrigin.Comics ->
                            StoreCatalogSearchType.Theme.StyleOrigin.OfComics(genreText)
                        is StoreCatalogSearchType.Popular.Completed ->
                            StoreCatalogSearchType.Theme.Popular.OfCompleted(genreText)
                        is StoreCatalogSearchType.Popular.ReadWithInk ->
                            StoreCatalogSearchType.Theme.Popular.OfReadWithInk(genreText)
                        is StoreCatalogSearchType.Popular.Free ->
                            StoreCatalogSearchType.Theme.Popular.OfFree(genreText)
                        is StoreCatalogSearchType.Audience.Action ->
                            StoreCatalogSearchType.Theme.Audience.OfAction(genreText)
                        is StoreCatalogSearchType.Audience.Adventure ->
                            StoreCatalogSearchType.Theme.Audience.OfAdventure(genreText)
                        is StoreCatalogSearchType.Audience.Fantasy ->
                            StoreCatalogSearchType.Theme.Audience.OfFantasy(genreText)
                        is StoreCatalogSearchType.Audience.Romance ->
                            StoreCatalogSearchType.Theme.Audience.OfRomance(genreText)
                        is StoreCatalogSearchType.Audience.Comedy ->
                            StoreCatalogSearchType.Theme.Audience.OfComedy(genreText)
                        is StoreCatalogSearchType.Audience.Horror ->
                            StoreCatalogSearchType.Theme.Audience.OfHorror(genreText)
                        is StoreCatalogSearchType.Audience.BL ->
                            StoreCatalogSearchType.Theme.Audience.OfBL(genreText)
                        is StoreCatalogSearchType.Audience.GL ->
                            StoreCatalogSearchType.Theme.Audience.OfGL(genreText)
                        is StoreCatalogSearchType.Audience.Mature ->
                            StoreCatalogSearchType.Theme.Audience.OfMature(genreText)
                        else ->
                            StoreCatalogSearchType.Theme.StyleOrigin.OfManga(genreText)
                    }
                    // The context is the activity captured when the models were built, not looked
                    // up again when the tag is tapped; the tag id is passed on unchanged.
                    StoreBrowseActivity.startActivity(
                        context,
                        searchType,
                        tagId,
                        null,
                        run {
                            // A ReadWithInk section is named RENT_WITH_INK directly. Other types
                            // go through toSubStoreName, and a type it cannot name gives an empty
                            // string.
                            if (viewModel.storeCatalogSearchType is StoreCatalogSearchType.Popular.ReadWithInk)
                                SubStoreName.RENT_WITH_INK.value
                            else SubStoreName.toSubStoreName(viewModel.storeCatalogSearchType)?.value ?: ""
                        },
                        true
                    )
                }
            // The bottom space is 28dp, larger than the 16dp top space, and closes off the section
            // below the tags.
            models += DynamicSpaceEpoxyModel_()
                .id("POPULAR_THEME_BOT_SPACING_${viewModel.id}")
                .space(context.dp28())
        }
    }
}
