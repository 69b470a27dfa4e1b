/*
 * Shows a scrollable list of browse sections from the view model and turns taps into sub-store
 * navigation. Each section is rendered as a title row, an eight-space row and one decorative cell
 * per search type, and a 24dp space follows each section. Tapping a cell records the visit in the
 * view model and calls handleBrowseSubStore. The view model's doBrowseSubStore event then opens
 * SubStoreActivity. The style-origins section title shows a help icon that opens a bottom sheet.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.explore_path

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityExplorePathBinding
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleMediumWithIcon_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.StoreDecorativeCellEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet.StyleOriginBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.toDisplay
import com.weldaren.inkr.reader.presenter.sub_store.SubStoreActivity
import com.weldaren.inkr.reader.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExplorePathActivity : Hilt_ExplorePathActivity() {
    /**
     * Sent as the screen name on every resume; the sub-store launch passes the same literal
     * separately.
     */
    private val location by lazy { "explore_paths" }

    private lateinit var viewBinding: ActivityExplorePathBinding
    internal val viewModel by viewModels<ExplorePathViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the close listener and the observers below touch it,
        // or the lateinit access throws.
        viewBinding = ActivityExplorePathBinding.inflate(LayoutInflater.from(this))
            .also { setContentView(it.root) }

        viewBinding.close
            .setOnClickListener { finish() }

        // Data

        viewModel.data.observe(this) { pathSections ->
            viewBinding.recyclerView
                .setModels(
                    mutableListOf<EpoxyModel<*>>()
                        .apply {
                            // Each section's spacer id carries the section index, so with three
                            // sections the ids are VIEW_RESTRICTION_24_DP_0, _1 and _2.
                            pathSections
                                .forEachIndexed { index, pathSection ->
                                    addAll(createItemEpoxyModel(pathSection))
                                    add(
                                        DynamicSpaceEpoxyModel_()
                                            .space(dpToPx(24f).toInt())
                                            .id("VIEW_RESTRICTION_24_DP_${index}")
                                    )
                                }
                        }
                )

        }

        viewModel.doBrowseSubStore
            .observe(this) {
                // A null event, or a null value from contentIfNotHandled, ends the callback
                // without navigating.
                val displayData = it?.contentIfNotHandled ?: return@observe
                SubStoreActivity.startActivity(
                    activity = this,
                    type = displayData.first.type,
                    location = "explore_paths",
                )
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a sub store reports the screen again.
        FirebaseTrackingHelper.currentScreen(
            activity = this,
            screenName = location,
        )
    }

    private fun createItemEpoxyModel(pathSection: ExplorePathViewModel.PathSection): ArrayList<EpoxyModel<*>> {
        val models = arrayListOf<EpoxyModel<*>>()
        // Compares string resource ids, so only the section whose title is R.string.style_origins
        // gets the icon and the click action.
        val isStyleOrigin = pathSection.title == R.string.style_origins
        models.add(
            SectionTitleMediumWithIcon_()
                .id("TITLE_${pathSection.title}")
                .icon(
                    if (isStyleOrigin) {
                        R.drawable.vector_ic_help
                    } else {
                        0
                    }
                )
                .title(resources.getString(pathSection.title))
                .onClicked {
                    // Every title row gets a click listener, but it does nothing outside the
                    // style-origins section.
                    if (isStyleOrigin) {
                        StyleOriginBottomSheetActivity
                            .startActivity(this)
                    }
                }
        )
        models.add(
            EightSpaceEpoxyModel_().id("SPACE_${pathSection.title}")
        )
        pathSection.paths
            .run {
                // Paths whose toDisplay() is null get no cell, yet index and lastIndex still count
                // them. If the final path is skipped, the last visible cell keeps its divider.
                forEachIndexed { index, search ->
                    val genre = search.toDisplay() ?: return@forEachIndexed

                    // The cell id is the display type's value, so ids must stay unique across all
                    // sections for the Epoxy list.
                    models.add(
                        StoreDecorativeCellEpoxyModel_()
                            .id(genre.type.value)
                            .name(genre.name)
                            .icon(genre.icon)
                            .backgroundColor(
                                ContextCompat.getColor(
                                    this@ExplorePathActivity,
                                    com.briravia.ui_kit.R.color.color_background_3
                                )
                            )
                            .shouldShowBottomDivider(index != lastIndex)
                            .onClick { _ ->
                                if (listOf(
                                        StoreCatalogSearchType.Audience.Action,
                                        StoreCatalogSearchType.Audience.Romance,
                                        StoreCatalogSearchType.Audience.BL,
                                        StoreCatalogSearchType.StyleOrigin.Manhua,
                                        StoreCatalogSearchType.StyleOrigin.Manga,
                                    ).contains(search)
                                ) {
                                    // The five listed types are saved only as the fixed shortcut.
                                    // Any other type is saved as a recent visit and clears the
                                    // shortcut.
                                    viewModel.setRecentlyVisitFixedShortcut(search)
                                } else {
                                    viewModel.setRecentlyVisit(search)
                                    viewModel.setRecentlyVisitFixedShortcut(null)
                                }
                                // toDisplay() is called again on the same search. The !! holds
                                // because a null result already skipped this cell above.
                                viewModel.handleBrowseSubStore(
                                    catalogSearchType = search.toDisplay()!!,
                                    location = "",
                                )
                            }
                    )
                }
            }

        return models
    }

    companion object {
        /**
         * Starts the screen with no extras; its content comes from the view model.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ExplorePathActivity::class.java))
        }
    }
}
