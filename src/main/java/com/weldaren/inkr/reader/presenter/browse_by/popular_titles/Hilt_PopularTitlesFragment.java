/*
 * Hilt base for the popular-titles fragment; it swaps in Hilt-managed versions of the fragment's
 * context, layout inflater and default ViewModel factory. The first onAttach, from either
 * overload, wraps the base context once and then requests the generated component, whose
 * FragmentComponentManager is built lazily and kept for all later calls. Attaching again to a
 * different activity throws.
 */
package com.weldaren.inkr.reader.presenter.browse_by.popular_titles;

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

public abstract class Hilt_PopularTitlesFragment<ViewModel extends MasterListViewModel<?>>
    extends BaseBrowseByTitlesFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the first generatedComponent() call so later attaches skip it.
   */
  private boolean injected = false;

  @Override
  public MasterListViewModel MediaBrowserCompat$ItemReceiver() {
    // Passes through the superclass's ParcelableVolumeInfo() result as a raw MasterListViewModel.
    return super.ParcelableVolumeInfo();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before the component is requested; the injected check keeps that
    // request to once even when both overloads run.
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
      // Identity comparison, so only the very same Activity instance passes.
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
      // Read once with the wrapper, so the choice made in getContext() stays fixed for this
      // fragment.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context means detached; unless the fix is disabled, that yields null instead of
    // the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentManager componentManager() {
    // The lock is taken only while no manager exists; the inner check keeps two racing threads
    // from building two.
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
