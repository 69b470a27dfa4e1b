package com.weldaren.inkr.reader.presenter.main.update.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment;

import common.ComponentOwner;
import common.FragmentComponentProvider;
import common.FragmentContexts;
import common.GetContextFix;
import common.ListViewModel;
import common.ModelProvider;
import common.ViewModelFactoryEntries;

/**
 * Generic base for the edit update title list fragment. It lazily creates its component and
 * exposes a context wrapped around this fragment.
 */
public abstract class Hilt_EditUpdateTitleFragment<ViewModel extends ListViewModel<?>>
        extends INKRMasterListFragment<ViewModel> implements ComponentOwner {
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
            // Never cleared, so the component is requested only on the first attach of this
            // instance.
            injected = true;
            // Builds the component on first attach
            generatedComponent();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextWrapper1 = this.contextWrapper;
        boolean sameContext = true;
        if (contextWrapper1 != null) {
            // Unwrap down to the hosting activity
            while (contextWrapper1 instanceof ContextWrapper && !(contextWrapper1 instanceof Activity)) {
                contextWrapper1 = ((ContextWrapper) contextWrapper1).getBaseContext();
            }
            // The fragment must re-attach to the activity under its first wrapper, or an exception
            // is thrown. On the first attach there is no wrapper, so the check passes.
            sameContext = contextWrapper1 == activity;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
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
            // Created once; every later call returns the wrapper from the first attached context.
            contextWrapper = new FragmentContexts.Wrapper(super.getContext(), this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null while detached unless the fix is disabled for the first context; in that case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Not cached: each call wraps the inflater again so views inflate against this fragment.
        return LayoutInflater.from(new FragmentContexts.Wrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentProvider componentManager() {
        // The volatile read avoids taking the lock once set; the second check under the lock stops
        // a duplicate provider.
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
        // This fragment, its arguments and the default factory go to the factory built from the
        // fragment entry point.
        return androidx.activity.ktx.R.RemoteActionCompatParcelizer(this, ViewModelFactoryEntries.FragmentEntry.class)
                .factoryCreator().create(this, getArguments(), factory);
    }
}
