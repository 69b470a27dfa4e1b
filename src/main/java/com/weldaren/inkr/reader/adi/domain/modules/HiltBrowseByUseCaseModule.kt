/*
 * Binds SearchGenreTitlesUseCase to SearchGenreTitlesUseCaseImpl for the application-wide Hilt
 * graph. It passes in whatever GenreTitlesRepository binding the graph supplies.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.domain.repository.title_info.GenreTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.title_info.SearchGenreTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.SearchGenreTitlesUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HiltBrowseByUseCaseModule {
    /**
     * Unscoped, so each injection site receives a new instance.
     */
    @Provides
    fun provideSearchGenreTitlesUseCase(
        genreTitlesRepository: GenreTitlesRepository,
    ): SearchGenreTitlesUseCase {
        return SearchGenreTitlesUseCaseImpl(genreTitlesRepository)
    }
}
