/*
 * Registers IePageStoreBrowseResultQueriesFragmentViewModel with Hilt's view model lookup through
 * two modules keyed by the same lazy class key. BindsModule maps the key to the injected view
 * model as a ViewModel. KeyModule adds true under that key to the HiltViewModelMap.KeySet set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IePageStoreBrowseResultQueriesFragmentViewModel_HiltModules {
    private IePageStoreBrowseResultQueriesFragmentViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(IePageStoreBrowseResultQueriesFragmentViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(IePageStoreBrowseResultQueriesFragmentViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(IePageStoreBrowseResultQueriesFragmentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The constant true holds no information; only which keys are present distinguishes
            // the entries.
            return true;
        }
    }
}
