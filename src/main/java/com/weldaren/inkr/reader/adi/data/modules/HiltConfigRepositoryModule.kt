/*
 * Binds BuildConfigRepository to BuildConfigRepositoryImpl as an app-wide singleton. The
 * implementation is built with no graph dependencies, so the binding has none to resolve.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.weldaren.inkr.reader.data.repository.config.BuildConfigRepositoryImpl
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltConfigRepositoryModule {
    @Provides
    @Singleton
    fun provideBuildConfigRepository() : BuildConfigRepository = BuildConfigRepositoryImpl()
}
