/*
 * Prepares a list fragment, typed by a MasterListViewModel subclass, for Dagger Hilt injection. It
 * wraps the fragment's context and inflater and builds its component on first attach. initContext
 * is shared by both onAttach overloads and by getContext, and it builds the wrapper and reads the
 * get-context flag only once. generatedComponent relies on a lazily created, lock-guarded
 * component manager, and the default view-model factory is routed through Hilt's fragment factory.
 */
package com.weldaren.inkr.reader.presenter.main.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.android.masterlist.MasterListFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.weldaren.inkr.android.masterlist.MasterListViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StoreUpdateTitleTabFragment<ViewModel extends MasterListViewModel<?>>  extends MasterListFragment<ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach, and afterwards the single wrapper every getContext call
     * returns.
     */
    private ContextWrapper contextWrapper;
    /**
     * Decides whether getContext may still return the wrapper once the underlying context is gone.
     * It is captured together with the wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * volatile lets the first null test in componentManager run without the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second attach from requesting the component again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // Builds the component on first attach
            generatedComponent();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        if (contextWrapper != null) {
            // Unwrap down to the hosting activity
            while (contextWrapper instanceof ContextWrapper && !(contextWrapper instanceof Activity)) {
                contextWrapper = ((ContextWrapper) contextWrapper).getBaseContext();
            }
            // The wrapper's innermost activity must be the very object being attached. Any other
            // activity means the fragment outlived its host, so an IllegalStateException is
            // thrown.
            sameContext = contextWrapper == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        // Runs after the identity check, so the wrapper is only built when none exists yet.
        initContext();
        if (!injected) {
            injected = true;
            // Builds the component on first attach
            generatedComponent();
        }
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached, matching the plain fragment behaviour, unless the fix flag
        // is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this fragment uses a wrapped context, so injected views can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Checked again inside the synchronized block. Two threads passing the outer test together
        // still produce one manager.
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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Keeps the superclass factory as the fallback inside the factory Hilt returns.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
