/*
 * Reads one chapter from the local ICD store and exposes it as LiveData of DomainResult for the
 * subscriber access widget. The mapping runs on Dispatchers.IO, and the flow becomes LiveData
 * through the coroutine scope passed in by the Factory.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access

import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import androidx.lifecycle.LiveData

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.observeLocalObjects

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class SubscriberAccessWidgetEmbedViewModel @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted("titleId") val titleId: String,
    @Assisted("chapterId") val chapterId: String,
    private val icdClient: ICDClient,
) : ReadingBreakWidgetEmbedViewModel() {

    override fun getLayout(): Int {
        return R.layout.layout_subscriber_access_reading_break
    }

    /**
     * Because this is lazy, the store is not queried until chapter is first read, and later reads
     * share the same LiveData.
     */
    val chapter: LiveData<DomainResult<Chapter>> by lazy {
        // Only the first element is used. An empty Success list gives SUCCESS with null data.
        val rawCoroutineFlow = icdClient.observeLocalObjects<IKChapter>(listOf(chapterId))
            .mapLatest { result ->
                val status = if (result is ICDResult.Success) {
                    DomainResult.Status.SUCCESS
                } else {
                    DomainResult.Status.ERROR
                }

                DomainResult<Chapter>(
                    status = status,
                    data = result.successData()?.firstOrNull()?.let {
                        // Every chapter is converted with ChapterLockedStatus.LOCKED.
                        Chapter.fromIKChapter(it, ChapterLockedStatus.LOCKED)
                    },
                    error = Exception("Error when get chapter")
                )
            }
            .flowOn(Dispatchers.IO)

        rawCoroutineFlow.asLiveData(coroutineScope)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted coroutineScope: CoroutineScope,
            @Assisted("titleId") titleId: String,
            @Assisted("chapterId") chapterId: String
        ): SubscriberAccessWidgetEmbedViewModel
    }
}
