/*
 * Registers ViewerForYouViewModel in the view-model map marked by HiltViewModelMap, using two
 * Dagger modules that both key on the view model class. BindsModule binds the injected instance as
 * a ViewModel entry, while KeyModule adds the class to the key set marked by
 * HiltViewModelMap.KeySet.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewerForYouViewModel_HiltModules {
    private ViewerForYouViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ViewerForYouViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ViewerForYouViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ViewerForYouViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value true only marks membership; the class key carries the information.
            return true;
        }
    }
}
