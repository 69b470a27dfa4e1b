package com.weldaren.inkr.reader.presenter.main.update.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment;

import o.AppCompatSpinner;
import o.CredentialSavingClient;
import o.SavePasswordResult;
import o.getConsentPendingIntent;
import o.hasResolution;
import o.onViewAttachedToWindow;
import o.setConsentPendingIntent;

/**
 * This is the base for the search result fragment, with the same attach, context and inflater
 * handling as the queries fragment.
 */
public abstract class Hilt_UpdateTitleSearchResultFragment<ViewModel extends onViewAttachedToWindow<?>> extends INKRMasterListFragment<ViewModel> implements SavePasswordResult {
    private volatile setConsentPendingIntent componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper baseContext;

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes t_() run once, even if both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            t_();
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // A null baseContext means this is the first attach, so there is nothing to compare yet.
        if (this.baseContext != null) {
            Context context = this.baseContext;
            // This unwraps ContextWrapper layers to find the activity behind the kept wrapper. A
            // mismatch with the new activity throws, since the wrapper is never rebuilt.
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
            t_();
        }
    }

    private void ensureContextWrapper() {
        // The wrapper is created on the first call only. Later calls must return the same instance
        // that the activity check relies on.
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new hasResolution.IconCompatParcelizer(context, this);
            this.disableGetContextFix = CredentialSavingClient.IconCompatParcelizer(super.getContext());
        }
    }

    public Context getContext() {
        // When super.getContext() is null, this returns null unless the
        // CredentialSavingClient.IconCompatParcelizer result was true at wrap time.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // This wraps the inflater so that inflated views see the wrapped context.
        return LayoutInflater.from(new hasResolution.IconCompatParcelizer(onGetLayoutInflater, this));
    }

    public final Object t_() {
        return componentManager().t_();
    }

    /**
     * The lock is taken only while the manager is still null, and the second null check prevents a
     * duplicate instance.
     */
    private setConsentPendingIntent componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new setConsentPendingIntent(this);
                }
            }
        }
        return this.componentManager;
    }

    public AppCompatSpinner.RemoteActionCompatParcelizer getDefaultViewModelProviderFactory() {
        AppCompatSpinner.RemoteActionCompatParcelizer defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through with this fragment and getArguments().
        return androidx.activity.ktx.R.RemoteActionCompatParcelizer(this, getConsentPendingIntent.write.class).IconCompatParcelizer().write(this, getArguments(), defaultViewModelProviderFactory);
    }
}
