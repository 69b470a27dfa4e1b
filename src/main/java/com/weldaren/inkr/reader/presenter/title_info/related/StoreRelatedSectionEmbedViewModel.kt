/*
 * Builds the "related" area of a title page as a list of child sections and turns each entry into
 * its own child view model. For a real payload, every emission of the creator flow is mapped to a
 * fresh section list keyed by the title id read from the payload. For a skeleton payload, only
 * placeholder entries are shown. createSectionProvider decides which entries exist, and
 * createSectionViewModel resolves each entry through Hilt entry points. Every child shares the
 * parent scope and receives the same title or creator flow this class was given.
 */
package com.weldaren.inkr.reader.presenter.title_info.related

import android.app.Application

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.ComposeSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData.FromCreator
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData.RelatedSkeleton
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData.RelatedTitles
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData.SimilarSkeleton
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData.SimilarTitles
import com.weldaren.inkr.reader.presenter.title_info.related.from_creator.StoreFromCreatorSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.related_titles.StoreRelatedTitlesSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.similar_titles.StoreSimilarTitlesSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModelSkeleton
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.getPublishBy

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/**
 * The two flows come from the caller and are handed on unchanged to the children, so one upstream
 * source feeds the list decision here and the child sections.
 */
class StoreRelatedSectionEmbedViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    @Assisted("ikTitleFlow") val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @Assisted("ikCreatorFlow") val ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
) : ComposeSectionEmbedViewModel<StoreRelatedSectionData>(parentScope = parentScope) {

    /**
     * Hilt generates this factory, and callers must use it because the scope, payload and both
     * flows are runtime arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload,
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
            @Assisted("ikCreatorFlow") ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>
        ): StoreRelatedSectionEmbedViewModel
    }

    /**
     * Input and output types are both List<StoreRelatedSectionData>, so the provider emits the
     * decided section list as is.
     */
    override fun createSectionProvider(): SectionDataProvider<List<StoreRelatedSectionData>, List<StoreRelatedSectionData>> {
        // The provider is bound to parentScope, so its collection lives only as long as that
        // scope.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                val payloadFlow = sectionPayload.takeIf { !it.isSkeleton }?.let { payload ->
                    PayloadParameters(payload.params.toList()).let { parameters ->
                        val titleId = parameters.elementAt(0, String::class) as String
                        // Only the creator flow drives the list. The title flow is never collected
                        // here and reaches only the child view models.
                        ikCreatorFlow.mapLatest { result ->
                            when (result) {
                                is ICDResult.Success -> {
                                    // If the success carries null data, publishBy is null and is
                                    // still passed into FromCreator. Otherwise each (creator,
                                    // String) pair becomes a Credit before getPublishBy is
                                    // applied.
                                    val publishBy = result.data?.map { Credit(it.first, it.second) }
                                        ?.let { it.getPublishBy() }
                                    // A successful emission always yields three sections in this
                                    // order: related, similar, then from-creator.
                                    val sections = listOf(
                                        RelatedTitles(titleId),
                                        SimilarTitles(titleId),
                                        FromCreator(titleId, publishBy)
                                    )
                                    DataResult.success(sections)
                                }
                                is ICDResult.Error -> {
                                    // On a creator error, the from-creator section is dropped and
                                    // the title sections stay. For example, an error emission
                                    // yields 2 entries instead of 3.
                                    val sections = listOf(
                                        RelatedTitles(titleId),
                                        SimilarTitles(titleId),
                                    )
                                    // The error is reported as a success with the shorter list, so
                                    // the title sections still render.
                                    DataResult.success(sections)
                                }
                            }
                        }
                    }
                }
                // Skeleton payloads only emit a loading state
                payloadFlow ?: flow {
                    // The typed null cast gives this flow the same element type as the payload
                    // branch, so the elvis expression type-checks.
                    emit(DataResult.loading(null as List<StoreRelatedSectionData>?))
                }
            },
            skeleton = listOf(RelatedSkeleton, SimilarSkeleton)
        )
    }

    /**
     * Each call builds a new child view model from a Hilt factory; nothing is cached here.
     */
    override fun createSectionViewModel(model: StoreRelatedSectionData): SectionEmbedViewModel<*, *> {
        return when (model) {
            is RelatedTitles -> {
                // Related titles get only the shared title flow and no title id, unlike the
                // similar-titles section.
                EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreRelatedTitlesSectionEmbedViewModelFactory().create(
                        parentScope = parentScope,
                        sectionTitle = application.getString(R.string.title_info_header_related_title),
                        ikTitleFlow = ikTitleFlow
                    )
            }
            is SimilarTitles -> {
                // Similar titles get the title id carried by the model, along with the same title
                // flow.
                EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreSimilarTitlesSectionEmbedViewModelFactory().create(
                        parentScope = parentScope,
                        titleId = model.titleId,
                        sectionTitle =  application.getString(R.string.title_info_header_similar_titles),
                        ikTitleFlow = ikTitleFlow
                    )
            }
            is FromCreator -> {
                // The creator name is read through safe calls, so a missing credit or creator
                // passes null into the header string.
                EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreFromCreatorSectionEmbedViewModelFactory().create(
                        parentScope = parentScope,
                        model = model,
                        sectionTitle = application.getString(R.string.title_info_header_from_creator, model.credit?.creator?.name),
                        ikCreatorFlow = ikCreatorFlow,
                    )
            }
            is RelatedSkeleton -> {
                // Both skeleton kinds use the same skeleton factory, so they produce view models
                // of the same type.
                EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreTitleListItemSectionEmbedViewModelSkeletonFactory().create(
                        parentScope = parentScope,
                    )
            }
            is SimilarSkeleton -> {
                EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreTitleListItemSectionEmbedViewModelSkeletonFactory().create(
                        parentScope = parentScope,
                    )
            }
        }
    }
}
