/*
 * Registers the comics store search view model with Hilt through two maps keyed by its class: one
 * maps the class to a provider that builds it, and the other only records that the class is one
 * Hilt may create.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginComicsStoreBrowseSearchActivityViewModel_HiltModules {
  private StyleOriginComicsStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a plain ViewModel entry, so a lookup by class needs no
     * knowledge of the concrete type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginComicsStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginComicsStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginComicsStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant only fills the entry; the class key is what counts.
      return true;
    }
  }
}
