package com.weldaren.inkr.reader.adi.presenter.modules

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ItemViewModelFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ItemViewModelFactoryImpl
import dagger.Module
import dagger.Provides

@Module
object HiltViewerModule {
    @Provides
    fun provideItemViewModelFactory(): ItemViewModelFactory {
        // No scope is declared, so each injection site receives a new factory instance.
        return ItemViewModelFactoryImpl()
    }
}
