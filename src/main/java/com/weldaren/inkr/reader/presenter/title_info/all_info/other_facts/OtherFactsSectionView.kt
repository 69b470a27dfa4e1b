/*
 * Builds the master-list models for the other-facts section: a space, a header, a second space,
 * one fact row per item, then a closing space. Each row's label and value text is resolved through
 * the activity, and its expanded flag is read from the view model. Tapping a row's more action
 * records expansion in the view model and asks the master list to refresh, which leads back into
 * this method to rebuild the rows with the new flag.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts

import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.epoxy.OtherFactExpandedEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_

class OtherFactsSectionView(
    viewModel: OtherFactsSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<List<OtherFactItem>, Unit, OtherFactsSectionEmbedViewModel>(viewModel, masterList) {


    /**
     * Abstract
     */

    override fun createItemModels(data: List<OtherFactItem>?): List<MasterListModel>? {
        // Null or empty data returns null, so no header or spacing appears for a section without
        // facts.
        if (!data.isNullOrEmpty()) {
            // String lookups need the activity; without one the whole section returns null instead
            // of a partial list.
            val activity = masterList.activity ?: return null
            val models = mutableListOf<MasterListModel>()
            models.add(
                EightSpaceEpoxyModel_().id("TITLE_INFO_OTHER_FACTS_08_DP1_SPACE")
            )
            models.add(
                TitleInfoTitleEpoxyModel_().id("HEADER_OTHER_FACTS_SECTION").title(
                    activity.getString(R.string.title_info_other_facts)
                )
            )
            models.add(
                EightSpaceEpoxyModel_().id("TITLE_INFO_OTHER_FACTS_08_DP2_SPACE")
            )
            // The row id joins index, key text and the view model id, keeping rows distinct even
            // when two items share a key. The divider flag is false only for the last row: with
            // three items, rows 0 and 1 get dividers and row 2 does not.
            data.forEachIndexed { index, item ->
                models.add(
                    OtherFactExpandedEpoxyModel_()
                        .id("EXPANDED_OTHER_FACTS_SECTION_${index}_${item.key}_${viewModel.id}")
                        .keyData(
                            when (val key = item.key) {
                                is OtherFactItem.Key.CustomString -> {
                                    // Custom keys carry their own label text, while resource keys
                                    // are looked up in the app's strings.
                                    key.title
                                }
                                is OtherFactItem.Key.StringResource -> {
                                    activity.getString(key.resId)
                                }
                            }
                        )
                        .valueData(
                            when (val value = item.value) {
                                is OtherFactItem.Value.AgeRatingValue -> {
                                    // Because this when is used as an expression it must cover
                                    // every AgeRating constant, so adding a constant to this or
                                    // any other enum mapped below will not compile until it is
                                    // given a string here.
                                    when (value.ageRating) {
                                        AgeRating.ALL -> activity.getString(R.string.all_ages)
                                        AgeRating.YOUTH -> activity.getString(R.string.youth)
                                        AgeRating.TEEN -> activity.getString(R.string.teen)
                                        AgeRating.OLDER_TEEN -> activity.getString(R.string.older_teen)
                                        AgeRating.MATURE -> activity.getString(R.string.mature)
                                    }
                                }
                                is OtherFactItem.Value.ColorValue -> {
                                    when (value.color) {
                                        Color.FULL -> activity.getString(R.string.full_color)
                                        Color.BLACK_WHITE -> activity.getString(R.string.black_white)
                                        Color.MIXED -> activity.getString(R.string.mixed)
                                    }
                                }
                                is OtherFactItem.Value.DateValue -> {
                                    // Dates are not printed directly; the formatter renders them
                                    // as elapsed time in its ELAPSED_LONG mode.
                                    RelativeDateTimeFormatter.getElapsedTimeString(
                                        activity,
                                        RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                                        value.date
                                    )
                                }
                                is OtherFactItem.Value.OriginMediaValue -> {
                                    when (value.originMedia) {
                                        OriginMedia.PRINT -> activity.getString(R.string.print)
                                        OriginMedia.DIGITAL -> activity.getString(R.string.digital)
                                    }
                                }
                                is OtherFactItem.Value.StringValue -> {
                                    // Plain string values are shown unchanged.
                                    value.string
                                }
                                is OtherFactItem.Value.StyleOriginValue -> {
                                    when (value.styleOrigin) {
                                        StyleOrigin.WESTERN_COMICS -> activity.getString(R.string.western_comic)
                                        StyleOrigin.MANGA -> activity.getString(R.string.manga)
                                        StyleOrigin.MANHUA -> activity.getString(R.string.manhua)
                                        StyleOrigin.MANHWA -> activity.getString(R.string.manhwa)
                                        StyleOrigin.OTHER -> activity.getString(R.string.common_other)
                                    }
                                }
                            }
                        )
                        .showDivider(
                            index < data.size - 1
                        )
                        .isExpand(
                            viewModel.isExpanded(item.key)
                        )
                        .itemWidthCallback(object : ItemWidthCallback {
                            override fun getItemWidth(): Int {
                                // The width is read from the list each time it is asked for, and
                                // falls back to 0 when the recycler view is absent.
                                return masterList.recyclerView?.width ?: 0
                            }

                        })
                        .onMoreClick { _ ->
                            viewModel.setExpanded(item.key)
                            // Expansion is saved before the refresh, so the rebuilt row reads it
                            // through isExpanded and shows the expanded state.
                            masterList.notifyDataChanged(true)
                        }
                )
            }
            // The closing space is added after the last row, so it always follows the facts.
            models.add(
                EightSpaceEpoxyModel_().id("END_OTHER_FACTS_SECTION")
            )
            return models
        }
        return null
    }

}
