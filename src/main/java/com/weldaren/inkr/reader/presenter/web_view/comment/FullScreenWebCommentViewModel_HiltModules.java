/*
 * Registers FullScreenWebCommentViewModel with Hilt's view model lookup. One module binds the
 * instance into a map keyed by its class, and the other adds that class key to the key set.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FullScreenWebCommentViewModel_HiltModules {
  private FullScreenWebCommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel entry under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FullScreenWebCommentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FullScreenWebCommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FullScreenWebCommentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the true value is a marker.
      return true;
    }
  }
}
