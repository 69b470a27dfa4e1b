/*
 * Turns a title's AllInfo data into an ordered list of child sections and maps each one to its own
 * embedded view model. createSectionProvider reads the AllInfo object from the payload and emits
 * the list once, on the IO dispatcher. A skeleton payload gets a single loading result instead.
 * createSectionViewModel picks a factory by entry type through Hilt entry points and passes every
 * child the same parent scope. expand sets the expanded flag and then calls reload.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info

import android.text.TextUtils
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.ComposeSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoSectionData
import com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.OtherFactItem
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Built only through Factory, so the scope and payload are supplied at creation. mandatory = true
 * is forwarded unchanged to the base class.
 */
class AllInfoSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload
) : ComposeSectionEmbedViewModel<AllInfoSectionData>(parentScope = parentScope, mandatory = true) {
    /**
     * Hilt generates this factory's implementation; callers pass the two assisted arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload
        ): AllInfoSectionEmbedViewModel
    }

    /**
     * Only expand sets this to true; nothing in this class sets it back to false.
     */
    var expanded = false

    override fun createSectionProvider(): SectionDataProvider<List<AllInfoSectionData>, List<AllInfoSectionData>> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = sectionCacheKey@{
                // A skeleton payload makes the if yield null, so the elvis below supplies the
                // loading flow. A non-skeleton payload always yields a non-null flow, so the
                // fallback is never used in that case.
                return@sectionCacheKey if (!sectionPayload.isSkeleton) {
                    val params = PayloadParameters(sectionPayload.params.toList())
                    // Treats the first payload parameter as the AllInfo data; every entry below is
                    // derived from it.
                    val allInfoData = params.elementAt(
                        0,
                        StoreTitleInfoSectionData.AllInfo::class
                    )
                    // The flow is cold, so the list is rebuilt each time it is collected.
                    flow p@{
                        val list = mutableListOf<AllInfoSectionData>()
                        // Entry order is Genres, Summary, Artworks, Stats, Credits, OtherFacts.
                        // Genres is skipped when keyGenres is null or empty. For example, a title
                        // with no genres, no chapter date and no credits yields Summary, Artworks,
                        // OtherFacts.
                        if (!allInfoData.keyGenres.isNullOrEmpty()) list.add(
                            AllInfoSectionData.Genres(
                                allInfoData.keyGenres
                            )
                        )
                        // Summary and Artworks are added unconditionally, even if their data is
                        // empty.
                        list.add(AllInfoSectionData.Summary(allInfoData.plotPoints))
                        list.add(AllInfoSectionData.Artworks(allInfoData.artworks))
                        // Stats depends on the chapter date being present, not on the three counts
                        // it carries.
                        if (allInfoData.latestChapterFirstPublishedDate != null) list.add(
                            AllInfoSectionData.Stats(
                                allInfoData.pageReadCount,
                                allInfoData.subscribedCount,
                                allInfoData.likedCount
                            )
                        )
                        if (!allInfoData.credits.isNullOrEmpty()) list.add(
                            AllInfoSectionData.Credits(
                                allInfoData.credits
                            )
                        )
                        // Always present, though its item list may be empty.
                        list.add(
                            AllInfoSectionData.OtherFacts(
                                buildOtherFactItems(allInfoData)
                            )
                        )
                        // Emits once, then the flow completes.
                        emit(DataResult.success(list))
                    }.flowOn(Dispatchers.IO)
                } else {
                    null
                } ?: flow {
                    // Loading carries null data because a skeleton has nothing to show.
                    emit(DataResult.loading(null))
                }
            }
        )
    }

    override fun createSectionViewModel(model: AllInfoSectionData): SectionEmbedViewModel<*, *> {
        // Looked up from the application on every call, so each child gets its factory from the
        // app-level Hilt component.
        val hiltEntryPoints = EntryPoints.get(
            HiltGlobal.application,
            HiltTitleInfoEntryPoints::class.java
        )
        // The when is exhaustive over AllInfoSectionData. The ReadMore branch is never hit by
        // entries from createSectionProvider, which never adds one.
        return when (model) {
            is AllInfoSectionData.Genres -> {
                hiltEntryPoints.getGenresSectionEmbedViewModelFactory().create(
                    parentScope = parentScope,
                    sectionPayload = SectionPayload.dataPayload(model)
                )
            }
            is AllInfoSectionData.Summary -> {
                // The child receives only the plot points, starts collapsed and shows its own
                // title.
                hiltEntryPoints.getSummarySectionEmbedViewModelFactory().create(
                    parentScope = parentScope,
                    sectionPayload = SectionPayload.dataPayload(
                        model.plotPoints,
                        null
                    ),
                    expandSummary = false,
                    hasSectionTitle = true
                )
            }
            is AllInfoSectionData.ReadMore -> {
                // ReadMore needs no data from the model, only the scope.
                hiltEntryPoints.getReadMoreSectionEmbedViewModelFactory().create(
                    parentScope = parentScope
                )
            }
            is AllInfoSectionData.Artworks -> {
                hiltEntryPoints.getArtworksSectionEmbedViewModelFactory().create(
                    parentScope = parentScope,
                    artworkData = model
                )
            }
            is AllInfoSectionData.Stats -> {
                hiltEntryPoints.getStatsSectionEmbedViewModelFactory().create(
                    parentScope = parentScope,
                    statsData = model
                )
            }
            is AllInfoSectionData.Credits -> {
                // Credits and OtherFacts pass the whole model through a parameter named
                // genresData.
                hiltEntryPoints.getCreditSectionEmbedViewModelFactory().create(
                    parentScope = parentScope,
                    genresData = model
                )
            }
            is AllInfoSectionData.OtherFacts -> {
                hiltEntryPoints.getOtherFactsSectionEmbedViewModelFactory().create(
                    parentScope = parentScope,
                    genresData = model
                )
            }
        }
    }

    /**
     * The flag is set before reload is requested.
     */
    fun expand() {
        this.expanded = true
        reload()
    }

    /**
     * Builds facts in a fixed order and adds each one only when its source value is present.
     * Custom facts go last, in the order otherFacts iterates them. Returns an empty list when
     * nothing is set.
     */
    private fun buildOtherFactItems(
        allInfoData: StoreTitleInfoSectionData.AllInfo
    ): List<OtherFactItem> {
        val list = mutableListOf<OtherFactItem>()
        // A null publishedBy is skipped; an empty string would still be added.
        if (allInfoData.publishedBy != null) list.add(
            OtherFactItem(
                key = OtherFactItem.Key.StringResource(R.string.common_published_by),
                value = OtherFactItem.Value.StringValue(allInfoData.publishedBy)
            )
        )
        // Uses the same date that gates the Stats entry, so Stats and this fact appear together.
        if (allInfoData.latestChapterFirstPublishedDate != null) list.add(
            OtherFactItem(
                key = OtherFactItem.Key.StringResource(R.string.last_updated),
                value = OtherFactItem.Value.DateValue(allInfoData.latestChapterFirstPublishedDate)
            )
        )
        if (allInfoData.ageRating != null) list.add(
            OtherFactItem(
                key = OtherFactItem.Key.StringResource(R.string.age_rating),
                value = OtherFactItem.Value.AgeRatingValue(allInfoData.ageRating),
            )
        )
        // Aliases are joined with a comma and a space, so ["A", "B"] becomes "A, B". A null or
        // empty alias list adds nothing.
        if (!allInfoData.alias.isNullOrEmpty()) list.add(
            OtherFactItem(
                key = OtherFactItem.Key.StringResource(R.string.title_info_other_names),
                value = OtherFactItem.Value.StringValue(
                    TextUtils.join(
                        ", ",
                        allInfoData.alias
                    )
                )
            )
        )
        // Style origin, color and original media are each passed on as typed values, not strings,
        // so formatting happens elsewhere.
        if (allInfoData.styleOrigin != null) {
            list.add(
                OtherFactItem(
                    key = OtherFactItem.Key.StringResource(R.string.style_origin),
                    value = OtherFactItem.Value.StyleOriginValue(allInfoData.styleOrigin)
                )
            )
        }
        if (allInfoData.color != null) {
            list.add(
                OtherFactItem(
                    key = OtherFactItem.Key.StringResource(R.string.color),
                    value = OtherFactItem.Value.ColorValue(allInfoData.color)
                )
            )
        }
        if (allInfoData.originMedia != null) {
            list.add(
                OtherFactItem(
                    key = OtherFactItem.Key.StringResource(R.string.original_media),
                    value = OtherFactItem.Value.OriginMediaValue(allInfoData.originMedia)
                )
            )
        }
        // Each entry's key becomes a custom label and its value a plain string. A null otherFacts
        // adds nothing.
        allInfoData.otherFacts?.forEach {
            list.add(
                OtherFactItem(
                    key = OtherFactItem.Key.CustomString(it.key),
                    value = OtherFactItem.Value.StringValue(it.value)
                )
            )
        }
        return list
    }
}
