/*
 * Base fragment that wires dependency injection into the title-browser preview fragment. Either
 * onAttach overload builds a wrapped component context once and then has the lazily created
 * component manager's component inject the concrete StoreTitleBrowserPreviewFragment3, at most
 * once per instance. The Activity overload also rejects a reattach to an Activity other than the
 * one behind the stored context. getContext and the layout inflater hand out wrapped contexts, and
 * the ViewModel factory puts a key set over the default factory.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser_3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserPreviewFragment;

import java.util.Set;

import o.MetadataRetriever;
import o.MetadataRetriever$MetadataRetrieverInternal$MediaSourceHandlerCallback;
import o.PercentageRating$$ExternalSyntheticLambda0;
import o.addMediaItems;
import o.createForManifestWithUnsupportedFeature;
import o.getErrorCodeName;
import o.isEnded;
import o.seekToPreviousWindow;
import o.setCompoundDrawablesRelative;
import o.setLayoutFrozen;
import o.setSwitchMinWidth;

public abstract class Hilt_StoreTitleBrowserPreviewFragment3<T extends addMediaItems, V extends setSwitchMinWidth> extends BaseTitleBrowserPreviewFragment implements getErrorCodeName {
    private volatile createForManifestWithUnsupportedFeature componentManager;
    private ContextWrapper componentContext;
    /**
     * Set on the first ensureContext; when true, getContext keeps returning the wrapped context
     * even after super.getContext() has gone null.
     */
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * Stays true once set, so injection happens at most once even though both onAttach overloads
     * may run.
     */
    private boolean injected = false;

    @Override
    public setLayoutFrozen AudioAttributesImplApi26Parcelizer() {
        return super.PlaybackStateCompat$CustomAction();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            // The flag is raised before read is called, so an injection that throws is not retried
            // on a later attach.
            this.injected = true;
            ((seekToPreviousWindow) t_()).read((StoreTitleBrowserPreviewFragment3) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = this.componentContext;
        boolean z = true;
        if (baseContext != null) {
            // Unwrap to the underlying Activity to detect a reattach with a different context
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            // A different Activity underneath means the fragment outlived its first attach; z goes
            // false and the exception below is thrown.
            if (baseContext != activity) {
                z = false;
            }
        }
        Object[] objArr = new Object[0];
        if (z) {
            ensureContext();
            if (!this.injected) {
                this.injected = true;
                ((seekToPreviousWindow) t_()).read((StoreTitleBrowserPreviewFragment3) this);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void ensureContext() {
        if (this.componentContext == null) {
            // Built from super.getContext(), so this must run after super.onAttach has given the
            // fragment a context; later calls reuse this first wrapper.
            this.componentContext = new PercentageRating$$ExternalSyntheticLambda0.write(super.getContext(), this);
            this.disableGetContextFix = MetadataRetriever.AudioAttributesCompatParcelizer(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get an inflater whose context wraps the parent
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new PercentageRating$$ExternalSyntheticLambda0.write(onGetLayoutInflater, this));
    }

    @Override
    public final Object t_() {
        return getComponentManager().t_();
    }

    private createForManifestWithUnsupportedFeature getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new createForManifestWithUnsupportedFeature(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public setCompoundDrawablesRelative.RemoteActionCompatParcelizer getDefaultViewModelProviderFactory() {
        setCompoundDrawablesRelative.RemoteActionCompatParcelizer defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        MetadataRetriever$MetadataRetrieverInternal$MediaSourceHandlerCallback.IconCompatParcelizer iconCompatParcelizer = androidx.activity.R.write(this,
                MetadataRetriever$MetadataRetrieverInternal$MediaSourceHandlerCallback.AudioAttributesCompatParcelizer.class).write();
        getArguments();
        Set<String> keys = iconCompatParcelizer.read;
        // The keys from iconCompatParcelizer.read and its AudioAttributesCompatParcelizer value
        // are layered over the superclass's default factory.
        return new isEnded(keys, defaultViewModelProviderFactory, iconCompatParcelizer.AudioAttributesCompatParcelizer);
    }
}
