/*
 * Registers FreeStoreBrowseResultQueriesFragmentViewModel with Hilt's view model lookup.
 * BindsModule maps a lazy class key to the injected instance as a ViewModel. KeyModule adds true
 * under the same key to the HiltViewModelMap.KeySet set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FreeStoreBrowseResultQueriesFragmentViewModel_HiltModules {
    private FreeStoreBrowseResultQueriesFragmentViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Dagger uses the parameter itself as the map value, so this method needs no body.
         */
        @Binds
        @IntoMap
        @LazyClassKey(FreeStoreBrowseResultQueriesFragmentViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FreeStoreBrowseResultQueriesFragmentViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(FreeStoreBrowseResultQueriesFragmentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Fixed true; entries are told apart only by which class key is present.
            return true;
        }
    }
}
