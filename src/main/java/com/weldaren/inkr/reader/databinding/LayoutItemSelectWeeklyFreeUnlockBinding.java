/*
 * Gives typed access to a list row made of a constraint container, a radio button and a title
 * cell, built through the Android data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource; they differ only in parent,
 * attach flag and binding component. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * instead of creating one. The class is abstract, so the object actually returned comes from the
 * runtime, and each cast assumes it matches this type.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.weekly_free_unlock.TitleWeeklyFreeUnlock;

public abstract class LayoutItemSelectWeeklyFreeUnlockBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TitleWeeklyFreeUnlock titleCell;

    /**
     * The superclass gets the binding component, root view and local field count first; the three
     * view references are then stored once and never reassigned.
     */
    protected LayoutItemSelectWeeklyFreeUnlockBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, ConstraintLayout container, AppCompatRadioButton radioButton,
                                                      TitleWeeklyFreeUnlock titleCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioButton = radioButton;
        this.titleCell = titleCell;
    }

    @NonNull
    public static LayoutItemSelectWeeklyFreeUnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemSelectWeeklyFreeUnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (LayoutItemSelectWeeklyFreeUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_select_weekly_free_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemSelectWeeklyFreeUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemSelectWeeklyFreeUnlockBinding inflate(LayoutInflater inflater,
                                                                  Object component) {
        // A null parent means the root element's layout parameters are not built from any parent,
        // so the caller must supply them when adding the view.
        return (LayoutItemSelectWeeklyFreeUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_select_weekly_free_unlock, null, false, component);
    }

    public static LayoutItemSelectWeeklyFreeUnlockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemSelectWeeklyFreeUnlockBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, so the view should be
        // one inflated from this layout.
        return (LayoutItemSelectWeeklyFreeUnlockBinding) bind(component, view, R.layout.layout_item_select_weekly_free_unlock);
    }
}
