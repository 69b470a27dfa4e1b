/*
 * Turns the grid library screen into a single-column list, with one span per row, list decoration,
 * zero RecyclerView padding and list-style Epoxy models. setupEpoxyModel builds one model per data
 * item, wiring a title bottom sheet, a monetization badge and title-access visibility. Each model
 * then goes to configTitle before it is collected. Subclasses supply the view model, whose
 * subscriber flag feeds the badge.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.utils.getIcon

abstract class LibraryListTitlesFragment<SyncedTitleModel : LibrarySyncedModel, DataModel : LibraryDataModel, SortOptionType : Enum<*>> : LibraryGridTitlesFragment<SyncedTitleModel, DataModel, SortOptionType>() {

    /**
     * Gives no decoration while the fragment has no context.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return TitleListItemDecoration(context ?: return null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, so these zero paddings are the last ones this call sets.
        viewBinding.recyclerView.setPadding(0, 0, 0, 0)
    }

    override fun setupEpoxyModel(
            data: List<out DataModel>,
            isTitleAccessEnable: Boolean,
            mapIESaving: Map<String, Int>?,
    ): List<TitleGridEpoxyModel> {
        val models = ArrayList<TitleGridEpoxyModel>()
        for ((index, item) in data.withIndex()) {
            // The title id serves as the Epoxy id for diffing rows. The bottom sheet opens only
            // while an activity is attached. A missing map or IE-saving entry passes 0, and items
            // that are not StoreTitleAccess call getIcon on null.
            val epoxyModel = TitleListStyle1EpoxyModel_()
                    .id(item.id)
                    .onIconButtonClicked { _ ->
                        activity?.let { activity ->
                            BottomSheet.showTitleBottomSheet(
                                    activity,
                                    item.id,
                                    item.name,
                                    "library",
                                    TitleBottomSheetOption.TitleContext()
                            )
                        }
                    }
                    .monetizationBadge(
                            (item as? StoreTitleAccess).getIcon(
                                    ieSaving = mapIESaving?.get(item.id) ?: 0,
                                    isSubscriber = viewModel.isSubscriber,
                            )
                    )
                    .showTittleAccess(isTitleAccessEnable)
                    as TitleGridEpoxyModel

            // The flag is false only for the last item; with three items it is true, true, false.
            configTitle(
                    item,
                    epoxyModel,
                    index != data.size - 1,
            )
            models.add(epoxyModel)
        }
        return models
    }

    abstract override val viewModel: LibraryTitlesViewModel<SyncedTitleModel, DataModel>

    /**
     * Final, so subclasses cannot bring back a multi-column grid.
     */
    final override fun calculateSpanSize(): Int = 1
}
