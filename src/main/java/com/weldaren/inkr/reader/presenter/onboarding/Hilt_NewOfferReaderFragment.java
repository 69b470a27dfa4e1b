package com.weldaren.inkr.reader.presenter.onboarding;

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
 * This is the base for the new offer fragment. The context is wrapped once, and generatedComponent() is called on
 * the first attach only.
 */
public abstract class Hilt_NewOfferReaderFragment<ViewModel extends MasterListViewModel<?>> extends INKRMasterListFragment<ViewModel> implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper baseContext;

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag guards against calling generatedComponent() again on a repeated attach.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check is skipped on the first attach, while baseContext is still null.
        if (this.baseContext != null) {
            Context context = this.baseContext;
            // This unwraps to the first Activity or non-wrapper context. Attaching to another
            // activity throws, because baseContext keeps the first one.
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
        // The wrapper is created once, and that same instance is compared in onAttach(Activity).
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // Detached fragments return null unless FragmentGetContextFix.isFragmentGetContextFixDisabled was
        // true when the wrapper was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the FragmentComponentManager context wrapper around the inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This is double-checked locking on componentManagerLock, so only one FragmentComponentManager
     * is ever stored.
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
        // The default factory is combined with this fragment and its arguments, keyed by
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
