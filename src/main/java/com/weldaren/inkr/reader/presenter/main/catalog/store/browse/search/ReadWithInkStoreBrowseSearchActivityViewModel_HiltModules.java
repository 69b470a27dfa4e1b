/*
 * Holds the two Hilt modules for ReadWithInkStoreBrowseSearchActivityViewModel, both keyed by its
 * class through LazyClassKey. The private constructors keep the holder and its modules from being
 * instantiated.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadWithInkStoreBrowseSearchActivityViewModel_HiltModules {
  private ReadWithInkStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * As an abstract binding, it has Dagger take the view model's own injectable construction and
     * expose it as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReadWithInkStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReadWithInkStoreBrowseSearchActivityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadWithInkStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
