/*
 * Turns each domain result from the title request into one success result holding
 * StoreProminentViewData. Titles are filtered and formatted on the way through. It reads the
 * application context and the badge use case from the view model. Titles without usable data are
 * dropped quietly instead of failing the section.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is only generic so that it can collect a Flow of unknown type. Each value must be a
 * DomainResult whose data is a list of SectionTitle, or null.
 */
class TitleItemCollector<T>(
    private val downstream: FlowCollector<DataResult<StoreProminentViewData>>,
    private val viewModel: StoreProminentSectionEmbedViewModel,
    private val isInInkrExtra: Boolean
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here.
        val domainResult = value as DomainResult<*>
        val titleItems = arrayListOf<StoreProminentViewData.Item>()
        // Null data leaves the list empty, and an empty item list is still emitted below.
        val titles = domainResult.data as List<SectionTitle>?
        titles?.forEach { title ->
            if (!title.id.isNullOrEmpty() && !title.name.isNullOrEmpty()) {
                // A title is kept only when it has an id, a name, a banner whose isNull() returns
                // false, and a non-empty thumbnail URL.
                if (title.richGraphicLogotypeBanner?.isNull() == false) {
                    title.thumbnailImage?.url?.let {
                        if (it.isNotEmpty()) {
                            // A title passes with a score of 70 or more, or if it is
                            // subscription-only. For example, a score of 65 is dropped unless the
                            // title is subscription-only.
                            val (badges, score) = viewModel.getSectionBadgeUseCase
                                .execute(title)
                            // Only titles with a high enough badge score, or subscription-only titles
                            if (score >= 70
                                || title.monetizationType == MonetizationType.SUBSCRIPTION_ONLY
                            ) {
                                val audience = title.audienceList?.firstOrNull() ?: ""
                                val audienceText = InfoArea.Audiences(audience).toDisplay(viewModel.application)
                                // When the audience text is null or empty, the first key genre's
                                // name is shown instead. It uses an empty name if there is no
                                // genre.
                                val genreText = if (audienceText.isNullOrEmpty()) {
                                    val name = title.keyGenres?.firstOrNull()?.name ?: ""
                                    InfoArea.Custom(name).toDisplay(viewModel.application)
                                } else audienceText
                                // A missing chapter count is displayed as 0 chapters.
                                val chapterText = (title.numOfChapters ?: 0).let {
                                    InfoArea.Chapters(it).toDisplay(viewModel.application)
                                }
                                // Completed, on-hold and dropped titles all display as completed.
                                // Any other status shows as ongoing, with a release frequency that
                                // defaults to 0.
                                val status = when (title.status) {
                                    TitleStatus.COMPLETED,
                                    TitleStatus.ON_HOLD,
                                    TitleStatus.DROPPED -> InfoArea.Completed
                                    else -> InfoArea.OnGoing(title.releaseFrequency ?: 0)
                                }.toDisplay(viewModel.application)
                                // Joins the genre text with the status when the section is in the
                                // extra mode, and with the chapter count otherwise.
                                val desc = viewModel.application.getString(
                                    R.string.string_dot_string,
                                    genreText,
                                    if (isInInkrExtra) status else chapterText,
                                )
                                // The image keeps the thumbnail URL and uses its text background
                                // color, falling back to the plain background color.
                                val titleItem = StoreProminentViewData.Item.Title(
                                    title.id!!,
                                    title.name!!,
                                    title.richGraphicLogotypeBanner,
                                    LoadableImage(
                                        title.thumbnailImage!!.url,
                                        title.thumbnailImage!!.textBgColor
                                            ?: title.thumbnailImage!!.bgColor
                                    ),
                                    desc,
                                    badges
                                )
                                titleItems.add(titleItem)
                            }
                        }
                    }
                }
            }
        }
        downstream.emit(DataResult.success(StoreProminentViewData(titleItems)))
    }
}
