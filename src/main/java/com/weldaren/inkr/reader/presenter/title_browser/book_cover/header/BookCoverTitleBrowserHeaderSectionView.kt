/*
 * Builds the list models for a book-cover header section of the title browser: one skeleton row
 * while loading, then one header row carrying title, monetization, colour, info badges and a
 * rounded context-badge area. Info badges are gathered in a fixed order (audience, chapter count,
 * release info), and each is added only when it yields text.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover.header

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserInfo3SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toDisplay

class BookCoverTitleBrowserHeaderSectionView(
    viewModel: BookCoverTitleBrowserHeaderSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<TitleBrowserSectionData.BookCoverTitleBrowser, Unit, BookCoverTitleBrowserHeaderSectionEmbedViewModel>(viewModel, masterList) {
    /**
     * Six dp converted to pixels with the activity, computed once on first use; it stays 0 if no
     * activity is attached at that moment.
     */
    private val dp06 by lazy {
        masterList.getActivity()?.let {
            MiscUtils.dpToPx(it, 6f).toInt()
        } ?: 0
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val res = ArrayList<MasterListModel>()
        res.add(TitleBrowserInfo3SkeletonEpoxyModel_()
            .apply {
                // A fixed id, so the single skeleton row keeps one identity between rebuilds.
                id("TITLE_BROWSER_INFO_SECTION_SKELETON")
            })
        return res
    }

    /**
     * Returns null when data is missing or no activity is attached, because every display string
     * below needs the activity.
     */
    override fun createItemModels(data: TitleBrowserSectionData.BookCoverTitleBrowser?): List<MasterListModel>? {
        data ?: return null
        val res = ArrayList<MasterListModel>()
        val activity = masterList.getActivity() ?: return null
        val infoBadge = ArrayList<String>()
        //Audience
        var audience: String? = null
        // Keeps the first audience whose display text is neither null nor blank; later entries are
        // still visited but ignored.
        data.audienceList?.forEach {
            if (audience.isNullOrBlank()) {
                audience = InfoArea.Audiences(it).toDisplay(activity)
            }
        }
        //Generate from genre if audience invalid
        if (audience.isNullOrBlank()) {
            // Fallback: the first non-blank key genre name becomes the audience, e.g. blank
            // audience texts and genres X, Y give X.
            val genres = data.keyGenre
            genres.forEach {
                if (audience.isNullOrBlank()) {
                    audience = it.name
                }
            }
        }
        if (!audience.isNullOrBlank()) {
            infoBadge.add(audience!!)
        }
        val chapter = InfoArea.Chapters(data.totalPublishedChapters).toDisplay(activity)
        if (chapter != null) {
            infoBadge.add(chapter)
        }

        InfoArea.ReleaseInfo(
            data.releaseStatus,
            data.scheduleType,
            data.scheduleDisplayType,
            data.scheduleAutoConfig
        ).toDisplay(activity)
            ?.let(infoBadge::add)

        res.add(BookCoverHeaderEpoxyModel_()
            .apply {
                // Putting the view model id into the model id gives headers of different view
                // models different ids.
                id("TITLE_BROWSER_INFO_SECTION_${viewModel.id}")
                titleId(data.titleId)
                titleName(data.titleName)
                monetization(data.monetizationType)
                infoBadge(infoBadge)
                // Null context badges become an empty list; the same data colour serves as the
                // badge background and, below, as the header colour.
                storeContextArea(
                    StoreContextArea(
                        data.contextBadges ?: emptyList(),
                        StoreContextAreaDisplayConfig(
                            style= StoreContextAreaDisplayConfig.Style.Rounded,
                            backgroundColor = data.color,
                            horizontalSpace = dp06
                        )
                    )
                )
                color(data.color)
            })
        return res
    }
}
