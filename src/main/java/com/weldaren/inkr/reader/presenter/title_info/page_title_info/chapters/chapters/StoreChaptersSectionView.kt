/*
 * Turns a title's chapter data into list models for the title-info page's chapters section, and
 * reacts to the view model's subscribe, login and unsubscribe events with screens, snack bars and
 * dialogs. The base section view calls createSkeletonModel while data loads and createItemModels
 * once ChaptersSectionData arrives. Both return flat lists of spacers, a header and one cell per
 * chapter. Header and cell clicks go back to the view model or open the comic viewer. When
 * explicit content must be confirmed first, a notice model follows a single chapter, and
 * FirstChapterItemDecorator shifts that notice upward.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithThumbnailEpoxyModelV2_
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy.StoreChapterExplicitEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy.StoreChapterHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy.StoreChapterHeaderSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy.StoreChapterSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.toActivity

/**
 * The location string is passed to ComicViewerActivity when a chapter opens. Unless a caller gives
 * another value, it is "section_".
 */
class StoreChaptersSectionView(
    viewModel: StoreChaptersSectionEmbedViewModel,
    masterList: MasterList,
    private val location: String = "section_"
) : BasicSectionView<ChaptersSectionData, Int, StoreChaptersSectionEmbedViewModel>(
    viewModel,
    masterList
) {

    /**
     * This is the activity's content view, used as the snack bar parent. It is resolved on first
     * use and is null when the list has no activity.
     */
    private val root by lazy { masterList.activity?.findViewById<View>(android.R.id.content) }

    private val dp16 by lazy { masterList.activity?.let { MiscUtils.dpToPx(it, 16f).toInt() } ?: 0 }
    /**
     * 84dp converted to pixels once, on first use. It is 0 when there is no activity, and then the
     * explicit notice is not shifted.
     */
    private val dp84 by lazy { masterList.activity?.let { MiscUtils.dpToPx(it, 84f).toInt() } ?: 0 }

    /**
     * The three observers share this section's lifecycle. Each reads contentIfNotHandled, so an
     * event that has already been handled, such as one delivered again to a new observer, does
     * nothing.
     */
    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        // The event carries a title id. It opens the add-account screen in contextual subscribe
        // mode, but only if the list's activity is an Activity.
        viewModel.loginAccountEvent.observe(this) {
            it?.contentIfNotHandled?.let { titleId ->
                (this.masterList.activity as? Activity)?.let { activity ->
                    AddAccountActivity.startActivity(
                        activity = activity,
                        AddAccountMode.Contextual(
                            titleId,
                            AddAccountMode.ContextualBottomSheetType.SUBSCRIBE
                        )
                    )
                }
            }
        }
        // The snack bar text follows the new subscription state. Nothing is shown when the content
        // view is missing or is not a ViewGroup.
        viewModel.subscribedTitleEvent.observe(this) { eventBoolean ->
            eventBoolean.contentIfNotHandled?.let { isSubscribed ->
                (root as? ViewGroup)?.let {
                    if (isSubscribed) {
                        SnackBarUtils.showSnackBar(it, R.string.contextual_snack_bar_subscribe)
                    } else {
                        SnackBarUtils.showSnackBar(it, R.string.contextual_snack_bar_unsubscribe)
                    }
                }
            }
        }
        // Only whether the event carries content matters, not its value. Only the positive button
        // calls unsubscribe, and cancel just closes the dialog.
        viewModel.unsubscribeConfirmEvent.observe(this) {
            if (it?.contentIfNotHandled != null) {
                masterList.activity?.let { activity ->
                    AlertDialogFragment()
                        .builder(activity)
                        .setTitle(R.string.contextual_unsubscribe_msg)
                        .setPositiveButton(R.string.contextual_unsubscribe) { _, _, _ ->
                            viewModel.unsubscribe()
                        }
                        .setNegativeButton(R.string.common_cancel) { _, _, _ -> }
                        .show()
                }
            }
        }
    }

    /**
     * A null count means no skeleton. Otherwise three fixed models come first, then one chapter
     * placeholder per count. For example, skeletonData = 3 gives 6 models, and 0 gives only the
     * spacers and the header placeholder.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        if (skeletonData == null) return null
        // Each id contains viewModel.id, so skeletons from several sections in the same list get
        // different ids.
        return mutableListOf<MasterListModel>().apply {
            add(
                EightSpaceEpoxyModel_().id("TITLE_INFO_CHAPTERS_SKELETON_08DP_SPACE_${viewModel.id}")
            )
            add(
                StoreChapterHeaderSkeletonEpoxyModel_().id("TITLE_INFO_CHAPTER_SKELETON_SECTION_${viewModel.id}")
            )
            add(
                TwelveSpaceEpoxyModel_().id("TITLE_INFO_CHAPTERS_SKELETON_12DP_SPACE_${viewModel.id}")
            )
            for (n in 0 until skeletonData) {
                add(
                    StoreChapterSkeletonEpoxyModel_().id("CHAPTER_SKELETON_${n}_${viewModel.id}")
                )
            }
        }
    }

    /**
     * Returns null, so no rows, when data is missing, the chapter list is null or empty, or the
     * list has no activity.
     */
    override fun createItemModels(data: ChaptersSectionData?): List<MasterListModel>? {
        Log.d("TitleInfo", "Render chapters list")

        if (data == null || data.chapterList.chapters.isNullOrEmpty()) return null
        val context = masterList.activity ?: return null
        // Copying the chapters into a local gives a non-null value for the rest of the method. The
        // check above has already ruled out null here.
        val chapterList = data.chapterList.chapters ?: return null
        val paymentUserInfo = data.paymentUserInfo
        val detailTitle = data.ikTitle
        val lastRead = data.recentlyReadTitle
        val isRemovedFromSale = detailTitle.isRemovedFromSale
        // Counts a chapter as unlocked only when a purchase flag is exactly true, so null counts
        // as locked. For example, flags (coin=true), (subs=true) and (null, false) give 2.
        val numOfUnlockedChapter = chapterList.count { it.isPurchasedByCoin == true || it.isPurchasedBySubs == true }

        return mutableListOf<MasterListModel>().apply {
            add(
                StoreChapterHeaderEpoxyModel_()
                    .id("STORE_TITLE_INFO_CHAPTERS_HEADER")
                    .detailTitle(detailTitle)
                    .numOfUnlockedChapter(numOfUnlockedChapter)
                    .subscribeContext(viewModel.subscribeContextLiveData)
                    .isAscending(viewModel.isSortAscending)
                    .onSubscribeClick {
                        // Tapping subscribe and sorting only call the view model. Any new rows
                        // come from a later call to createItemModels.
                        viewModel.subscribeTitle()
                    }
                    .onSortClick {
                        viewModel.reverseChaptersList()
                    }
            )

            addAll(
                createListModelWithThumbnail(
                    context,
                    chapterList,
                    paymentUserInfo,
                    data.newChapter,
                    lastRead,
                    isRemovedFromSale,
                    data.showConfirmExplicit,
                    detailTitle.titleScheduledMonetizationConfig,
                    detailTitle.chapterScheduledMonetizationConfig
                )
            )

        }

    }

    /**
     * Builds the models in this order: a top spacer, the chapter cells, then either the explicit
     * notice or a bottom spacer.
     */
    private fun createListModelWithThumbnail(
        context: Context,
        chapterList: List<Chapter>,
        paymentUserInfo: PaymentUserInfo?,
        newChapters: List<String>?,
        lastRead: RecentlyReadTitle?,
        isRemovedFromSale: Boolean,
        showConfirmExplicit: Boolean,
        titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?,
        chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?
    ): List<MasterListModel> {
        val models: MutableList<MasterListModel> = ArrayList()
        val isInkrExtraUser = paymentUserInfo?.isInkrExtraUser ?: false
        models.add(
            EightSpaceEpoxyModel_().id("TITLE_INFO_CHAPTERS_08DP_SPACE_1")
        )
        // For a title removed from sale, only chapters bought with coins or a subscription are
        // listed, using the same exact-true test as the header count.
        val displayItemRemovedFromSale =
            if (isRemovedFromSale)
                chapterList.filter { it.isPurchasedByCoin == true || it.isPurchasedBySubs == true }
            else
                chapterList
        // While explicit content is unconfirmed, only the first listed chapter is shown, and the
        // notice follows it.
        val displayItem =
            if (showConfirmExplicit) displayItemRemovedFromSale.take(1) else displayItemRemovedFromSale

        displayItem.forEachIndexed { _, chapter ->
            val isNewReleasesChapter = newChapters?.contains(chapter.id)
            val badge = ArrayList<ContextBadge>()
            // The when gives at most one badge. A new release wins unless it is the last-read
            // chapter; only otherwise is first-on-INKR checked. For example, a new chapter that is
            // also first-on-INKR and was last read gets the first-on-INKR badge.
            when {
                isNewReleasesChapter == true && chapter.id != lastRead?.chapterId -> {
                    badge.add(ContextBadge.NewReleases())
                }
                chapter.isFirstOnINKR == true -> {
                    badge.add(ContextBadge.FirstOnInkr())
                }
            }
            // Cell ids come from the chapter id, so each chapter id must appear only once. The
            // last-read date is set only on the cell whose id matches the recently read chapter.
            models.add(
                StoreChapterCellWithThumbnailEpoxyModelV2_()
                    .id("TITLE_INFO_CHAPTER_WITH_THUMBNAIL_${chapter.id}")
                    .chapterId(chapter.id)
                    .storeChapterCellStates(
                        chapter.storeChapterCellState(
                            isInkrExtraUser,
                            isRemovedFromSale,
                            titleScheduledMonetizationConfig,
                            chapterScheduledMonetizationConfig,
                            true
                        )
                    )
                    .chapterName(chapter.nameWithFallback(context))
                    .progress(chapter.progress)
                    .accessTimeLeft(chapter.subscriberAccessEndedAt)
                    .chapterThumbnail(chapter.thumbnail)
                    .storeContextArea(
                        StoreContextArea(
                            badge,
                            StoreContextAreaDisplayConfig(StoreContextAreaDisplayConfig.Style.Dot)
                        )
                    )
                    .isChapterLocked(chapter.isLocked)
                    .lastRead(lastRead?.takeIf { chapter.id == it.chapterId }?.lastReadDate)
                    .onChapterCellClickListener(
                        if (showConfirmExplicit) {
                            // With no listener, the single chapter shown above the explicit notice
                            // cannot be opened.
                            null
                        } else {
                            // The click uses the clicked view's context, which
                            // onChapterCellClicked resolves back to an activity.
                            View.OnClickListener {
                                onChapterCellClicked(
                                    it.context,
                                    chapter.id
                                )
                            }
                        }
                    )
            )
        }
        // The notice takes the place of the bottom spacer. Its confirm button works only inside
        // StoreTitleInfoActivity.
        if (showConfirmExplicit) {
            models.add(
                StoreChapterExplicitEpoxyModel_()
                    .id("STORE_CHAPTER_WITH_THUMBNAIL_EXPLICIT")
                    .title(context.getString(R.string.common_explicit_content))
                    .message(context.getString(R.string.explicit_content))
                    .confirmButtonText(context.getString(R.string.confirm_age_on_inkr_comics_web))
                    .onConfirmClick {
                        (it.context.toActivity() as? StoreTitleInfoActivity)?.openViewingRestrictionWeb()
                    }
            )
        } else {
            models.add(
                EightSpaceEpoxyModel_().id("TITLE_INFO_CHAPTERS_08DP_SPACE_2")
            )
        }
        return models
    }

    /**
     * Does nothing when the view model has no title id or the context does not resolve to a
     * BaseActivity.
     */
    private fun onChapterCellClicked(context: Context, chapterId: String) {
        val titleId = viewModel.titleId ?: return
        (context.toActivity() as? BaseActivity)?.also {
            ComicViewerActivity.startActivity(
                it,
                titleId,
                chapterId,
                location
            )
        }
    }

    /**
     * Sets an offset only for the explicit-notice layout. All other items keep the outRect they
     * were given.
     */
    inner class FirstChapterItemDecorator : MasterGridItemDecoration() {

        override fun getItemOffsets(
            itemLayoutId: Int,
            outRect: Rect,
            view: View,
            index: Int,
            numOfColumn: Int,
            itemSpanSize: Int,
            startColumn: Int,
            endColumn: Int,
            row: Int
        ) {
            // Pull the explicit-content notice up over the preceding space
            if (itemLayoutId == com.weldaren.inkr.reader.R.layout.layout_store_chapter_explicit && index != 0) {
                // A negative top offset of 84dp makes the notice overlap the chapter cell above
                // it. Index 0 is excluded because nothing precedes it.
                outRect.top = -dp84
            }
        }

    }

    /**
     * The span info used for this section's layout supplies the decorator above.
     */
    override fun createSpanInfo(): SpanInfo = object : SpanInfo() {
        override fun getItemDecoration(): MasterGridItemDecoration = FirstChapterItemDecorator()
    }
}
