/*
 * Exposes the error view and list view of the creator-detail layout, with static factories that
 * build the binding. Each overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id and casts the result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on.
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

public abstract class FragmentCreatorDetailBinding extends ViewDataBinding {
    @NonNull public final com.briravia.ui.kit.PopulatingView errorView;
    @NonNull public final com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView recyclerView;

    /**
     * Only stores the views the subclass cast out of the mapped array. _localFieldCount tells the
     * base how many observable slots to track.
     */
    protected FragmentCreatorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briravia.ui.kit.PopulatingView errorView
        , com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentCreatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. root may be null, in
        // which case no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCreatorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned view is detached.
        return (FragmentCreatorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creator_detail, null, false, component);
    }

    public static FragmentCreatorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreatorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one. The cast only succeeds for a view
        // built from this layout.
        return (FragmentCreatorDetailBinding)bind(component, view, R.layout.fragment_creator_detail);
    }
}
