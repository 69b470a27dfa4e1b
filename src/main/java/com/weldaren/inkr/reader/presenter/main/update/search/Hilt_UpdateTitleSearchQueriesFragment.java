/*
 * Abstract fragment base that routes the fragment's context, layout inflater and default ViewModel
 * factory through Hilt's FragmentComponentManager. On attach, ensureContextWrapper wraps the host
 * context once and records the get-context-fix flag. Then generatedComponent asks the lazily built
 * manager for its component. The fields baseContext, disableGetContextFix and injected are shared
 * by both onAttach overloads and getContext, so getContext can hand out the wrapper only once it
 * is stored. A later attach to a different Activity throws rather than reusing the old wrapper.
 */
package com.weldaren.inkr.reader.presenter.main.update.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for the queries fragment. It wraps the context and layout inflater in
 * FragmentComponentManager's context wrapper, and calls generatedComponent() once, on the first attach.
 */
public abstract class Hilt_UpdateTitleSearchQueriesFragment extends SearchQueriesFragment implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in componentManager(); volatile makes the write done under the lock
     * visible to that unlocked read on other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    /**
     * Set by the first ensureContextWrapper call and never cleared here, so later attaches and
     * getContext calls all reuse it.
     */
    private ContextWrapper baseContext;

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag stops generatedComponent() from running twice when both onAttach overloads fire, or when the
        // fragment is attached again.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // z stays true on the first attach, when nothing has been wrapped yet.
        boolean z = true;
        if (this.baseContext != null) {
            Context context = this.baseContext;
            // An Activity is itself a ContextWrapper, so the loop must stop at the first Activity.
            // A wrapper built around activity A unwraps to A, and attaching to activity B then
            // sets z to false.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                z = false;
            }
        }
        Object[] objArr = new Object[0];
        if (!z) {
            // Thrown before ensureContextWrapper, so the wrapper from the first attach stays
            // stored.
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
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // While detached this returns null, as Fragment does. If
        // FragmentGetContextFix.isFragmentGetContextFixDisabled returned true when the wrapper was built, it
        // returns the kept wrapper instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on each call instead of reusing baseContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This is double-checked locking, so concurrent callers share one FragmentComponentManager.
     */
    private FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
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
