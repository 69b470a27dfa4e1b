/*
 * Builds the section of list shortcuts inside a master list from a list of shortcut data. The
 * output is a section title model followed by one horizontal carousel that holds a card per
 * shortcut entry. Each card takes its label from displayNameForShortcut, shows a pluralised title
 * count as its subtitle, and on click starts the activity for its shortcut kind. The skeleton is
 * empty, so nothing is drawn while data loads. Null or empty data, or a master list with no
 * activity, yields null instead of models.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut

import android.content.Context
import android.content.Intent

import com.airbnb.epoxy.Carousel
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.utils.storeBuild
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.StoreStripModule
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.DownloadedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.LikedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.ReadLaterTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy.LibraryShortCutData
import com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy.NewStoreLibraryShortcutEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.purchased_list.PurchasedListActivity

class NewLibraryShortcutSectionView constructor(
    viewModel: LibraryShortcutSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<
        List<LibraryShortCutData>,
        Unit,
        LibraryShortcutSectionEmbedViewModel>(
    viewModel,
    masterList
) {

    /**
     * An empty skeleton means no placeholder rows appear before real data arrives.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> = arrayListOf()

    /**
     * The result always holds exactly two models in this order: the header, then the carousel. For
     * example, three shortcut entries give a two-item list whose carousel contains three cards.
     */
    override fun createItemModels(data: List<LibraryShortCutData>?): List<MasterListModel>? {
        when {
            data.isNullOrEmpty() -> return null
            else -> {
                /*-----------------------------------------------Header--------------------------------------*/
                val activity = masterList.activity ?: return null
                // Cards are gathered separately because they go inside the carousel rather than
                // straight into the section's result list.
                val listStoreShortcutShortCutData: MutableList<NewStoreLibraryShortcutEpoxyModel_> =
                    mutableListOf()
                val listResult: MutableList<MasterListModel> = mutableListOf()
                listResult.add(
                    SectionTitleEpoxyModel_()
                        .id("READING_LIST_HEADER")
                        .title(activity.resources.getString(R.string.my_lists))
                        .hideSeeAllButton(true)
                )
                // Each card id is built from the shortcut's value, so ids stay the same across
                // rebuilds; two entries with the same shortcut would get the same id.
                data.forEach {
                    listStoreShortcutShortCutData.add(
                        NewStoreLibraryShortcutEpoxyModel_()
                            .id(
                                "LIBRARY_SHORTCUT_${
                                    it.libraryShortcut.value
                                }"
                            )
                            .iconResoureId(it.resIcon)
                            .iconBgColor(it.resIconBackgroundColor)
                            .title(displayNameForShortcut(shortcut = it.libraryShortcut, activity))
                            .subtitle(
                                when (it.libraryShortcut) {
                                    // UNLOCKED never shows a count. Every other shortcut shows its
                                    // count, or an empty string when numberOfTitle is null.
                                    Shortcut.UNLOCKED -> ""
                                    else -> it.numberOfTitle?.let {
                                        // The first int picks the plural form and the second fills
                                        // the format argument, so a count of 1 and a count of 5
                                        // can produce different wording.
                                        activity.resources?.getQuantityString(R.plurals.title_count,
                                            it.toInt(),
                                            it.toInt())
                                    } ?: ""
                                }
                            ).onShortcutClick { v ->
                                when (it.libraryShortcut) {
                                    // Each of the five labelled shortcuts opens its own list
                                    // activity; DISLIKED and FINISHED fall to the else branch, so
                                    // their cards do nothing when tapped.
                                    Shortcut.READ_LATER -> activity.startActivity(
                                        Intent(
                                            activity,
                                            ReadLaterTitlesActivity::class.java
                                        )
                                    )
                                    Shortcut.SUBSCRIBED -> activity.startActivity(
                                        Intent(
                                            activity,
                                            SubscribedTitlesActivity::class.java
                                        )
                                    )
                                    Shortcut.LIKED -> activity.startActivity(
                                        Intent(
                                            activity,
                                            LikedTitlesActivity::class.java
                                        )
                                    )
                                    Shortcut.DOWNLOADED -> activity.startActivity(
                                        Intent(
                                            activity,
                                            DownloadedTitlesActivity::class.java
                                        )
                                    )
                                    Shortcut.UNLOCKED -> activity.startActivity(
                                        Intent(
                                            activity,
                                            PurchasedListActivity::class.java
                                        )
                                    )
                                    else -> {
                                        //no action click
                                    }
                                }
                            }
                    )
                }
                //add to list result
                (
                    StoreStripModule()
                        .id("STORE_LIBRARY_SHORTCUT_CAROUSEL")
                        .hasFixedSize(true)
                        .padding(Carousel.Padding.dp(16, 8, 16, 24, 12))
                        .models(listStoreShortcutShortCutData)
                        .storeBuild()
                ).fullSpanSize(true).let {
                    // The carousel is marked full span so it fills a whole row when the master
                    // list uses a grid with several columns.
                    listResult.add(it)
                }
                return listResult
            }
        }
    }


    /**
     * Maps each shortcut to its display label, with DISLIKED and FINISHED getting an empty string.
     * Because the when has no else branch, it has to cover every Shortcut value, so a new shortcut
     * value will not compile until it is added here.
     */
    private fun displayNameForShortcut(
        shortcut: Shortcut,
        context: Context
    ): String {
        return when (shortcut) {
            Shortcut.READ_LATER -> context.getString(R.string.read_later)
            Shortcut.DOWNLOADED -> context.getString(R.string.downloaded)
            Shortcut.LIKED -> context.getString(R.string.liked)
            Shortcut.SUBSCRIBED -> context.getString(R.string.subscribed)
            Shortcut.UNLOCKED -> context.getString(R.string.unlocked_shortcut)
            Shortcut.DISLIKED, Shortcut.FINISHED -> ""
        }
    }
}
