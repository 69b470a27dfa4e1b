/*
 * Installs in the singleton component a binding from ItemViewModelFactory to
 * ItemViewModelFactoryImpl.
 */
package com.weldaren.inkr.reader.adi.presenter.modules

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ItemViewModelFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ItemViewModelFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HiltViewerModule {
    /**
     * There is no scope annotation, so every injection gets a fresh ItemViewModelFactoryImpl.
     */
    @Provides
    fun provideItemViewModelFactory(): ItemViewModelFactory {
        return ItemViewModelFactoryImpl()
    }
}
