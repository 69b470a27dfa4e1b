/*
 * Binds two creator-detail use-case interfaces to their implementations in the singleton Hilt
 * graph. GetCreatorDetailUseCase is built from both CreatorsRepository and ICCreatorsRepository,
 * while DefaultGetCreatorDetailUseCase takes CreatorsRepository only. Neither provider is scoped,
 * so every injection gets a new instance.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.domain.repository.creator.CreatorsRepository
import com.weldaren.inkr.reader.domain.repository.creator.ICCreatorsRepository
import com.weldaren.inkr.reader.domain.use_case.creator.DefaultGetCreatorDetailUseCase
import com.weldaren.inkr.reader.domain.use_case.creator.DefaultGetCreatorDetailUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.creator.GetCreatorDetailUseCase
import com.weldaren.inkr.reader.domain.use_case.creator.GetCreatorDetailUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HiltCreatorUseCaseModule {

    @Provides
    fun provideGetCreatorDetailUseCase(
        creatorsRepository: CreatorsRepository,
        icCreatorsRepository: ICCreatorsRepository,
    ): GetCreatorDetailUseCase {
        return GetCreatorDetailUseCaseImpl(
            creatorsRepository = creatorsRepository,
            icCreatorsRepository = icCreatorsRepository,
        )
    }

    /**
     * This returns a separate interface type from GetCreatorDetailUseCase. The two bindings
     * therefore do not collide, even though both draw on CreatorsRepository.
     */
    @Provides
    fun provideDefaultGetCreatorDetailUseCase(
        creatorsRepository: CreatorsRepository,
    ): DefaultGetCreatorDetailUseCase {
        return DefaultGetCreatorDetailUseCaseImpl(
            creatorsRepository = creatorsRepository,
        )
    }

}
