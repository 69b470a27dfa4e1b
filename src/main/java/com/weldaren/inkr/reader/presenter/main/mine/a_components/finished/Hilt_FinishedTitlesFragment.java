/*
 * Base fragment for the finished-titles grid that gives its subclass a wrapped context, a
 * dependency component and a view-model factory. On attach it lets the superclass attach first,
 * then builds the context wrapper once and requests the component once per instance. The component
 * manager is created lazily under a lock and read through a volatile field, so any thread reaching
 * generatedComponent sees a single instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryGridTitlesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FinishedTitlesFragment<SyncedTitleModel extends LibrarySyncedModel, DataType extends LibraryDataModel, SortOptionType extends Enum<?>> extends LibraryGridTitlesFragment<SyncedTitleModel, DataType, SortOptionType> implements GeneratedComponentManager<Object> {
  /**
   * Written only inside the lock in componentManager(); volatile so the unlocked first read sees a
   * fully built object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean isHiltWrapped;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is non-null when inject() builds the
    // wrapper.
    super.onAttach(context);
    inject();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (componentContext != null) {
      // Unwrap to the underlying activity to detect a retained fragment re-attached elsewhere
      Context context = componentContext;
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // This is an identity check: the unwrapped activity must be the one attaching now, or a
      // fragment kept across activities would reuse a wrapper bound to the old one.
      if (context != activity) {
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }
    }
    inject();
    injectIfNeeded();
  }

  private void inject() {
    // The wrapper is built once and kept for the fragment's lifetime; nothing here resets it on
    // detach.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      isHiltWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless the flag read in inject() is set, in which case the
    // cached wrapper is still returned.
    if (super.getContext() == null && !isHiltWrapped) {
      return null;
    }
    inject();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the superclass inflater's settings while making views inflated here see a
    // wrapper tied to this fragment.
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

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
