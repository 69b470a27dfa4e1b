/*
 * Maps each title-query result from an upstream flow to a DataResult of ReadingStyle and emits it
 * to the wrapped downstream collector, one output for each input. A missing style counts as still
 * loading until the view model's didFetchTitleFromRemote flag is set; after that it counts as an
 * error.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingStyleCollector<T>(
    private val collector: FlowCollector<DataResult<ReadingStyle>>,
    private val model: ComicViewerViewModel,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast is unchecked, so an upstream value of any other type fails here with a
        // ClassCastException rather than at compile time.
        val ret = when (val data = value as ICDResult<List<IKTitle>, ICDError>) {
            is ICDResult.Success -> {
                val it1 = data.data.firstOrNull()
                if (it1?.readingStyle == null) {
                    // Example: an empty local list before the remote fetch yields loading(null),
                    // so the screen keeps waiting, while the same empty list after the fetch
                    // yields an error.
                    if (model.didFetchTitleFromRemote) {
                        DataResult.error(Exception("Error when get reading style"))
                    } else {
                        DataResult.loading(null)
                    }
                } else {
                    DataResult.success(ReadingStyle.fromValue(it1.readingStyle))
                }
            }
            is ICDResult.Error -> {
                DataResult.error(data.exception)
            }

            // no else branch necessary, because sealed class covers all cases
        }

        collector.emit(ret)
    }
}
