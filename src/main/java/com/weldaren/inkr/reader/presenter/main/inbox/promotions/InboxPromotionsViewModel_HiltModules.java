/*
 * Registers InboxPromotionsViewModel with the Hilt view-model maps through two Dagger modules,
 * neither of which can be instantiated because their constructors are private.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InboxPromotionsViewModel_HiltModules {
  private InboxPromotionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map keyed by its class; LazyClassKey stores the key by class
     * name, so the class is loaded only when the entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InboxPromotionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxPromotionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxPromotionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
