/*
 * Backs the end-of-chapter reading-break widget by watching the locally stored title and reporting
 * the current chapter and whether it is the title's last chapter. One shared title flow is turned
 * into a flow of chapter objects, which is read without a network call. The chapter LiveData is
 * built from that flow. The last-chapter LiveData switches on the chapter result and reads the
 * same chapter flow again. All collection runs in the coroutine scope passed in through the
 * assisted factory.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter

import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

class EndOfChapterWidgetEmbedViewModel @AssistedInject constructor(
    @Assisted("titleId") val titleId: String,
    @Assisted("chapterId") val chapterId: String,
    @Assisted("readingMode") val readingMode: ReadingMode?,
    @Assisted("coroutineScope") coroutineScope: CoroutineScope,
    private val icdClient: ICDClient,
) : ReadingBreakWidgetEmbedViewModel(){

    /**
     * Shared with a replay of one and started lazily, so every downstream collector reuses one
     * local observation and a late collector gets the latest title at once.
     */
    private val ikTitleSharedFlow = icdClient
        .observeLocalObjects<IKTitle>(listOf(titleId))
        .shareIn(coroutineScope, SharingStarted.Lazily, 1)

    private val ikChaptersFlow = ikTitleSharedFlow
        .transformToOIDListFlow {
            // A title with no chapter list gives an empty id list rather than null.
            it.chapterList.orEmpty()
        }
        .distinctUntilChangedBy {
            // Compares only the success payload, so a title update that leaves the chapter id list
            // equal does not start a new local chapter lookup.
            it.successData()
        }
        .transformToIKObjectWithoutNetworkCall<IKChapter>(icdClient)

    /**
     * Lazy, so the LiveData is built and tied to the scope only when a caller first reads it.
     */
    val chapter by lazy {
        ikChaptersFlow.mapLatest {
            when(it) {
                is ICDResult.Success -> {
                    val chapter = it
                        .data
                        .firstOrNull {
                            it.oid == chapterId
                        }
                        ?.let {
                            // The locked status is always passed as LOCKED here, whatever the
                            // stored chapter says.
                            Chapter.fromIKChapter(it, ChapterLockedStatus.LOCKED)
                        }
                    // A chapter id missing from the list still gives success, with null data.
                    DomainResult.success(
                        chapter
                    )
                }
                is ICDResult.Error -> {
                    DomainResult.error(
                        it.exception
                    )
                }
            }
        }
            .asLiveData(coroutineScope)
    }

    private val lastChapterLiveData by lazy {
        // A null chapter, whether missing or from an error, answers false at once without reading
        // the chapter list again.
        chapter.switchMap { domainResult ->
            if (domainResult.data != null) {
                ikChaptersFlow.mapLatest {
                    // After sorting by order, the last entry has the highest order. For example,
                    // orders 1, 2, 3 with this chapter at 3 give true. An error or an empty list
                    // gives a null oid, so the result is false.
                    val isLastChapter = it
                        .successData()
                        .orEmpty()
                        .sortedBy {
                            it.order
                        }
                        .lastOrNull()
                        ?.oid == chapterId

                    DomainResult.success(
                        isLastChapter
                    )
                }.distinctUntilChanged()
                    .asLiveData(coroutineScope)
            } else {
                MutableLiveData(DomainResult.success(false))
            }
        }
    }

    fun isLastChapter() : LiveData<DomainResult<Boolean>> {
        return lastChapterLiveData
    }

    override fun getLayout(): Int {
        // Any mode other than HORIZONTAL, including a null mode, uses the vertical layout.
        return if (readingMode == ReadingMode.HORIZONTAL)  R.layout.layout_end_of_chapter_widget_horizontal else R.layout.layout_end_of_chapter_widget_vertical
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("titleId") titleId: String,
            @Assisted("chapterId") chapterId: String,
            @Assisted("coroutineScope") coroutineScope: CoroutineScope,
            @Assisted("readingMode") readingMode: ReadingMode?
        ): EndOfChapterWidgetEmbedViewModel
    }

}
