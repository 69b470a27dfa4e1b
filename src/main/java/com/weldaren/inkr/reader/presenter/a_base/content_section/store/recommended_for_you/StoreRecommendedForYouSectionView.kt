/*
 * Builds a recommended-for-you store section by reusing the basic collection section's item models
 * and changing their end. It drops the base's last model, then appends a 16dp spacer, an
 * edit-preferences button and a 24dp spacer. The location defaults to the "section_" prefix plus
 * the view model's section id.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.base.StoreCollectionBasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyFourSpaceEpoxyModel_

class StoreRecommendedForYouSectionView(
    viewModel: StoreContentSectionViewModel,
    masterList: MasterList,
    override val locationPrefix: String = "section_",
    override val location: String = locationPrefix + viewModel.sectionId
) : StoreCollectionBasicSectionView(viewModel, masterList, locationPrefix, location) {
    /**
     * If the base returns null, this returns null. Otherwise, for base models [A, B, C] the result
     * is [A, B, 16dp spacer, button, 24dp spacer].
     */
    override fun createItemModels(data: ContentSectionData<ContentSectionItem.Title>?): List<MasterListModel>? {
        return super.createItemModels(data)
            ?.toMutableList()
            ?.let { models ->
                models.apply {
                    // Drop the trailing item and append the edit-preferences button between spacers
                    if (isNotEmpty()) {
                        // The isNotEmpty check stops removeAt from throwing on an empty list. For
                        // an empty base list the three models are still appended.
                        removeAt(lastIndex)
                    }
                    // The sectionViewId suffix keeps these Epoxy ids distinct when several such
                    // sections sit in one list.
                    add(
                        SixteenSpaceEpoxyModel_()
                            .id("STORE_TITLE_GRID_STRIP_PADDING_16dp_$sectionViewId")
                    )
                    add(
                        StoreEditPreferencesButtonEpoxyModel_()
                            .id("RECOMMENDED_FOR_YOU_BUTTON_EDIT_PREF_$sectionViewId")
                    )
                    add(
                        TwentyFourSpaceEpoxyModel_()
                            .id("STORE_TITLE_GRID_STRIP_PADDING_24dp_$sectionViewId")
                    )
                }
            }
    }
}
