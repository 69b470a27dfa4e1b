/*
 * Wraps a layout whose root is itself a StoreProminentPager and that has no child lookups. bind
 * only checks for null and casts, so the same pager object is exposed both through getRoot and as
 * the prominentId field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreProminentPager;

public final class LayoutStoreItemProminentPagerBinding implements ViewBinding {
    @NonNull
    private final StoreProminentPager rootView;

    @NonNull
    public final StoreProminentPager prominentId;

    private LayoutStoreItemProminentPagerBinding(@NonNull StoreProminentPager rootView,
            @NonNull StoreProminentPager prominentId) {
        this.rootView = rootView;
        this.prominentId = prominentId;
    }

    @Override
    @NonNull
    public StoreProminentPager getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreItemProminentPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreItemProminentPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent only as a source of layout params; the optional attach
        // happens in the next step.
        View root = inflater.inflate(R.layout.layout_store_item_prominent_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreItemProminentPagerBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what stops a null root from being
        // stored; it fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // prominentId is the root itself, not a child found by id; a root of any other type throws
        // ClassCastException here.
        StoreProminentPager prominentId = (StoreProminentPager) rootView;

        return new LayoutStoreItemProminentPagerBinding((StoreProminentPager) rootView, prominentId);
    }
}
