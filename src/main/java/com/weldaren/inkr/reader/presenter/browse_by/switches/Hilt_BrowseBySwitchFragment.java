/*
 * Hilt base for the browse-by switch fragment, a generic INKRMasterListFragment subclass whose
 * context, layout inflater and default ViewModel factory come from Hilt's
 * FragmentComponentManager. The Activity overload of onAttach first confirms the fragment is not
 * being attached to a new activity; both overloads then build the wrapped context once and request
 * the generated component once, with the manager created lazily under a lock.
 */
package com.weldaren.inkr.reader.presenter.browse_by.switches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.weldaren.inkr.android.masterlist.MasterListViewModel;

public abstract class Hilt_BrowseBySwitchFragment<ViewModel extends MasterListViewModel<?>>
    extends INKRMasterListFragment<ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Wraps whatever super.getContext() returned on first initialization; also handed to callers by
   * getContext().
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Lazily built by componentManager(); volatile makes the unlocked null check in that method see
   * a fully constructed object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before generatedComponent() runs; the flag limits generatedComponent() to one call across both
    // onAttach overloads.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = componentContext;
    boolean sameActivity = true;
    if (context != null) {
      // Unwrap the component context down to its activity
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // The first attach has nothing to compare and passes; afterwards only the identical activity
      // instance does.
      sameActivity = context == activity;
    }
    if (!sameActivity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set in the same step, so the fix flag matches the wrapper's creation.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fix is in force, a fragment whose base context is null returns null rather than the
    // retained wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the superclass inflater so inflated views see this fragment's component-bound
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Hilt's DefaultViewModelFactories receives the superclass factory and returns the one used
    // for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
