/*
 * Supplies UpNextWidget with its data. It holds the assisted arguments and exposes the reading
 * mode and reading direction as LiveData built from flows on the given coroutine scope. Dagger
 * builds it through Factory, with the ids, chapter name, viewer info and scope passed in, and the
 * use case and ICD client injected. Both LiveData are lazy, so their flows start only when the
 * widget first reads them.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget

import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase
import com.weldaren.inkr.reader.presenter.utils.toViewer
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.observeLocalObjects
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

open class UpNextWidgetEmbedViewModel @AssistedInject constructor(
    @Assisted("titleId")
    val titleId: String,
    @Assisted("chapterId")
    val chapterId: String,
    @Assisted("viewerInfo")
    val viewerInfo: ViewerInfo,
    @Assisted("upNextChapterName")
    val upNextChapterName: String,
    @Assisted("coroutineScope")
    internal val coroutineScope: CoroutineScope,
    getReadingModeUseCase: GetReadingModeUseCase,
    private val icdClient: ICDClient,
) : ReadingBreakWidgetEmbedViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("titleId")
            titleId: String,
            @Assisted("chapterId")
            chapterId: String,
            @Assisted("upNextChapterName")
            upNextChapterName: String,
            @Assisted("viewerInfo")
            viewerInfo: ViewerInfo,
            @Assisted("coroutineScope")
            coroutineScope: CoroutineScope
        ): UpNextWidgetEmbedViewModel
    }

    override fun getLayout(): Int {
        return R.layout.layout_up_next_widget
    }

    /**
     * distinctUntilChanged drops repeated domain modes before mapping, and a null mode falls back
     * to vertical. flowOn moves the use case and the mapping onto the IO dispatcher.
     */
    val readingMode: LiveData<ReadingMode> by lazy {
        getReadingModeUseCase.execute(titleId)
            .distinctUntilChanged()
            .mapLatest { (it ?: DomainReadingMode.VERTICAL).toViewer() }
            .flowOn(Dispatchers.IO)
            .asLiveData(coroutineScope)
    }

    // True when the locally stored title reads left to right
    val readingLTR: LiveData<Boolean> by lazy {
        // The result is false when the query fails, finds no title, or the title has any other
        // direction. For example, a right-to-left title maps to false and the widget shows the
        // backward arrow. distinctUntilChanged stops repeated equal results from reaching
        // observers.
        icdClient.observeLocalObjects<IKTitle>(
            ids = listOf(titleId)
        ).map {
            it.successData()?.firstOrNull()?.readingDirection == ReadingDirection.LEFT_TO_RIGHT.value
        }.flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .asLiveData(coroutineScope)
    }
}
