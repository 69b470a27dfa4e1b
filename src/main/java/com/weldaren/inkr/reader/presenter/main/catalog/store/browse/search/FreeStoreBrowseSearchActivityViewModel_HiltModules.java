/*
 * Makes FreeStoreBrowseSearchActivityViewModel available to Hilt's view model lookup. BindsModule
 * maps a lazy class key to the injected view model. KeyModule records the same key with the value
 * true in the HiltViewModelMap.KeySet set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FreeStoreBrowseSearchActivityViewModel_HiltModules {
    private FreeStoreBrowseSearchActivityViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * No body: Dagger binds the parameter, typed as ViewModel, into the map under this key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(FreeStoreBrowseSearchActivityViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FreeStoreBrowseSearchActivityViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(FreeStoreBrowseSearchActivityViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true, so only the key's presence matters.
            return true;
        }
    }
}
