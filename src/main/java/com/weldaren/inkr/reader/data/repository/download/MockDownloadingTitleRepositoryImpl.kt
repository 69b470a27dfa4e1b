/*
 * Supplies sample data for a downloading title through DownloadingTitleRepository, with each
 * method returning a Flow that emits one successful DomainResult. Title data is parsed with Gson
 * from a raw JSON resource, while chapters are generated in memory. The methods are independent of
 * each other, so the random status and counts need not agree across flows.
 */
package com.weldaren.inkr.reader.data.repository.download

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitle
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitleStatus
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitleRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class MockDownloadingTitleRepositoryImpl(
    private val application: Application,
    val gson: Gson
) : DownloadingTitleRepository {

    /**
     * The resource is read on first access and then cached for the repository's lifetime, and use
     * closes the reader even if reading fails.
     */
    private val jsonString: String by lazy {
        application.resources.openRawResource(R.raw.inkr_mock_titles).bufferedReader().use { reader -> reader.readText() }
    }

    override fun remainingTime(): Flow<DomainResult<Int>> = flow {
        // nextInt excludes its upper bound, so this yields 20 to 58 times 1000, which is 20000 to
        // 58000.
        emit(DomainResult.success(Random.nextInt(20, 59) * 1000))
    }

    override fun progress(): Flow<DomainResult<Int>> = flow { emit(DomainResult.success(45)) }

    override fun status(): Flow<DomainResult<DownloadingTitleStatus>> = flow {
        emit(DomainResult.success(DownloadingTitleStatus.values()[Random.nextInt(DownloadingTitleStatus.values().size)]))
    }

    /**
     * The JSON is parsed when title() is called, not when the flow is collected, and it is parsed
     * again on every call. random() throws if the array is empty.
     */
    override fun title(): Flow<DomainResult<DownloadingTitle>> = kotlin.run {
        val json = object : TypeToken<List<DownloadingTitle>>() {}.type
        val titles = gson.fromJson<List<DownloadingTitle>>(jsonString, json)
        flowOf(DomainResult.success(titles.random()))
    }

    override fun chapters(): Flow<DomainResult<ChapterList>> {
        val chapters = mutableListOf<Chapter>()
        // This builds 30 to 99 chapters whose ids and orders start at zero.
        repeat(Random.nextInt(30, 100)) { index ->
            chapters.add(
                Chapter(
                    id = index.toString(),
                    name = "Chapter name $index",
                    order = index,
                    totalPages = 0,
                    thumbnail = ChapterThumbnail(
                        url = "https://i.imgur.com/34aotGu.jpg",
                        color = " #000000"
                    ),
                    progress = 0f,
                    firstPublishDate = Date(),
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null
                )
            )
        }
        return flow {
            emit(DomainResult.success(ChapterList(true, chapters, 20)))
        }
    }

    override fun numOfChapters(): Flow<DomainResult<Int>> = flow { emit(DomainResult.success(45)) }

    override fun numOfFailedChapters(): Flow<DomainResult<Int>> = flow {
        // This yields 1 to 45, so it never exceeds the fixed count of 45 returned by
        // numOfChapters.
        emit(DomainResult.success(Random.nextInt(1, 46)))
    }
}
