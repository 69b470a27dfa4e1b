/*
 * Gives a list fragment, typed by a MasterListViewModel subclass, what Dagger Hilt needs to inject
 * it. The fragment's context and layout inflater are wrapped, and its component is built on the
 * first attach. Both onAttach overloads and getContext share initContext, which creates the
 * wrapper and reads the get-context flag exactly once. The component manager is made lazily under
 * a dedicated lock and reused for every generatedComponent call, while the default view-model
 * factory goes through Hilt's fragment factory.
 */
package com.weldaren.inkr.reader.presenter.main.update.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.weldaren.inkr.android.masterlist.MasterListViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EditUpdateTitleFragment<ViewModel extends MasterListViewModel<?>>
        extends INKRMasterListFragment<ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach. After that it is the one wrapper returned by getContext.
     */
    private ContextWrapper contextWrapper;
    /**
     * Cached beside the wrapper. When true, getContext keeps returning the wrapper even after the
     * base context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so a thread skipping the lock still sees a completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Limits component creation to the first attach of this instance.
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
        // A local copy is walked down, so the field itself is never changed by the unwrap loop.
        Context contextWrapper1 = this.contextWrapper;
        boolean sameContext = true;
        if (contextWrapper1 != null) {
            // Unwrap down to the hosting activity
            while (contextWrapper1 instanceof ContextWrapper && !(contextWrapper1 instanceof Activity)) {
                contextWrapper1 = ((ContextWrapper) contextWrapper1).getBaseContext();
            }
            // The activity under the wrapper is compared by reference. A retained fragment
            // re-attached to a new activity fails here.
            sameContext = contextWrapper1 == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        // Reached only when no wrapper exists or the activity matches, so an existing wrapper is
        // kept.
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
        // Once the fragment is detached, null is returned rather than the old wrapper, unless the
        // fix is switched off for this app.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is built from a wrapped context, so views it inflates resolve
        // against this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The outer test avoids locking on every call. The inner test inside the synchronized
        // block keeps a race from building two managers.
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
        // The superclass factory survives as the delegate of the factory Hilt hands back.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
