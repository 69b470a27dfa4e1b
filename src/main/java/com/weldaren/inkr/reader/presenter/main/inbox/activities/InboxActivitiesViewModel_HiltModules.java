/*
 * Registers InboxActivitiesViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule maps the class key to the concrete instance, and KeyModule adds the same class key
 * to the key set with a true marker.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InboxActivitiesViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules.
   */
  private InboxActivitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxActivitiesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxActivitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxActivitiesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
