/*
 * Turns a loaded chapter list into the ordered rows of the chapters screen: an optional discount
 * banner, a sort header, a release-frequency note for ongoing titles, a spacer, then one row per
 * chapter. Whether the title has thumbnails decides which of two row model types every chapter
 * uses, and each row's click listener hands the chapter id back to the fragment. The shared
 * scrollToIndex holder receives the position of the fragment's current chapter so the caller can
 * scroll there later.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.content.Context
import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.discount_data.ChapterDiscountData
import com.weldaren.inkr.reader.domain.entities.sort_option.SimpleSortOption
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import java.util.Date
import kotlin.Pair
import kotlin.jvm.internal.Ref
import o.getChapterLabel
import o.getFullLabel
import o.getShortenLabel

internal suspend fun ChaptersFragment.buildEpoxyModels(
    chapterData: ChapterData,
    paymentInfo: PaymentUserInfo?,
    context: Context,
    chapters: List<Chapter>,
    scrollToIndex: Ref.IntRef,
    lastRead: Pair<String, Date>,
): ArrayList<EpoxyModel<*>> {
    val models = arrayListOf<EpoxyModel<*>>()

    // At most one banner model is added here; each factory may return null, and then the list
    // starts with the sort header.
    when (val discountData = chapterData.discountData) {
        is ChapterDiscountData.SubscriberBundle -> {
            val m = createSubscriberBundleModel(discountData)
            if (m != null) models.add(m)
        }

        ChapterDiscountData.NoDiscount -> {
            val m = createDiscountModel(chapterData, paymentInfo)
            if (m != null) models.add(m)
        }

        else -> {
            val m = createPlainDiscountModel(chapterData.discountData)
            if (m != null) models.add(m)
        }
    }

    // The cast requires the sort option to be null or a SimpleSortOption; null leaves the header
    // text null.
    val selectedOption = viewModel.sortOption.value as SimpleSortOption?
    val sortBy = selectedOption?.getFullLabel(context)
    // The header shows the chapter count and sets showMore only when there are at least two
    // chapters.
    models.add(
        SortHeaderModel_().id("SORT_HEADER")
            .onClick { sort ->
                showSortPopup(sort)
            }
            .count(chapters.size)
            .text(sortBy)
            .showMore(chapters.size > 1)
    )

    val releaseFrequency = chapterData.title.releaseFrequency.getShortenLabel(context)
    if (!releaseFrequency.isNullOrEmpty() && chapterData.titleInfo?.status == TitleStatus.ONGOING) {
        // The id embeds the chapter count, so Epoxy treats this row as a new model whenever the
        // count changes.
        models.add(ReleaseFrequencyModel_().id("RELEASE_FREQUENCY_${chapters.size}")
            .withText(context.getString(R.string.new_chapter_release_frequency, releaseFrequency).format())
        )
    }

    models.add(SpaceModel_().id("HEADER_04DP_SPACE"))

    val selectedChapterId = this.currentChapterId
    // Holds -1 when the current chapter is not in the list; the caller's delayed scroll reads this
    // value.
    scrollToIndex.element = chapters.indexOfFirst { it.id == selectedChapterId }

    val isAd = chapterData.titleInfo?.monetizationModel == MonetizationModel.Ad
    val isInkrPassUser = paymentInfo?.isInkrPassUserWithoutExtra() ?: false
    val isInkrPassExtraUser = paymentInfo?.isInkrExtraUser() ?: false
    if (!chapterData.title.hasThumbnail) {
        // Marks both the final row and the row just above the last-read chapter as last: with the
        // read chapter at index 3, indexes 2 and size - 1 are marked, while a read chapter at
        // index 0 or missing (-1) leaves only the final row marked.
        val readChapterIndex = chapters.indexOfFirst { it.id == lastRead.first }

        chapters.forEachIndexed { index, chapter ->
            val model =
                ChapterWithoutThumbnailModel_().id("ALL_CHAPTER_WITHOUT_THUMBNAIL_${chapter.id}")
                    .chapterId(chapter.id)
                    .cellState(
                        chapter.cellStateCountryClub(
                            isAd,
                            isInkrPassUser,
                            isInkrPassExtraUser
                        )
                    )
                    .order(chapter.order)
                    .label(getChapterLabel(chapter))
                    .totalPages(chapter.totalPages)
                    .progress(chapter.progress)
                    .selected(lastRead.first == chapter.id)
                    .readAt(lastRead.second)
                    .isLast(
                        index == chapters.size - 1 || index == readChapterIndex - 1
                    )
                    .onClick(ChapterWithoutThumbnailClickListener(this, context, chapter))
            models.add(model)
        }
        return models
    }

    // Thumbnail rows get no isLast flag, and a chapter without a thumbnail gets a ChapterThumbnail
    // of two empty strings, so the model never receives null.
    chapters.forEach { chapter ->
        val model = ChapterWithThumbnailModel_().id("ALL_CHAPTER_WITH_THUMBNAIL_${chapter.id}")
            .chapterId(chapter.id)
            .cellState(
                chapter.cellStateCountryClub(
                    isAd,
                    isInkrPassUser,
                    isInkrPassExtraUser
                )
            )
            .order(chapter.order)
            .label(getChapterLabel(chapter))
            .totalPages(chapter.totalPages)
            .progress(chapter.progress)
            .thumbnail(chapter.thumbnail ?: ChapterThumbnail("", ""))
            .selected(lastRead.first == chapter.id)
            .readAt(lastRead.second)
            .onClick(ChapterWithThumbnailClickListener(this, context, chapter))
        models.add(model)
    }

    return models
}

private fun ChaptersFragment.showSortPopup(view: View) {
    sortOptionsPopupMenu?.show(view, Gravity.END)
}
