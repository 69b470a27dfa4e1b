/*
 * Declares the data-binding class for a perks cell: a ConstraintLayout with an icon and three text
 * views, exposed as final fields. The class is abstract. ViewDataBinding's inflateInternal and
 * bind produce the concrete binding registered for this layout id, which fills the fields. The
 * non-deprecated overloads pass DataBindingUtil's default component, while the deprecated ones let
 * callers supply their own.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class LayoutIePerksCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout perksCell;

  @NonNull
  public final AppCompatImageView perksCellIcon;

  @NonNull
  public final AppCompatTextView perksCellSubtext;

  @NonNull
  public final AppCompatTextView perksCellSubtitle;

  @NonNull
  public final AppCompatTextView perksCellTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are assigned exactly as the subclass found them.
   */
  protected LayoutIePerksCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout perksCell, AppCompatImageView perksCellIcon,
      AppCompatTextView perksCellSubtext, AppCompatTextView perksCellSubtitle,
      AppCompatTextView perksCellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perksCell = perksCell;
    this.perksCellIcon = perksCellIcon;
    this.perksCellSubtext = perksCellSubtext;
    this.perksCellSubtitle = perksCellSubtitle;
    this.perksCellTitle = perksCellTitle;
  }

  @NonNull
  public static LayoutIePerksCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIePerksCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call. With attachToRoot true, the inflater adds the tree
    // to root itself.
    return ViewDataBinding.<LayoutIePerksCellBinding>inflateInternal(inflater, R.layout.layout_ie_perks_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIePerksCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIePerksCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree is inflated unattached and without container layout params.
    return ViewDataBinding.<LayoutIePerksCellBinding>inflateInternal(inflater, R.layout.layout_ie_perks_cell, null, false, component);
  }

  public static LayoutIePerksCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIePerksCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data-binding library for the binding of this layout id. The cast assumes the view
    // was inflated from layout_ie_perks_cell.
    return (LayoutIePerksCellBinding)bind(component, view, R.layout.layout_ie_perks_cell);
  }
}
