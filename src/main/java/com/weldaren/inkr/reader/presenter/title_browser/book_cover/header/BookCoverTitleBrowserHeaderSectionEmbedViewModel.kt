/*
 * Supplies the header section of a book-cover title browser through a data flow built from the
 * section payload. A skeleton payload yields a single loading result with no data. Otherwise, the
 * first payload parameter, read as a BookCoverTitleBrowser, is emitted once as a success.
 * Instances are made through the assisted factory, which passes in the parent coroutine scope and
 * the payload.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover.header

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData.BookCoverTitleBrowser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class BookCoverTitleBrowserHeaderSectionEmbedViewModel
@AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload
) : BasicSectionEmbedViewModel<BookCoverTitleBrowser, Unit>(parentScope) {
    // Dagger generates this factory, and callers supply the runtime scope and payload that the
    // constructor marks @Assisted.
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload
        ): BookCoverTitleBrowserHeaderSectionEmbedViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<BookCoverTitleBrowser, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            {
                // A null here stands for the skeleton case and is replaced by the loading flow
                // below.
                val dataFlow = if (sectionPayload.isSkeleton) {
                    null
                } else {
                    val parameters = PayloadParameters(
                        sectionPayload.params.toList()
                    )
                    // The section data is taken from parameter index 0, converted to
                    // BookCoverTitleBrowser.
                    val value = parameters.elementAt(0, BookCoverTitleBrowser::class)
                    flow<DataResult<BookCoverTitleBrowser>> {
                        emit(DataResult.success(value))
                    }
                }
                // The elvis swaps a null from the skeleton branch for a flow that emits loading
                // with null data.
                dataFlow ?: flow {
                    emit(DataResult.loading(null))
                }
            }
        )
    }
}
