/*
 * Abstract generic base for a master-list fragment that passes its context, layout inflater and
 * default ViewModel factory through Hilt's FragmentComponentManager. The first onAttach wraps the
 * host context, stores it in baseContext and then calls generatedComponent. That call lazily
 * creates one FragmentComponentManager under a lock. getContext returns the stored wrapper rather
 * than the raw host context. getDefaultViewModelProviderFactory hands super's factory to
 * DefaultViewModelFactories.getFragmentFactory. Nothing in this class resets baseContext or
 * injected on detach.
 */
package com.weldaren.inkr.reader.presenter.main.update.search;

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

/**
 * ViewModel is only passed through to INKRMasterListFragment; nothing in this class uses it.
 */
public abstract class Hilt_UpdateTitleSearchResultFragment<ViewModel extends MasterListViewModel<?>> extends INKRMasterListFragment<ViewModel> implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper baseContext;

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes generatedComponent() run once, even if both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // With a stored wrapper, ContextWrapper layers are peeled off until the first Activity or
        // a plain Context. Any result other than the activity now being attached makes the call
        // throw.
        if (this.baseContext != null) {
            Context context = this.baseContext;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                z = false;
            }
        }
        Object[] objArr = new Object[0];
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    private void ensureContextWrapper() {
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read in the same step that creates the wrapper, so the flag stays fixed along with
            // baseContext for the fragment's lifetime.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // When super.getContext() is null, this returns null unless the
        // FragmentGetContextFix.isFragmentGetContextFixDisabled result was true at wrap time.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final Object generatedComponent() {
        // Returns whatever the manager's generatedComponent yields; onAttach calls it only for its
        // side effect and drops the result.
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The unlocked null check skips the lock once a manager exists. The second check under
            // the lock stops two threads that both saw null from each making a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
