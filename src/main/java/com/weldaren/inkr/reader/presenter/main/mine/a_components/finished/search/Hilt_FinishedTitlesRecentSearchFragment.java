/*
 * Base for the recent-search queries fragment that supplies a fragment-bound context wrapper, a
 * lazily created component and a view-model factory. Each onAttach overload lets the superclass
 * attach, builds the wrapper once, then requests the component only the first time, tracked by the
 * injected flag. The activity overload also rejects an attach to a different activity than the one
 * the wrapper was built on.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FinishedTitlesRecentSearchFragment extends SearchQueriesFragment implements GeneratedComponentManager<Object> {
  /**
   * Set once under componentLock; volatile so the unlocked check in componentManager() sees a
   * completed object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean isHiltWrapped;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
    // The flag makes repeated attach calls request the component only once; the returned component
    // is discarded here.
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (componentContext != null) {
      // Unwrap to the underlying activity to detect a retained fragment re-attached elsewhere
      Context context = componentContext;
      // Walks down through wrapper layers until it reaches an Activity or a context that is not a
      // wrapper.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (context != activity) {
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }
    }
    inject();
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  private void inject() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Read while super.getContext() is still the attached context; getContext() uses it later to
      // decide what to return once detached.
      isHiltWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltWrapped) {
      return null;
    }
    inject();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve their context to a wrapper tied to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
