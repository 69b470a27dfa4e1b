/*
 * Declares the data-binding class for the store auto-access panel, exposing sixteen views as
 * public final fields. They include containers for the loading, error and success groups, the
 * retry button, status images, access text and countdown, and the auto-access switch with its
 * label. The protected constructor receives the views from a concrete subclass. The static inflate
 * and bind methods obtain instances through ViewDataBinding's inflation and lookup for
 * R.layout.fragment_layout_store_auto_access. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public abstract class FragmentLayoutStoreAutoAccessBinding extends ViewDataBinding {
    @NonNull
    public final FlatButton btnRetry;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final ImageView imgExpand;
    @NonNull
    public final ImageView imgSuccess;
    @NonNull
    public final ConstraintLayout lnlAccessGranted;
    @NonNull
    public final ConstraintLayout lnlErrorGroup;
    @NonNull
    public final ConstraintLayout lnlExpandSuccess;
    @NonNull
    public final ConstraintLayout lnlLoadingGroup;
    @NonNull
    public final ConstraintLayout lnlSuccessGroup;
    @NonNull
    public final ProgressBar prgLoading;
    @NonNull
    public final SwitchCompat switchAutoAccess;
    @NonNull
    public final AppCompatTextView tvAccessGranted;
    @NonNull
    public final AppCompatTextView tvAutoAccessToggle;
    @NonNull
    public final AppCompatTextView tvCountdown;
    @NonNull
    public final ConstraintLayout vBackground;
    @NonNull
    public final View vwDivider;

    /**
     * Parameters follow the field order, not the layout order. The subclass feeds each one from
     * its own slot in its bindings array, so reordering them here requires matching changes there.
     */
    protected FragmentLayoutStoreAutoAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, FlatButton btnRetry, ImageView imgError, ImageView imgExpand, ImageView imgSuccess, ConstraintLayout lnlAccessGranted, ConstraintLayout lnlErrorGroup, ConstraintLayout lnlExpandSuccess, ConstraintLayout lnlLoadingGroup, ConstraintLayout lnlSuccessGroup, ProgressBar prgLoading, SwitchCompat switchAutoAccess, AppCompatTextView tvAccessGranted, AppCompatTextView tvAutoAccessToggle, AppCompatTextView tvCountdown, ConstraintLayout vBackground, View vwDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.imgError = imgError;
        this.imgExpand = imgExpand;
        this.imgSuccess = imgSuccess;
        this.lnlAccessGranted = lnlAccessGranted;
        this.lnlErrorGroup = lnlErrorGroup;
        this.lnlExpandSuccess = lnlExpandSuccess;
        this.lnlLoadingGroup = lnlLoadingGroup;
        this.lnlSuccessGroup = lnlSuccessGroup;
        this.prgLoading = prgLoading;
        this.switchAutoAccess = switchAutoAccess;
        this.tvAccessGranted = tvAccessGranted;
        this.tvAutoAccessToggle = tvAutoAccessToggle;
        this.tvCountdown = tvCountdown;
        this.vBackground = vBackground;
        this.vwDivider = vwDivider;
    }

    @NonNull
    public static FragmentLayoutStoreAutoAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLayoutStoreAutoAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root has no parent-derived layout
        // params.
        return (FragmentLayoutStoreAutoAccessBinding) ViewDataBinding.<FragmentLayoutStoreAutoAccessBinding>inflateInternal(inflater, R.layout.fragment_layout_store_auto_access, null, false, component);
    }

    @NonNull
    public static FragmentLayoutStoreAutoAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLayoutStoreAutoAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, a non-null root still
        // supplies layout params.
        return (FragmentLayoutStoreAutoAccessBinding) ViewDataBinding.<FragmentLayoutStoreAutoAccessBinding>inflateInternal(inflater, R.layout.fragment_layout_store_auto_access, root, attachToRoot, component);
    }

    public static FragmentLayoutStoreAutoAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLayoutStoreAutoAccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view through the superclass and casts it; the cast
        // assumes the view was inflated from this layout.
        return (FragmentLayoutStoreAutoAccessBinding)bind(component, view, R.layout.fragment_layout_store_auto_access);
    }
}
