/*
 * Supplies the review and NPS survey repositories as singletons that both share the one
 * SharedPreferencesRepository binding; only the survey repository also receives the unqualified
 * Gson.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.review.ReviewRepositoryImpl
import com.weldaren.inkr.reader.data.repository.survey.SurveyNPSRepositoryImpl
import com.weldaren.inkr.reader.domain.repository.review.ReviewRepository
import com.weldaren.inkr.reader.domain.repository.survey.SurveyNPSRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSurveyRepositoryModule {
    /**
     * Both providers depend only on bindings from other modules, so Dagger can create either one
     * on its own and in any order.
     */
    @Provides
    @Singleton
    fun provideReviewRepository(sharedPreferencesRepository: SharedPreferencesRepository): ReviewRepository = ReviewRepositoryImpl(sharedPreferencesRepository)

    @Provides
    @Singleton
    fun provideSurveyNPSRepository(sharedPreferencesRepository: SharedPreferencesRepository, gson: Gson): SurveyNPSRepository = SurveyNPSRepositoryImpl(sharedPreferencesRepository, gson)
}
