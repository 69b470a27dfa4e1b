/*
 * Gives typed access to the views of the slide-up sync status layout: a done button and an Epoxy
 * list. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. When the caller gives no component, DataBindingUtil's default component is
 * used. The result is cast to this type, and a concrete subclass supplies the two view fields
 * through the protected constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

@SuppressWarnings("ALL")
public abstract class ViewSlideUpSyncStatusBinding extends ViewDataBinding {
    @NonNull
    public final IconButton btnDone;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to the base class, and both views are stored once because the
     * fields are final.
     */
    protected ViewSlideUpSyncStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, IconButton btnDone, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewSlideUpSyncStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSlideUpSyncStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type; any other
        // result throws ClassCastException.
        return (ViewSlideUpSyncStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_slide_up_sync_status, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSlideUpSyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSlideUpSyncStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false, so the caller must add the
        // returned root view to a parent itself.
        return (ViewSlideUpSyncStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_slide_up_sync_status, null, false, component);
    }

    public static ViewSlideUpSyncStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSlideUpSyncStatusBinding bind(@NonNull View view, @Nullable Object object) {
        // The base bind takes the component first, then the view, then the layout id, which is not
        // the order this method receives them in.
        return (ViewSlideUpSyncStatusBinding) bind(object, view, R.layout.view_slide_up_sync_status);
    }
}
