/*
 * Turns inbox activity data into rows for a master-list section and keeps the main view model's
 * new-activity count and badge in step with it. createItemModels builds one row per activity that
 * has a replier name. Clicking a row opens the comment detail and, when the message is unread,
 * marks it read in a background coroutine. createItemDecoration removes the top spacing from those
 * rows.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities

import android.graphics.Rect
import android.view.View

import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.InboxActivityListStyleEpoxyModel_
import com.weldaren.inkr.reader.presenter.comment.detail.CommentDetailActivity
import com.weldaren.inkr.reader.presenter.main.MainViewModel
import com.weldaren.inkr.reader.presenter.view.InboxActivityListItem
import com.weldaren.inkr.reader.utils.CommonUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InboxActivitySectionView(
    sectionEmbedViewModel: InboxActivitySectionEmbedViewModel<*, *>,
    masterList: MasterList,
    val mainViewModel: MainViewModel,
    private val externalScope: CoroutineScope = GlobalScope
) :
    BasicSectionView<InboxMessageActivityData, Int, InboxActivitySectionEmbedViewModel<*, *>>(
        sectionEmbedViewModel,
        masterList
    ) {
    override fun createItemModels(data: InboxMessageActivityData?): List<MasterListModel>? {
        // A null payload gives an empty list, while no activities or no host activity give null.
        if (data == null) {
            return emptyList()
        }
        val listData = data.activities
        if (listData.isEmpty()) {
            return null
        }
        val activity = masterList.activity ?: return null
        val models = arrayListOf<MasterListModel>()
        // Counts, titles and mark-read come only from the Impl type; with any other view model
        // they become 0 or null.
        val viewModel = viewModel as? InboxActivitySectionEmbedViewModelImpl

        val numOfNew = viewModel?.getNumOfNewActivities(listData) ?:0


        mainViewModel.setNumOfNewInboxActivities(numOfNew)
        // The badge is only switched on here, so a zero count leaves it unchanged.
        if (numOfNew>0) mainViewModel.setHasInboxBadge(true)


        listData.forEach {notifyData->
            if (notifyData.replierName.isNullOrEmpty()) {
                return@forEach
            }
            // The id joins the view model id, comment OID and posted date, which keeps rows
            // distinct per comment and time.
            models += InboxActivityListStyleEpoxyModel_()
                .id("INBOX_ACTIVITY_SECTION_${viewModel?.id}_${notifyData.commentOID}_${notifyData.postedDate}")
                .title(viewModel?.getReplyTitle(
                    activity,
                    notifyData.replierName ?: "",
                    notifyData.titleName ?: ""))
                .subTitle(CommonUtils.quoteText(notifyData.comment ?: ""))
                .isRead(notifyData.isRead)
                .messageId(notifyData.messageId)
                .date(RelativeDateTimeFormatter.Mode.ELAPSED_SHORT to notifyData.postedDate)
                .onItemClicked {
                    CommentDetailActivity.startActivity(activity, null, notifyData.parentCommentOID ?: "")
                    val messageId = notifyData.messageId
                    // The detail screen opens on every click, but marking happens only when a
                    // message id exists and isRead is exactly false, so null counts as read.
                    if (messageId.isNullOrEmpty() || notifyData.isRead != false) {
                        return@onItemClicked
                    }
                    (it as? InboxActivityListItem)?.hideIcon(true)
                    // The row's icon is hidden at once, before the mark-read result returns on the
                    // main dispatcher.
                    externalScope.launch(Dispatchers.Main) {
                        // invoke mark read
                        val result = viewModel?.markReadInboxActivityMessage(listOf(messageId))
                        if (result?.status == DomainResult.Status.SUCCESS) {
                            mainViewModel.setFetchInboxEvent()
                            // On success a fresh fetch is requested and the count drops by one,
                            // e.g. 3 becomes 2.
                            mainViewModel.setNumOfNewInboxActivities((mainViewModel.numOfNewInboxActivities.value ?: 0) - 1)
                        }
                    }
                }
        }
        return models
    }


    override fun createItemDecoration(): MasterListItemDecoration? {
        return object : MasterListItemDecoration() {
            override fun getItemOffsets(itemViewType: Int, outRect: Rect, view: View, index: Int, itemCount: Int) {
                when(itemViewType) {
                    // Only inbox activity rows get their top offset set to zero.
                    R.layout.layout_item_list_inbox_activity -> {
                        outRect.top = 0
                    }
                }
            }
        }
    }
}
