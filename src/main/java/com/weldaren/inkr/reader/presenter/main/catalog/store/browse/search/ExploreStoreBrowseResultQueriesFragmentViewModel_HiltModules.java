/*
 * Registers ExploreStoreBrowseResultQueriesFragmentViewModel with Hilt's view model lookup.
 * BindsModule puts the injected instance into the ViewModel map under a lazy class key. KeyModule
 * adds a true entry under the same key to the HiltViewModelMap.KeySet set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExploreStoreBrowseResultQueriesFragmentViewModel_HiltModules {
    private ExploreStoreBrowseResultQueriesFragmentViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * No body is needed: Dagger binds the parameter type to ViewModel and stores it in the map
         * under the class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ExploreStoreBrowseResultQueriesFragmentViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ExploreStoreBrowseResultQueriesFragmentViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(ExploreStoreBrowseResultQueriesFragmentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true; only the presence of this key in the key set matters.
            return true;
        }
    }
}
