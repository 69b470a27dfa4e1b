/*
 * Supplies an embedded section's data as one triple: whether a title is shown, a color paired with
 * a list of plot-point strings, and whether the summary starts expanded. createSectionProvider
 * builds a flow from the payload's parameters. For a skeleton payload it uses a flow that emits
 * only a loading result on Dispatchers.IO. Expansion state lives in three flags: expand sets them
 * so the section is expanded and no late expansion is pending, while setLateExpand only records a
 * deferred request that isLateExpanded reports.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * First is hasSectionTitle, second pairs the color parameter with the plot points, third is
 * expandSummary, matching the triple emitted below.
 */
typealias GeneresMetadata = Triple<Boolean, Pair<String, List<String>>, Boolean>

class SummarySectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    @Assisted("hasSectionTitle") private val hasSectionTitle: Boolean = true,
    @Assisted("expandSummary") private var expandSummary: Boolean = true,
) : BasicSectionEmbedViewModel<GeneresMetadata, Int>(parentScope) {
    val isExpanded
        get() = _isExpanded

    private var lateExpand = false

    // Starts true whatever expandSummary was given, and only expand() writes it.
    private var _isExpanded = true

    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload,
            @Assisted("hasSectionTitle") hasSectionTitle: Boolean = true,
            @Assisted("expandSummary") expandSummary: Boolean = true
        ): SummarySectionEmbedViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<GeneresMetadata, Int> {
        return SectionDataProvider(parentScope, {
            val fetcher = when {
                sectionPayload.isSkeleton -> null

                else -> { params: PayloadParameters ->
                    val plotPoints = params.elementAt(0, List::class) as List<String>
                    val color = params.elementAt(1, String::class)

                    flow<DataResult<GeneresMetadata>> {
                        val items = arrayListOf<String>()
                        // Copies the plot points into a new list, so a null list yields an empty
                        // one.
                        plotPoints?.forEach {
                            items.add(it)
                        }

                        emit(
                            DataResult.success<GeneresMetadata>(
                                Triple<Boolean, Pair<String, List<String>>, Boolean>(
                                    hasSectionTitle,
                                    color to items,
                                    expandSummary
                                )
                            )
                        )
                    }
                }
            }

            // The params are wrapped only when a fetcher exists; otherwise the elvis branch
            // supplies the loading flow.
            fetcher?.invoke(PayloadParameters(sectionPayload.params.toList()))
                ?: (flow { emit(DataResult.loading(null)) }.flowOn(Dispatchers.IO))
        }, 3)
    }

    fun isLateExpanded(): Boolean = lateExpand

    fun setLateExpand(expand: Boolean) {
        lateExpand = expand
    }

    fun expand() {
        _isExpanded = true
        lateExpand = false
        expandSummary = true
    }
}
