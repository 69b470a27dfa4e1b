/*
 * Declares the typed view fields of the title-access detail layout as a data-binding base class,
 * plus the static entry points that create or attach it. Each inflate overload resolves a binding
 * component, using the default one when none is given. It then passes the layout id to
 * ViewDataBinding.inflateInternal; bind does the same for a view that already exists. The
 * data-binding runtime chooses the concrete subclass, whose constructor fills these fields, and
 * each entry point casts the result to this type.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class ActivityTitleAccessDetailSlideUpBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView accessBadgeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionTv;
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.RelativeLayout bottomSheet;
    @NonNull
    public final com.briravia.ui.kit.IconButton closeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView explainTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleAccessDetailSlideUpContainer;

    /**
     * Every field is final and assigned once here; _localFieldCount is the number of observable
     * fields the subclass will track.
     */
    protected ActivityTitleAccessDetailSlideUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView accessBadgeIcon
        , androidx.appcompat.widget.AppCompatTextView actionTv
        , android.view.View backgroundView
        , android.widget.RelativeLayout bottomSheet
        , com.briravia.ui.kit.IconButton closeIcon
        , androidx.appcompat.widget.AppCompatTextView explainTv
        , androidx.constraintlayout.widget.ConstraintLayout titleAccessDetailSlideUpContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessBadgeIcon = accessBadgeIcon;
        this.actionTv = actionTv;
        this.backgroundView = backgroundView;
        this.bottomSheet = bottomSheet;
        this.closeIcon = closeIcon;
        this.explainTv = explainTv;
        this.titleAccessDetailSlideUpContainer = titleAccessDetailSlideUpContainer;
    }

    @NonNull
    public static ActivityTitleAccessDetailSlideUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null unless one
        // was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTitleAccessDetailSlideUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_title_access_detail_slide_up and returns the
        // binding the runtime maps to that layout; the cast fails if the layout maps to another
        // binding type.
        return (ActivityTitleAccessDetailSlideUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_title_access_detail_slide_up, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTitleAccessDetailSlideUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTitleAccessDetailSlideUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attaching overload with a null root and attachToRoot false, so the view
        // comes back detached and without parent layout params.
        return (ActivityTitleAccessDetailSlideUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_title_access_detail_slide_up, null, false, component);
    }
    public static ActivityTitleAccessDetailSlideUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTitleAccessDetailSlideUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id tells the runtime which
        // binding class to build for it.
        return (ActivityTitleAccessDetailSlideUpBinding)bind(component, view, R.layout.activity_title_access_detail_slide_up);
    }
}
