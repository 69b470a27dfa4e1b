/*
 * Sets up a fragment so that Dagger Hilt can supply its dependencies, by wrapping the fragment's
 * Android context and layout inflater and building its component on first attach. Both onAttach
 * overloads go through initContext, which creates the context wrapper once and caches the
 * get-context flag beside it. getContext and onGetLayoutInflater then hand out wrapped contexts.
 * The component manager is created lazily under a lock and reused by every later
 * generatedComponent call, and the default view-model factory is passed through Hilt's fragment
 * factory.
 */
package com.weldaren.inkr.reader.presenter.main.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.weldaren.inkr.reader.presenter.a_base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StoreUpdateTitleFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach, then is built once by initContext over the base context
     * and reused from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the base context at the same moment contextWrapper is built. When true, getContext
     * keeps returning the wrapper even after super.getContext() turns null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes each fragment instance request its component only once, even if onAttach runs again.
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
            // Checks identity against the activity found under the cached wrapper. Attaching to a
            // different activity would leave a wrapper over the old one, so the code throws
            // instead.
            sameContext = contextWrapper == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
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
        // After detach, super.getContext() is null. Unless the flag turns the fix off, null is
        // returned rather than the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context means views inflated for this fragment also see the
        // Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager is set, the lock is skipped. The second check
        // inside the lock stops two threads from each creating a manager.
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
        // The superclass factory is handed to Hilt's fragment factory as its delegate rather than
        // being discarded.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
