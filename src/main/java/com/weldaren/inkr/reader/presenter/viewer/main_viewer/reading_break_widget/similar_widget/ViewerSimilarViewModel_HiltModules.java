/*
 * Registers ViewerSimilarViewModel with Hilt's view model map. BindsModule binds the class as a
 * ViewModel keyed by its class, and KeyModule adds that same key to the key set so Hilt knows a
 * binding exists.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewerSimilarViewModel_HiltModules {
  private ViewerSimilarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewerSimilarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewerSimilarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewerSimilarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is fixed at true.
      return true;
    }
  }
}
