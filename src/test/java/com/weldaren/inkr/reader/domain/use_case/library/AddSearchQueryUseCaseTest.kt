package com.weldaren.inkr.reader.domain.use_case.library

import android.app.Application
import com.google.gson.Gson
import com.weldaren.inkr.reader.app.SharePreferences
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.search.SearchQueriesRepositoryImpl
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Recent searches of the catalog search, wired as HiltCatalogRepositoryModule wires them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddSearchQueryUseCaseTest {

    private val repository = SearchQueriesRepositoryImpl(
        SharedPreferencesRepository(RuntimeEnvironment.getApplication()),
        SharePreferences.Catalog,
        Gson(),
        "catalog-queries",
    )
    private val addSearchQuery = AddSearchQueryUseCaseImpl(repository)

    private fun recent() = runBlocking { repository.recentQueries().firstSuccessOrError().data }

    @Test
    fun keepsTheTenNewestQueriesOnceEachNewestFirst() = runBlocking {
        (1..11).forEach { addSearchQuery.execute("query $it") }
        addSearchQuery.execute("query 5")
        addSearchQuery.execute("")

        assertEquals(listOf("query 5") + (11 downTo 2).map { "query $it" }.filter { it != "query 5" }, recent())
    }

    @Test
    fun removeDropsOneQueryAndTitleEntriesAreTheStoredTitleIds() = runBlocking {
        addSearchQuery.execute("ik-title-7")
        addSearchQuery.execute("dragon")
        repository.remove("dragon")

        assertEquals(listOf("ik-title-7"), recent())
        assertEquals(listOf("ik-title-7"), repository.recentQueryTitles().firstSuccessOrError().data?.map { it.oid })
    }
}
