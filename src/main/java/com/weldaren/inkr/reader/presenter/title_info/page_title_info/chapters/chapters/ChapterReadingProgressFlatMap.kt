/*
 * Turns a result holding a list of strings into a stream of reading-progress maps wrapped in
 * ICDResult. On success it follows the repository's progress flow for those strings; on error it
 * emits that error through emitChapterListError. Because emitAll collects the inner flow to
 * completion, the call only returns once that flow ends.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

internal class ChapterReadingProgressFlatMap<V: StoreChaptersSectionEmbedViewModel>(
    private val viewModel: V,
) : suspend (FlowCollector<ICDResult<Map<String, Float>?, ICDError>>, ICDResult<List<String>, ICDError>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ICDResult<Map<String, Float>?, ICDError>>,
        result: ICDResult<List<String>, ICDError>
    ) = collector.emitAll(flow = when(result) {
        is ICDResult.Success -> {
            val data = result.data
            viewModel.chaptersRepository.getReadingProgressForChapters(
                data
            )
                .let {
                    // Each repository emission is wrapped and converted with mapLatest, so an
                    // unfinished conversion is cancelled when newer progress arrives.
                    ChapterWithReadingProgressDataFlow(it)
                        .mapLatest(::chapterWithReadingProgressSuccess)
                }
        }
        is ICDResult.Error -> flow<ICDResult<Map<String, Float>, ICDError>> { emitChapterListError(this, result) }
    })
}
