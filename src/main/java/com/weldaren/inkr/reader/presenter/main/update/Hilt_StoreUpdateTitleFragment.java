package com.weldaren.inkr.reader.presenter.main.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.ktx.R;

import com.weldaren.inkr.reader.presenter.a_base.BaseFragment;

import common.ComponentOwner;
import common.FragmentComponentProvider;
import common.FragmentContexts;
import common.GetContextFix;
import common.ModelProvider;
import common.ViewModelFactoryEntries;

/**
 * Base for the store update title fragment: it owns a lazily built component and hands out a
 * context wrapped around this fragment.
 */
public abstract class Hilt_StoreUpdateTitleFragment extends BaseFragment implements ComponentOwner {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentProvider componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            // The flag is never reset, so the component is built once per instance, even across
            // detach and re-attach.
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
            // A re-attach to an activity other than the one under the first wrapper is rejected.
            // The first attach skips the check because no wrapper exists yet.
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
            // Built only once, so later calls keep the wrapper tied to the context from the first
            // attach.
            contextWrapper = new FragmentContexts.Wrapper(super.getContext(), this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled for the first context; then
        // the old wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call rather than cached, so inflated views get a context
        // bound to this fragment.
        return LayoutInflater.from(new FragmentContexts.Wrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentProvider componentManager() {
        // Double-checked locking; the volatile field lets other threads see the provider once it
        // is assigned.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ModelProvider.Factory getDefaultViewModelProviderFactory() {
        ModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed on, with this fragment and its arguments, to the factory
        // built from the fragment entry point.
        return R.RemoteActionCompatParcelizer(this, ViewModelFactoryEntries.FragmentEntry.class).factoryCreator().create(this, getArguments(), factory);
    }
}
