/*
 * Builds the Epoxy models that a master-list section shows, in two phases: a fixed placeholder
 * skeleton while content loads, then real title rows once a SectionContentDataWrapper arrives.
 * Both phases return one flat list made of a heading, a spacer, the rows and a closing 32 spacer.
 * Model ids embed the view model's id, so models from different sections on one master list do not
 * collide. Row building filters titles through skipItem, derives text badges from the InfoArea
 * classes in the contextual info, and writes the ids of the rows it kept back into the view model.
 * Row taps and icon taps go to open methods that tag navigation with locationPrefix followed by
 * location.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_list_1

import android.content.Context
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListStyleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.SectionViewContextualInfo
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.sectionTitleComponent
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import java.util.Calendar
import java.util.Date
import kotlin.Pair
import kotlin.Unit

/**
 * Section view for title list style 1. location defaults to the view model's sectionId, and a null
 * sectionViewContextualInfo means rows get no info badges at all, only store context and
 * monetization badges.
 */
open class TitleList1SectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    private val location: String = viewModel.sectionId,
    private val sectionViewContextualInfo: SectionViewContextualInfo? = null

): BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(
    viewModel, masterList
) {

    /**
     * Lazy, so viewModel.id is first read when a model list is built rather than while the
     * constructor runs.
     */
    private val sectionViewId by lazy { viewModel.id }

    /**
     * A null skeletonData yields null and no models; any non-null Unit builds the same fixed
     * layout, so the skeleton never depends on loaded content.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        if (skeletonData == null) {
            return null
        }
        val list = mutableListOf<MasterListModel>()
        // The generic skeleton heading is used when either text is missing; a real heading
        // component is requested only when both heading and subheading are non-empty.
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()){
            list.add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("TITLE_LIST_STYLE_1_SKELETON_SECTION_TITLE_$sectionViewId")
            )
        } else {
            // If item.type is null or sectionTitleComponent returns null, no heading is added and
            // the skeleton starts with the 12 dp spacer.
            viewModel.item.type?.sectionTitleComponent(
                id = "TITLE_LIST_STYLE_1_SKELETON_SECTION_TITLE_$sectionViewId",
                subheading = viewModel.sectionSubheading,
                heading = viewModel.sectionHeading
            )?.also {
                list.add(it)
            }
        }
        list.add(
            TwelveSpaceEpoxyModel_()
                .id("TITLE_LIST_STYLE_1_SKELETON_12_DP_SPACE_$sectionViewId")
        )
        // Four placeholder rows; the repeat index suffix (0 to 3) keeps each id distinct.
        repeat(4){
            list.add(
                TitleListStyle1SkeletonEpoxyModel_()
                    .id("TITLE_LIST_ITEM_STYLE_1_SKELETON_${sectionViewId}_$it")
            )
        }
        list.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_LIST_ITEM_STYLE_1_SPACE_32_SKELETON_$sectionViewId")
        )
        return list
    }

    /**
     * Returns null for null data, for null or empty sectionTitles, and when the recycler view is
     * absent, because a Context is needed to turn badges into display strings.
     */
    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        if (data == null) {
            return null
        }
        val sectionTitles = data.sectionTitles
        if (sectionTitles.isNullOrEmpty()) {
            return null
        }
        val context = masterList.recyclerView?.context ?: return null

        val list = mutableListOf<MasterListModel>()

        // The fourth argument is passed positionally as null; with no item type the header is null
        // and is simply left out.
        val sectionTypeHeaderItem = viewModel.item.type?.sectionTitleComponent(
            id = "TITLE_LIST_1_SECTION_TITLE_$sectionViewId",
            subheading = viewModel.sectionSubheading,
            heading = viewModel.sectionHeading,
            null
        )
        sectionTypeHeaderItem?.apply {
            list.add(this)
        }
        // The gap under the header depends on its kind: a SectionTitleEpoxyModel_ gets 8 dp with a
        // subheading and 10 dp without; any other header, or none, gets 12 dp with a subheading
        // and 10 dp without. For example, a null type with an empty subheading gives 10 dp.
        when(sectionTypeHeaderItem){
            is SectionTitleEpoxyModel_ -> {
                if (viewModel.sectionSubheading.isNotEmpty()) {
                    list.add(
                        EightSpaceEpoxyModel_()
                            .id("TITLE_LIST_1_08_DP_SPACE_$sectionViewId")
                    )
                } else {
                    list.add(
                        TenSpaceEpoxyModel_()
                            .id("TITLE_LIST_1_10_DP_SPACE_$sectionViewId")
                    )
                }
            }
            else -> {
                if (viewModel.sectionSubheading.isNotEmpty()) {
                    list.add(
                        TwelveSpaceEpoxyModel_()
                            .id("TITLE_LIST_1_12_DP_SPACE_$sectionViewId")
                    )
                } else {
                    list.add(
                        TenSpaceEpoxyModel_()
                            .id("TITLE_LIST_1_10_DP_SPACE_$sectionViewId")
                    )
                }
            }
        }
        // Collects, in display order, only the ids of titles that actually become rows.
        val itemTitleIds = mutableListOf<String>()
        sectionTitles.forEachIndexed { index, sectionTitle ->
            val sectionTitleId = sectionTitle.id
            // The id check also runs when a subclass overrides skipItem, so every kept row has a
            // non-empty id to store and to open.
            if (skipItem(sectionTitle) || sectionTitleId.isNullOrEmpty()) {
                return@forEachIndexed
            }
            itemTitleIds.add(sectionTitleId)
            val infoBadges = mutableListOf<String>()
            // Badges follow the order of infoAreas. Each entry is matched by exact Class equality,
            // so an entry with no matching branch adds nothing, and a class listed twice adds its
            // badge twice.
            val infoAreas = sectionViewContextualInfo?.infoAreas
            if (infoAreas != null) {
                infoAreas.forEach { infoAreaClass ->
                    when(infoAreaClass){
                        InfoArea.ReleaseFrequency::class.java -> {
                            // An ongoing title with no releaseFrequency is shown with 0; any
                            // status other than ongoing or completed gives no frequency badge.
                            val data = when(sectionTitle.status) {
                                TitleStatus.ONGOING -> {
                                    InfoArea.OnGoing(
                                        time = sectionTitle.releaseFrequency ?: 0
                                    )
                                }
                                TitleStatus.COMPLETED -> {
                                    InfoArea.Completed
                                }
                                else -> null
                            }
                            // A null from toDisplay drops the badge instead of adding an empty
                            // string.
                            data
                                ?.toDisplay(context)?.let { display ->
                                    infoBadges.add(display)
                                }
                        }
                        InfoArea.Released::class.java -> {
                            // The released badge needs the first chapter's first published date;
                            // without it nothing is added.
                            val firstChapterFirstDate = sectionTitle.firstChapterFirstPublishedDate
                            if (firstChapterFirstDate != null) {
                                InfoArea.Released(firstChapterFirstDate)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            }
                        }
                        InfoArea.LastUpdated::class.java -> {
                            // Uses the latest chapter's published date, so a title with no
                            // chapters dated gets no last-updated badge.
                            sectionTitle.latestChapterPublishedDate?.let {
                                InfoArea.LastUpdated(it)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            }
                        }
                        InfoArea.NewChapters::class.java -> {
                            val twoWeeksAgoTime = Calendar.getInstance().apply {
                                time = Date(System.currentTimeMillis())
                                add(Calendar.DATE, -14)
                            }
                        }
                        InfoArea.Chapters::class.java -> {
                            // A null chapter count adds no badge; a count of zero is still passed
                            // to toDisplay.
                            sectionTitle.numOfChapters?.let {
                                InfoArea.Chapters(it)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            }
                        }
                        InfoArea.ExpectedReleaseDate::class.java -> {
                        }
                        InfoArea.Audiences::class.java -> {
                            // Only the first audience is considered; a null list, an empty list
                            // and an empty first entry all take the genre fallback.
                            val audience = sectionTitle.audienceList?.firstOrNull()
                            if (!audience.isNullOrEmpty()) {
                                InfoArea.Audiences(audience)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            } else {
                                // Fall back to the first key genre when there is no audience
                                sectionTitle.keyGenres?.firstOrNull()?.let {
                                    // The genre name is added as is, without going through
                                    // toDisplay.
                                    infoBadges.add(it.name)
                                }
                            }
                        }
                        // Each count badge, here and in the branches below, appears only when its
                        // field is non-null and toDisplay returns text.
                        InfoArea.NoOfReads::class.java -> {
                            sectionTitle.pageReadCount?.let {
                                InfoArea.NoOfReads(it)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            }
                        }
                        InfoArea.NoOfLiked::class.java -> {
                            sectionTitle.liked?.let {
                                InfoArea.NoOfLiked(it)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            }
                        }
                        InfoArea.NoOfSubscribed::class.java -> {
                            sectionTitle.subscribed?.let {
                                InfoArea.NoOfSubscribed(it)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            }
                        }
                        InfoArea.NoOfReadingNow::class.java -> {
                            sectionTitle.realTimeRead?.let {
                                InfoArea.NoOfReadingNow(it)
                                    .toDisplay(context)?.let { display ->
                                        infoBadges.add(display)
                                    }
                            }
                        }
                    }
                }
            }
            // store context area
            val (contextBadges, amc) = data.mapContextBadge?.get(sectionTitle.id) ?: Pair(emptyList(), 0)
            // monetization
            val monetizationBadge = sectionTitle.getIcon(
                ieSaving = amc,
                isSubscriber = data.isSubscriber
            )
            // A title missing from mapContextBadge gets no context badges and 0 as amc, which
            // getIcon receives as ieSaving. The row id joins title id and list index, so the same
            // title appearing twice still gives distinct ids. showDivider compares the index with
            // the last position of sectionTitles, so the final entry has no divider line.
            list.add(
                TitleListStyleEpoxyModel_()
                    .id("TITLE_LIST_1_ITEM_${sectionViewId}_${sectionTitle.id}_$index")
                    .title(sectionTitle.name)
                    .thumbnail(
                        sectionTitle.thumbnailImage?.let {
                            // The thumbnail colour prefers textBgColor and falls back to bgColor;
                            // with no thumbnailImage the thumbnail is null.
                            LoadableImage(
                                url = it.url,
                                color = it.textBgColor ?: it.bgColor
                            )
                        }
                    )
                    .showDivider(index != sectionTitles.size - 1)
                    .showTittleAccess(data.isTitleAccessEnable)
                    .infoBadges(infoBadges)
                    .storeContextArea(
                        StoreContextArea(
                            badges = contextBadges,
                            StoreContextAreaDisplayConfig(
                                style = StoreContextAreaDisplayConfig.Style.Dot
                            )
                        )
                    )
                    .monetizationBadge(monetizationBadge)
                    .onItemClicked {
                        // Each lambda captures its own sectionTitle, so a tap always reaches the
                        // title of that row.
                        onItemClickListener(sectionTitle)
                    }
                    .onIconButtonClicked {
                        onIconClickListener(sectionTitle)
                    }
            )
        }
        (viewModel as ContentSectionViewModel).titleIds = itemTitleIds
        // The closing 32 dp spacer is always added, even when every title was skipped and only the
        // header and first spacer precede it.
        list.add(
            ThirtyTwoSpaceEpoxyModel_()
                .id("TITLE_LIST_ITEM_STYLE_1_SPACE_32_$sectionViewId")
        )
        return list
    }

    /**
     * Does nothing when there is no activity or the title id is null, because the elvis return
     * leaves the whole method. The location joins prefix and location, e.g. the defaults with
     * sectionId "abc" give "section_abc".
     */
    open fun onItemClickListener(
        sectionTitle: SectionTitle
    ){
        masterList.activity?.startTitleInfoActivity(
            titleId = sectionTitle.id ?: return,
            location = "$locationPrefix$location"
        )
    }

    open fun onIconClickListener(
        sectionTitle: SectionTitle
    ){
        // Within apply the receiver is the activity; a null id or name returns from
        // onIconClickListener itself, so no bottom sheet is shown.
        masterList.activity?.apply {
            BottomSheet.showTitleBottomSheet(
                activity = this,
                titleId = sectionTitle.id ?: return,
                titleName = sectionTitle.name ?: return,
                location = "$locationPrefix$location",
                option = TitleBottomSheetOption.TitleContext()
            )
        }
    }

    /**
     * A title is skipped when its id, name or thumbnail URL is null or empty; a missing
     * thumbnailImage makes the URL null and counts as empty.
     */
    open fun skipItem(sectionTitle: SectionTitle): Boolean =
        sectionTitle.id.isNullOrEmpty() || sectionTitle.name.isNullOrEmpty() || sectionTitle.thumbnailImage?.url.isNullOrEmpty()

    open fun getSubtitle(context: Context, sectionTitle: SectionTitle): String? {
        val twoWeeksAgoTime = Calendar.getInstance().apply {
            add(Calendar.DATE, -14)
        }.timeInMillis
        return null
    }

    /**
     * Null when there is no latest chapter date; otherwise the date is formatted relative to now
     * in HYBRID_SHORT mode and placed into the last_updated_format string.
     */
    open fun getSubtext(context: Context, sectionTitle: SectionTitle): String? =
        sectionTitle.latestChapterPublishedDate?.let {
            context.getString(
                R.string.last_updated_format,
                RelativeDateTimeFormatter.getFormattedDate(
                    context,
                    RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                    it
                )
            )
        }
}
