/*
 * Registers AudienceAdventureStoreBrowseSearchActivityViewModel with Hilt's view-model lookup
 * through two Dagger modules keyed by the same class. BindsModule puts the injected view model
 * into the ViewModel map, and KeyModule adds a matching entry to the key set. Both annotations
 * must name the identical class, or the two maps fall out of step.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceAdventureStoreBrowseSearchActivityViewModel_HiltModules {
  private AudienceAdventureStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code of its own; Dagger reuses the view model's existing binding
     * and only upcasts it to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudienceAdventureStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudienceAdventureStoreBrowseSearchActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudienceAdventureStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here, so the value is a constant true.
      return true;
    }
  }
}
