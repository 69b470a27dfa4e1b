/*
 * Makes ExploreStoreBrowseSearchActivityViewModel available to Hilt's view model lookup.
 * BindsModule maps a lazy class key to the injected view model, typed as ViewModel. KeyModule puts
 * a true entry for the same key into the HiltViewModelMap.KeySet set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExploreStoreBrowseSearchActivityViewModel_HiltModules {
    private ExploreStoreBrowseSearchActivityViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Abstract on purpose: Dagger supplies the injected view model as the map value.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ExploreStoreBrowseSearchActivityViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ExploreStoreBrowseSearchActivityViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(ExploreStoreBrowseSearchActivityViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The constant true carries no data; the key's presence is what is recorded.
            return true;
        }
    }
}
