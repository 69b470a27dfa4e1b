/*
 * Joins the horror result-queries fragment view model to Hilt's view-model map. BindsModule
 * supplies the injected instance as a ViewModel under its lazy class key, and KeyModule records
 * true for the same key in the key set. Both annotations name the same class and must stay in
 * step.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceHorrorStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private AudienceHorrorStoreBrowseResultQueriesFragmentViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AudienceHorrorStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
      AudienceHorrorStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AudienceHorrorStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
