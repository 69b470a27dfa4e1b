/*
 * Registers SyncDialogViewModel in Hilt's view model maps through two Dagger modules, each lazily
 * keyed by the view model class. BindsModule binds the view model as a ViewModel into the
 * HiltViewModelMap map. KeyModule adds a true entry to the key set so that the class is listed as
 * a Hilt view model.
 */
package com.weldaren.inkr.reader.presenter.account.sync_dialog;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncDialogViewModel_HiltModules {
    private SyncDialogViewModel_HiltModules() {}

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(SyncDialogViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SyncDialogViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(SyncDialogViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
