/*
 * Hilt base for the new-titles fragment that routes its context, layout inflater and default
 * ViewModel factory through a FragmentComponentManager. Whichever onAttach overload runs first
 * builds a single wrapped component context, then asks for the generated component, which lazily
 * creates the shared manager. The Activity overload also rejects re-attachment to an activity
 * other than the one the wrapper was built on.
 */
package com.weldaren.inkr.reader.presenter.browse_by.new_titles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.browse_by.a_base.BaseBrowseByTitlesFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.weldaren.inkr.android.masterlist.MasterListViewModel;

public abstract class Hilt_NewTitlesFragment<ViewModel extends MasterListViewModel<?>>
    extends BaseBrowseByTitlesFragment implements GeneratedComponentManager<Object> {
  /**
   * Created by the first initializeComponentContext() call and never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with componentContext; when true, getContext() keeps returning the wrapper
   * after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the superclass's ParcelableVolumeInfo() result unchanged, typed as a raw
   * MasterListViewModel.
   */
  @Override
  public MasterListViewModel MediaBrowserCompat$ItemReceiver() {
    return super.ParcelableVolumeInfo();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The flag keeps generatedComponent() to a single call even when both onAttach overloads run for the same
    // attach.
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
      // The first attach has no wrapper yet and passes; a later attach passes only if the
      // unwrapped context is the very same activity instance.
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
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment reports null rather than its old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped with this fragment.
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
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
