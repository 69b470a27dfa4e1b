/*
 * Registers ReferralDynamicLinkViewModel with Hilt's view model multibindings. BindsModule maps
 * the class key to the injected instance, and KeyModule maps the same class key to true so the
 * class is listed in the key set.
 */
package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReferralDynamicLinkViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of two nested modules from being instantiated
   * elsewhere.
   */
  private ReferralDynamicLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferralDynamicLinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReferralDynamicLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferralDynamicLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
