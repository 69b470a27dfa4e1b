/*
 * Puts a loaded chapter list on screen: it builds the row models on the IO dispatcher, hands them
 * to the recycler view, swaps the loading view for the list and, when the view model asks for it,
 * scrolls to the current chapter after a delay.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.content.Context
import com.airbnb.epoxy.EpoxyRecyclerView
import com.briravia.ui.kit.PopulatingView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import java.util.Date
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.View

internal suspend fun ChaptersFragment.applyLoadedChapters(
    chapters: List<Chapter>,
    chapterData: ChapterData,
    paymentInfo: PaymentUserInfo?,
    context: Context,
    scrollToIndex: Ref.IntRef,
    lastRead: Pair<String, Date>,
) {
    // Build epoxy models on IO thread
    val models = withContext(Dispatchers.IO) {
        buildEpoxyModels(
            chapterData = chapterData,
            chapters = chapters,
            context = context,
            lastRead = lastRead,
            paymentInfo = paymentInfo,
            scrollToIndex = scrollToIndex,
        )
    }
    // withContext resumes in the caller's context, so views are touched only after every model is
    // built.
    requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).setModels(models)

    // Thirty chapters leave the flag false; 31 set it.
    pageFlip?.isLongList = chapters.size > 30

    requireView().findViewById<PopulatingView>(R.id.populatingView).visibility = View.GONE
    requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

    if (viewModel.pendingScroll) {
        // Cleared before posting so later loads do not scroll again.
        viewModel.pendingScroll = false
        requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).postDelayed({
            // Skips the scroll if the fragment was detached during the 300 ms delay.
            if (isAdded) {
                layoutManager?.scrollToPositionWithOffset(scrollToIndex.element, 0)
            }
        }, 300)
    }
}
