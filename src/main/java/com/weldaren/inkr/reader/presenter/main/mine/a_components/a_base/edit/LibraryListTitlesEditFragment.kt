/*
 * Turns the grid edit fragment into a single-column list. It swaps in TitleListItemDecoration with
 * the first-item inset turned off and clears the recycler's padding. Each title becomes a
 * list-style edit row whose checkbox feeds the view model's selection. Each row is built with its
 * selected state, monetization badge and access visibility, then passed to configTitle.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditListStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.TitleListItemDecoration
import com.weldaren.inkr.reader.utils.getIcon

abstract class LibraryListTitlesEditFragment<SyncedTitelModel : LibrarySyncedModel, DataModel : LibraryDataModel> :
    LibraryGridTitlesEditFragment<SyncedTitelModel, DataModel>() {

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Returns null while the fragment has no context.
        return context?.let { TitleListItemDecoration(it, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super, so it overrides any padding the layout or the superclass applied.
        viewBinding.recyclerView.setPadding(0, 0, 0, 0)
    }

    override fun setupEpoxyModel(
        data: List<DataModel>,
        isTitleAccessEnable: Boolean,
        mapIESaving: Map<String, Int>?
    ): ArrayList<EpoxyModel<*>> {
        val models = arrayListOf<EpoxyModel<*>>()
        // The selected flag is read from the current selectedTitleId value when the models are
        // built. A title with no mapIESaving entry counts as saving 0.
        data.forEachIndexed { i, title ->
            val model = TitleEditListStyle1EpoxyModel_()
                .id(title.id)
                .selected(viewModel.selectedTitleId.value?.contains(title) == true)
                .monetizationBadge(
                    (title as? StoreTitleAccess).getIcon(
                        ieSaving = mapIESaving?.get(title.id) ?: 0,
                        isSubscriber = viewModel.isSubscriber
                    )
                )
                .showTittleAccess(isTitleAccessEnable)
                .onCheckedChange { _, checked ->
                    if (checked) {
                        viewModel.select(title)
                    } else {
                        viewModel.unselect(title)
                    }
                }
            // The third argument is true for every item except the last. For three items it gives
            // true, true, false.
            configTitle(data[i], model as TitleEditGridEpoxyModel, i < data.size - 1)
            models.add(model)
        }
        return models
    }

    /**
     * A span size of 1 means each row takes a single span.
     */
    override fun calculateSpanSize(): Int = 1
}
