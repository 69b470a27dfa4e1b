/*
 * Serves recommended titles from a raw JSON resource bundled with the app, parsed with Gson.
 */
package com.weldaren.inkr.reader.data.repository.library

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.RecommendedTitle
import com.weldaren.inkr.reader.domain.repository.library.RecommendationRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockRecommendationRepositoryImpl(
    application: Application,
    val gson: Gson,
) : RecommendationRepository {

    /**
     * Read once on first access and then cached. use closes the reader even if reading fails.
     */
    private val jsonString by lazy {
        application.resources.openRawResource(R.raw.inkr_mock_titles).bufferedReader().use {
            it.readText()
        }
    }

    override fun youMayLikeTitles(): Flow<DomainResult<List<RecommendedTitle>>> {
        // The TypeToken keeps the generic list type, so Gson builds RecommendedTitle elements.
        val type = object : TypeToken<List<RecommendedTitle>>() {}.type
        // Parsing runs when youMayLikeTitles is called, not when the flow is collected, so a parse
        // error is thrown here.
        val titles = gson.fromJson<List<RecommendedTitle>>(jsonString, type)
        return flow {
            emit(DomainResult.success(titles))
        }
    }
}
