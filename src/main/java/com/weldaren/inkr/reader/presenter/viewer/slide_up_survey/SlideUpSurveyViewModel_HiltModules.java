/*
 * Registers SlideUpSurveyViewModel with Hilt through two Dagger modules keyed by the same class.
 * BindsModule puts the view model, typed as ViewModel, into the HiltViewModelMap, and KeyModule
 * adds that class key to the map's key set.
 */
package com.weldaren.inkr.reader.presenter.viewer.slide_up_survey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SlideUpSurveyViewModel_HiltModules {
  private SlideUpSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SlideUpSurveyViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SlideUpSurveyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SlideUpSurveyViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set map, so the value is a fixed true.
      return true;
    }
  }
}
