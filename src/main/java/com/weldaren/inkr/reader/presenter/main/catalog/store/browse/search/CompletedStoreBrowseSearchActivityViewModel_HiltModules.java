/*
 * Registers CompletedStoreBrowseSearchActivityViewModel with Hilt's view model lookup through two
 * Dagger modules that share one lazy class key. BindsModule maps that key to the injected view
 * model, typed as ViewModel. KeyModule adds a true entry under the same key to the set marked
 * HiltViewModelMap.KeySet.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletedStoreBrowseSearchActivityViewModel_HiltModules {
    /**
     * Private, and not called here, so this class only groups the two nested modules.
     */
    private CompletedStoreBrowseSearchActivityViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(CompletedStoreBrowseSearchActivityViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CompletedStoreBrowseSearchActivityViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(CompletedStoreBrowseSearchActivityViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true, so entries differ only by which class key is present.
            return true;
        }
    }
}
