/*
 * Serves finished library titles from a JSON resource bundled with the app, parsed once on first
 * use. The parsed list seeds a LiveData that numberOfTitles and titles(maxSize) turn into flows,
 * so a removal updates both. Lookups by id and titleIds read the full parsed list instead, so
 * removed titles still appear there. remove filters the newest known list under a lock and posts
 * it.
 */
package com.weldaren.inkr.reader.data.repository.library

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.FinishedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.entities.title.FinishedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.FinishedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.random.Random

class MockFinishedTitlesRepositoryImpl(application: Application, val gson: Gson) :
    LibraryTitlesRepository<FinishedTitle, FinishedTitleAddingParam, GeneralRemovalParam, FinishedTitleSortOption> {

    // Mock titles parsed from the bundled raw JSON resource
    private val allTitles by lazy {
        application.resources
            .openRawResource(R.raw.inkr_mock_titles)
            .bufferedReader()
            .use { it.readText() }
            .let {
                // The anonymous TypeToken subclass keeps the generic List<FinishedTitle> type, so
                // Gson builds FinishedTitle objects instead of erased raw maps.
                val token = object : TypeToken<List<FinishedTitle>>() {
                }.type
                gson.fromJson<List<FinishedTitle>>(it, token)
            }
    }

    private val titles = MutableLiveData<List<FinishedTitle>>().apply {
        // setValue is a main-thread-only LiveData call, so this constructor must run on the main
        // thread. It also forces the lazy JSON parse at construction.
        setValue(allTitles)
    }

    // Latest list handed to postValue, read by remove before it is delivered.
    private var latestTitles: List<FinishedTitle>? = null

    override fun numberOfTitles(): Flow<DomainResult<Int>> {
        // asFlow keeps the LiveData observed while collected, so each posted list from remove
        // emits a new count.
        return titles.map {
            DomainResult.success(it.size)
        }.asFlow()
    }

    override fun titles(maxSize: Int): Flow<DomainResult<List<FinishedTitle>>> {
        return titles.map {
            DomainResult.success(it)
        }.asFlow()
    }

    /**
     * The filter runs over allTitles, so repeated ids in titleIds still yield each matching title
     * once, in resource order.
     */
    override fun titles(titleIds: List<String>): Flow<DomainResult<List<FinishedTitle>>> {
        return flow {
            emit(
                DomainResult.success(allTitles.filter { it.id in titleIds })
            )
        }
    }

    override fun title(titleId: String): Flow<DomainResult<FinishedTitle>> {
        return flow {
            emit(
                DomainResult.success(null)
            )
        }
    }

    override fun basicLibraryTitles(maxSize: Int): Flow<DomainResult<List<BasicLibraryTitle>>> {
        return flow {
            emit(
                DomainResult.success(null)
            )
        }
    }

    override fun titleIds(): Flow<DomainResult<List<String>>> {
        return flow {
            emit(
                DomainResult.success(allTitles.map { it.id })
            )
        }
    }

    override fun sortOptions(): Flow<DomainResult<List<FinishedTitleSortOption>>> {
        return flow {
            emit(DomainResult.success(FinishedTitleSortOption.values().toList()))
        }
    }

    override suspend fun add(titleId: String, params: FinishedTitleAddingParam): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Returns true for any non-empty input without changing the list that the flows emit.
     */
    override suspend fun add(requestValues: List<LibraryAddingValue<FinishedTitleAddingParam>>): Boolean {
        if (requestValues.isNotEmpty()) {
            return true
        }
        return false
    }

    override suspend fun delete(titleId: String, params: GeneralRemovalParam): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun remove(requestValues: List<LibraryRemovalValue<GeneralRemovalParam>>): Boolean {
        // An empty request returns false and posts nothing.
        if (requestValues.isNotEmpty()) {
            val ids = requestValues.map { it.id }
            synchronized(this) {
                (latestTitles ?: titles.value)?.let {
                    val updatedList = it.filter { tt -> !ids.contains(tt.id) }
                    latestTitles = updatedList
                    // postValue is used because remove is a suspend function that may run off the
                    // main thread.
                    titles.postValue(updatedList)
                }
            }
            return true
        }
        return false
    }

    override fun findByChapterIds(chapterIds: List<String>): Flow<DomainResult<List<FinishedTitle>>> {
        TODO("Not yet implemented")
    }

    override fun isExisted(titleId: String): Flow<DomainResult<Boolean>> {
        return flow {
            emit(
                DomainResult.success(
                    Random.nextBoolean()
                )
            )
        }
    }

    /**
     * Reports success without clearing the parsed list or the LiveData.
     */
    override suspend fun clear(): Boolean {
        return true
    }

}
