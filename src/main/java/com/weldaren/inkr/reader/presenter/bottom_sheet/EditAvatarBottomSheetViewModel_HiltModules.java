/*
 * Registers EditAvatarBottomSheetViewModel in Hilt's view model maps through two Dagger modules,
 * both using a lazy class key for the view model. BindsModule binds the view model as a ViewModel
 * into the HiltViewModelMap map, and KeyModule contributes a true entry to the key set so the
 * class counts as a Hilt view model.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditAvatarBottomSheetViewModel_HiltModules {
    private EditAvatarBottomSheetViewModel_HiltModules() {}

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(EditAvatarBottomSheetViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(EditAvatarBottomSheetViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(EditAvatarBottomSheetViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
