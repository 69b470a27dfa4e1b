package com.weldaren.inkr.reader.presenter.onboarding;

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
 * This is the base for the new offer fragment. The context is wrapped once, and t_() is called on
 * the first attach only.
 */
public abstract class Hilt_NewOfferReaderFragment<ViewModel extends onViewAttachedToWindow<?>> extends INKRMasterListFragment<ViewModel> implements SavePasswordResult {
    private volatile setConsentPendingIntent componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    private ContextWrapper baseContext;

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag guards against calling t_() again on a repeated attach.
        if (!this.injected) {
            this.injected = true;
            t_();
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
            t_();
        }
    }

    private void ensureContextWrapper() {
        // The wrapper is created once, and that same instance is compared in onAttach(Activity).
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new hasResolution.IconCompatParcelizer(context, this);
            this.disableGetContextFix = CredentialSavingClient.IconCompatParcelizer(super.getContext());
        }
    }

    public Context getContext() {
        // Detached fragments return null unless CredentialSavingClient.IconCompatParcelizer was
        // true when the wrapper was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get hasResolution.IconCompatParcelizer around the inflater's context.
        return LayoutInflater.from(new hasResolution.IconCompatParcelizer(onGetLayoutInflater, this));
    }

    public final Object t_() {
        return componentManager().t_();
    }

    /**
     * This is double-checked locking on componentManagerLock, so only one setConsentPendingIntent
     * is ever stored.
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
        // The default factory is combined with this fragment and its arguments, keyed by
        // getConsentPendingIntent.write.
        return androidx.activity.ktx.R.RemoteActionCompatParcelizer(this, getConsentPendingIntent.write.class).IconCompatParcelizer().write(this, getArguments(), defaultViewModelProviderFactory);
    }
}
