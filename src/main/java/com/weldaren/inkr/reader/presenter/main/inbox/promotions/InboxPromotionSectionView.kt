/*
 * Turns inbox promotion data into list rows for a master-list section and keeps the main screen's
 * count of new promotions and its badge up to date. createItemModels pushes the new-promotion
 * count to MainViewModel and then builds one row for each promotion that has a title. Clicking a
 * row opens its deep link and, for an unread message, marks it read in a coroutine. A successful
 * mark-read asks MainViewModel to refetch the inbox and lowers the shared counter by one.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View

import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.InboxPromotionListStyleEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.view.InboxPromotionListItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * externalScope defaults to GlobalScope, so mark-read calls launched from clicks are not cancelled
 * with this section view.
 */
class InboxPromotionSectionView(
    sectionEmbedViewModel: InboxPromotionSectionEmbedViewModel<*, *>,
    masterList: MasterList,
    val mainViewModel: MainViewModel,
    private val externalScope: CoroutineScope = GlobalScope,
) :
    BasicSectionView<InboxPromotionData?, Int?, InboxPromotionSectionEmbedViewModel<*, *>>(
        sectionEmbedViewModel, masterList
    ) {

    override fun createItemModels(data: InboxPromotionData?): List<MasterListModel>? {
        // Null data gives an empty list, while empty promotions or a missing activity below give
        // null instead.
        data ?: return listOf()

        val promotions = data.promotions
        if (promotions.isEmpty()) return null
        val activity = masterList.activity ?: return null
        val itemModels = arrayListOf<MasterListModel>()
        // If the embed view model is not the Impl type, the count falls back to 0 and row ids
        // contain "null" as the section id.
        val sectionVM = viewModel as? InboxPromotionSectionEmbedViewModelImpl
        val numOfNewInboxPromotions = sectionVM?.getNumOfNewInboxPromotions(promotions) ?: 0
        mainViewModel.setNumOfNewInboxPromotions(numOfNewInboxPromotions)
        // The badge is only turned on here and never cleared, so a count of 0 leaves the badge as
        // it was.
        if (numOfNewInboxPromotions > 0) mainViewModel.setHasInboxBadge(true)
        // Promotions with a null or empty title get no row.
        promotions.forEach promotion@{ promotion ->
            if (promotion.title.isNullOrEmpty()) return@promotion

            // isNew treats a null isRead as new, but the mark-read branch below runs only for an
            // explicit false.
            itemModels.add(
                InboxPromotionListStyleEpoxyModel_()
                    .id("INBOX_PROMOTION_SECTION_${sectionVM?.id}_${promotion.pmsMessageId}_${promotion.createdAt}")
                    .title(promotion.title)
                    .subTitle(promotion.subTitle ?: "")
                    .isNew(promotion.isRead != true)
                    .thumbnail(promotion.image?.let {
                        LoadableImage(it, null)
                    })
                    .date(RelativeDateTimeFormatter.Mode.ELAPSED_SHORT to promotion.createdAt)
                    .onItemClicked { view ->
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            this.data = Uri.parse(promotion.deepLink)
                        }
                        // The link is started only if some activity can handle it, and the
                        // read-marking below runs either way.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        }
                        // Mark an unread promotion as read and update the inbox counter
                        if (!promotion.messageId.isNullOrEmpty() && promotion.isRead == false) {
                            (view as? InboxPromotionListItem)?.hideButton(true)
                            // Runs on the main dispatcher so the MainViewModel updates happen on
                            // the main thread.
                            externalScope.launch(Dispatchers.Main) {
                                val result = sectionVM?.markReadInboxPromotions(listOf(promotion.messageId!!))
                                if (result?.status == DomainResult.Status.SUCCESS) {
                                    mainViewModel.setFetchInboxEvent()
                                    // Decrements the stored count and treats null as 0, so 3
                                    // becomes 2 and null becomes -1.
                                    mainViewModel.setNumOfNewInboxPromotions(
                                        (mainViewModel.numOfNewInboxPromotions.value ?: 0) - 1
                                    )
                                }
                            }
                        }
                    }
            )
        }

        return itemModels
    }

    override fun createItemDecoration(): MasterListItemDecoration {
        return object : MasterListItemDecoration() {
            override fun getItemOffsets(
                itemLayoutId: Int,
                outRect: Rect,
                view: View,
                index: Int,
                totalItemCount: Int
            ) {
                // Only promotion rows get their top offset forced to 0, and other layouts keep
                // outRect as it was passed in.
                if (itemLayoutId == R.layout.layout_item_list_inbox_promotion) {
                    outRect.top = 0
                }
            }
        }
    }
}
