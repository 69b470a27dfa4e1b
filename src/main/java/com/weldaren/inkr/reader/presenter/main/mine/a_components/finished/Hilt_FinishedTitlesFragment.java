package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryGridTitlesFragment;

import java.util.Set;

import o.ActivityUtils;
import o.ComponentManager;
import o.ContextWrappers;
import o.EntryPointHolder;
import o.HiltComponentOwner;
import o.Item;
import o.KeyedViewModelFactory;
import o.ViewModelStoreSupport;

/**
 * Gives the fragment its own component context, a lazily built component and a default view model
 * factory assembled from entry point factories.
 */
public abstract class Hilt_FinishedTitlesFragment<DataType extends Item, SortOptionType extends Enum<?>> extends LibraryGridTitlesFragment<DataType, SortOptionType> implements HiltComponentOwner {
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean isHiltWrapped;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check applies only after the first attach. The wrapper chain is unwrapped to the first
    // Activity, and attaching to a different activity throws IllegalStateException.
    if (componentContext != null) {
      // Unwrap to the underlying activity to detect a retained fragment re-attached elsewhere
      Context context = componentContext;
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (context != activity) {
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }
    }
    inject();
    injectIfNeeded();
  }

  private void inject() {
    // The wrapper is built once, so later attaches keep the first context and the
    // retained-fragment check above has something to compare.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ContextWrappers.ComponentContextWrapper(context, this);
      isHiltWrapped = ActivityUtils.isHiltWrapped(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the first inject saw a Hilt-wrapped context. Before
    // any inject the flag is false.
    if (super.getContext() == null && !isHiltWrapped) {
      return null;
    }
    inject();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater resolve the component wrapper as their context.
    return layoutInflater.cloneInContext(new ContextWrappers.ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    // Double-checked locking. The field must stay volatile so another thread never sees a partly
    // built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    // Both attach callbacks call this, and the flag limits the component request to once per
    // instance.
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  @Override
  public ViewModelStoreSupport.Factory getDefaultViewModelProviderFactory() {
    ViewModelStoreSupport.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    EntryPointHolder.Factories factories = androidx.activity.R.write(this,
        EntryPointHolder.FactoriesEntryPoint.class).getFactories();
    getArguments();
    Set<String> keys = factories.keys;
    // Combines the entry point's keys and builder with the superclass default factory.
    return new KeyedViewModelFactory(keys, defaultFactory, factories.builder);
  }
}
