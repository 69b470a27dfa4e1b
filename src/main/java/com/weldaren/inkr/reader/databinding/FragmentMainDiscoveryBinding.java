/*
 * Declares the binding type for the main-discovery layout, which exposes no view fields. Its
 * static factories inflate that layout or bind an existing view to it through
 * ViewDataBinding.inflateInternal and bind, and cast the result to this type. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class FragmentMainDiscoveryBinding extends ViewDataBinding {
    /**
     * Passes the local field count straight to the base. There are no view fields to store.
     */
    protected FragmentMainDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to the given root. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component and inflates the main-discovery layout under root.
        return (FragmentMainDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_discovery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. That path passes no parent, so the view comes back
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag return the view detached.
        return (FragmentMainDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_discovery, null, false, component);
    }

    public static FragmentMainDiscoveryBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view that is already inflated. The cast needs that view to come from this same
        // layout.
        return (FragmentMainDiscoveryBinding)bind(component, view, R.layout.fragment_main_discovery);
    }
}
